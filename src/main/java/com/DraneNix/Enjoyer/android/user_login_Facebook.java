/*
 * Runs the account page inside the parent ActivityGroup's container. On creation it either shows a
 * sign-in panel or goes straight to the user home. Sign-in goes through BmobUser.login, and the
 * MyApp application object carries the logged-in username between pages. A progress dialog sits
 * between each request and the next step: its dismiss listener moves on to user_login_home only
 * when the username in MyApp is non-empty. Back and logout both rebuild the container with
 * Forums_home; logout clears the username first.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.InsertListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;

import java.security.SecureRandom;
import java.util.Random;

public class user_login_Facebook extends Activity  {
	TextView loginby;
	private int logintype=1;
	Button sButton,logout;
	LinearLayout container;
	Button Backbtn;
	EditText register_user,register_email;
	EditText register_psw;
	private ProgressDialog progressDialog = null;
	ImageView loginBtn;
	Button account_done;
	EditText account_user,account_psw;
	TextView youarewelcome,mytxt;
	LinearLayout LinearLayout01,LinearLayout02,LinearLayout03;
	MyApp AccountInfo;
	String mOpenId="";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_center);
		// MyApp is the application object, so a username stored here is seen by any activity that
		// reads it through getApplication.
		AccountInfo=(MyApp)getApplication();
		loginby=(TextView)findViewById(R.id.loginby);
		logout=(Button)findViewById(R.id.logout);
		account_done=(Button)findViewById(R.id.account_done);
		account_user=(EditText)findViewById(R.id.account_user);
		account_psw=(EditText)findViewById(R.id.account_psw);
		register_user=(EditText)findViewById(R.id.registerName);
		register_email=(EditText)findViewById(R.id.registerEMail);
		youarewelcome=(TextView)findViewById(R.id.youarewelcome);
		register_psw=(EditText)findViewById(R.id.registerPSW);
		loginBtn=(ImageView)findViewById(R.id.imglogin);
		LinearLayout01=(LinearLayout)findViewById(R.id.LinearLayout01);
		LinearLayout02=(LinearLayout)findViewById(R.id.LinearLayout02);
		LinearLayout03=(LinearLayout)findViewById(R.id.LinearLayout03);
		mytxt=(TextView)findViewById(R.id.TextView01);
		Backbtn = (Button)findViewById(R.id.Backbutton);
		sButton=(Button)findViewById(R.id.sButton);
		container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		account_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
		
		if (AccountInfo.getUsername().equals("")){
			mytxt.setText(getString(R.string.SignIn));
		}else{
			mytxt.setText(getString(R.string.UserCenter));
		}			
		
		// The sign-in panel 01 is shown only when both the username and the user object id are
		// empty. Otherwise the page goes straight to the user home.
		if (AccountInfo.getUsername().equals("") && AccountInfo.getUserobjectid().equals("")){
			LinearLayout01.setVisibility(View.VISIBLE);
			LinearLayout02.setVisibility(View.GONE);
			LinearLayout03.setVisibility(View.GONE);
			DisplayMetrics dm = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(dm); 
			// Panel 01 gets at least half the screen height, for example 960 pixels on a display
			// 1920 pixels tall.
			int Hpixels= dm.heightPixels/2;
			LinearLayout01.setMinimumHeight(Hpixels);
			loginBtn.setImageDrawable(getResources().getDrawable(R.drawable.connect_logo_facebook));
		}else{
			// Posting the call defers Login_ok until after onCreate returns, so the container is
			// swapped once this page has been set up.
			new Handler().post(new Runnable(){public void run(){Login_ok();}});//open the user centre once this page is created
		}
		// This runs on both branches, so the image stays hidden even after its drawable is set.
		loginBtn.setVisibility(View.GONE);

		account_done.setOnClickListener(new Button.OnClickListener() 
        {		
			public void onClick(View v) {
        	// Both fields are trimmed, so input made only of spaces counts as empty and the tap
        	// does nothing.
        	String userName=account_user.getText().toString().trim();
        	String psw=account_psw.getText().toString().trim();
        	if (userName.equals("") || psw.equals("") ){
        		
        		
        	}else{
        		// The last argument makes the dialog cancelable. Cancelling also dismisses it, so
        		// the dismiss listener below runs both after a reply and after the user cancels.
        		progressDialog = ProgressDialog.show(user_login_Facebook.this, "",getString(R.string.Wait), true, true);
        		BmobUser loginUser = new BmobUser();
        		loginUser.setUsername(userName);
        		loginUser.setPassword(psw);
        		loginUser.login(user_login_Facebook.this, new InsertListener() {
        		    @Override
        		    public void onSuccess() {
        		    	// After a successful login the current user is read back. Only a non-null
        		    	// user stores its name in MyApp; otherwise a failure text is shown and the
        		    	// stored name stays as it was.
        		    	BmobUser bmobUser = BmobUser.getCurrentUser(user_login_Facebook.this);
            			if (bmobUser!=null){
            				AccountInfo.setUsername(bmobUser.getUsername());
        			    }else{
        			    	loginby.setText(getString(R.string.LoginFails));
        				}
        				progressDialog.dismiss();        
        		    }
        		    @Override
        		    public void onFailure(String msg) {
        		    	// On failure the username is left untouched, so the dismiss that follows
        		    	// moves on only if a name was already set.
        		    	Toast.makeText(getApplicationContext(), getString(R.string.LoginFails), Toast.LENGTH_SHORT).show();
        		    	progressDialog.dismiss();
        		    }
        		});	        		
        		
        		
        		
				// The listener reads MyApp when the dialog closes, not when it is attached, so it
				// sees whatever name the callbacks stored before dismissing.
				progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface arg0) {
						if (!AccountInfo.getUsername().equals("")){
							Login_ok();
						}
					}
				});	
        	}
        	}
		});	
		
        sButton.setOnClickListener(new Button.OnClickListener() 
        {		
           public void onClick(View v) {      		 
        	   String name=register_user.getText().toString().trim();
        	   String psw=register_psw.getText().toString().trim();
        	   String email=register_email.getText().toString().trim();
        	// Name and password are required; email may be empty.
        	if (name.equals("") || psw.equals("")){
        		return;
        	}else{
        		// A name that GetForumsData.HaveUserName reports as taken stops here with a toast,
        		// and no dialog is shown.
        		if (GetForumsData.HaveUserName(name)){
					Toast.makeText(getApplicationContext(), getString(R.string.IDIsNotAvailable), Toast.LENGTH_SHORT).show();
					return;
        		}else{	        			
        			progressDialog = ProgressDialog.show(user_login_Facebook.this, "",getString(R.string.Wait), true, true);
        			

        			// Same rule as for sign-in: closing the dialog leads to the user home only
        			// when MyApp already holds a username.
        			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        				@Override
        				public void onDismiss(DialogInterface arg0) {
        					if (!AccountInfo.getUsername().equals("")){
        						Login_ok();
        					}
        				}
        			});			
        		}        		
        	}
           }
         });
        
       	
		Backbtn.setOnClickListener(new Button.OnClickListener() 
		{		
			public void onClick(View v) {
			container.removeAllViews();
			Intent intent = new Intent(user_login_Facebook.this,Forums_home.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
			((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
            Window subActivity =
                ((ActivityGroup) getParent()).getLocalActivityManager()
                        .startActivity("locallist", intent);  
            container.addView(
                        subActivity.getDecorView(),
                        android.view.ViewGroup.LayoutParams.FILL_PARENT,
                        android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}	
		});
		
		logout.setOnClickListener(new Button.OnClickListener() 
		{		
			public void onClick(View v) {
			// The name is cleared before leaving, so the sign-in title is shown the next time this
			// page is built.
			AccountInfo.setUsername("");
			container.removeAllViews();
			Intent intent = new Intent(user_login_Facebook.this,Forums_home.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
			((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
            Window subActivity =
                ((ActivityGroup) getParent()).getLocalActivityManager()
                        .startActivity("locallist", intent);  
            container.addView(
                        subActivity.getDecorView(),
                        android.view.ViewGroup.LayoutParams.FILL_PARENT,
                        android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}	
		});
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	 }	


	/**
	 * Shows panel 02 alone and fills the registration password with six random decimal digits from
	 * SecureRandom, such as 047219. The digits are appended as text, so leading zeros are kept and
	 * the length is always six.
	 */
	public void first_insideUser(){
		LinearLayout01.setVisibility(View.GONE);
		LinearLayout02.setVisibility(View.VISIBLE);
		LinearLayout03.setVisibility(View.GONE);
		// six random digits as the initial password
		Random random = new SecureRandom();
		String password="";
		for(int i=0; i<6; i++){
			password +=random.nextInt(10);
		}
		register_psw.setText(password);
	}
	
	/**
	 * Replaces the content of the parent's container with user_login_home, first dropping all
	 * children so that the locallist id starts fresh.
	 */
	public void Login_ok(){
		container.removeAllViews();
		Intent intent = new Intent(user_login_Facebook.this,user_login_home.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
		((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
        Window subActivity =
            ((ActivityGroup) getParent()).getLocalActivityManager()
                    .startActivity("locallist", intent);  
        container.addView(
                    subActivity.getDecorView(),
                    android.view.ViewGroup.LayoutParams.FILL_PARENT,
                    android.view.ViewGroup.LayoutParams.FILL_PARENT);
	}

}
