/*
 * Shows one forum thread with its replies and lets a logged-in user add a reply. The constructor
 * builds the layout and starts a background MyHandler. It fetches the forums_title record keyid
 * and then each forums_reply whose s_id equals keyid, and formats them into the static page
 * strings. It then posts codes to handler on the constructing thread to swap the loading panel for
 * the content panel. Sending a reply runs on a separate thread, which updates the thread record
 * and then inserts the reply. Dismissing the progress dialog afterwards triggers a fresh load.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.GetListener;
import cn.bmob.v3.listener.InsertListener;
import cn.bmob.v3.listener.UpdateListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;
import com.DraneNix.Enjoyer.android.service.forums_reply;
import com.DraneNix.Enjoyer.android.service.forums_title;

import java.util.List;

@SuppressLint("Instantiatable")
public class Forums_MainContent extends Dialog {

	private Context mycontext;
	TextView mytxt;
	Button Replybtn;
	Button Backbtn;
	EditText SentReplyContent;
	private MyHandler myHandler;
	private String myuser="";
	/**
	 * Static, so every instance shares one progress dialog slot, which is replaced on each send.
	 */
	private static ProgressDialog progressDialog=null;
	private String keyid="";
	/**
	 * These strings and the views below are static and shared by every instance. Each constructor
	 * points the views at its own layout, and the loader writes the strings that UI code 2
	 * displays.
	 */
	static String pageTitle="";
	static String pageContent="";
	static String pageReply="";
	static TextView StrTitle;
	static TextView StrContent;
	static TextView StrReply;
	static LinearLayout LinearLayout01;
	static LinearLayout LinearLayout02;
	LinearLayout container;	
	
	/**
	 * 构造
	 */
	public Forums_MainContent(Context context,String ObjectId,String type_id,String Username) {
		super(context);
		// Requested before setContentView, because Android refuses window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forums_maincontent);
		mycontext=context;
		keyid=ObjectId;
		myuser=Username;
		LinearLayout01=(LinearLayout)findViewById(R.id.LinearLayout01);
		LinearLayout02=(LinearLayout)findViewById(R.id.LinearLayout02);
		mytxt=(TextView)findViewById(R.id.TextView01);
		SentReplyContent=(EditText)findViewById(R.id.EditText02);
		StrTitle=(TextView)findViewById(R.id.Title);
		StrContent=(TextView)findViewById(R.id.Content);
		StrReply=(TextView)findViewById(R.id.Reply);
		Replybtn=(Button)findViewById(R.id.reply);
		Backbtn=(Button)findViewById(R.id.Backbutton);
		//更改Title
		mytxt.setText(GetForumsData.F_List_title(context, Integer.parseInt(type_id)));
		// The context is cast to Activity on the next line, so it must be one or a
		// ClassCastException follows.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The reply box takes three quarters of the screen width less 15 px, and the button takes
		// one quarter. With integer division, a 1080 px screen gives 1080/4=270 and 270*3-15=795
		// for the box, and 270 for the button.
		int minpixels=dm.widthPixels/4*3-15;
		SentReplyContent.setMinWidth(minpixels);
		SentReplyContent.setMaxWidth(minpixels);
		Replybtn.setMinWidth(dm.widthPixels/4);
		//更新数据
		HandlerThread handlerThread = new HandlerThread("nearby");
        handlerThread.start();
        myHandler = new MyHandler(handlerThread.getLooper());
		// The handler field already exists here, because field initializers run right after
		// super(context) and before the rest of this body.
		myHandler.sendEmptyMessage(1);
		//定义button功能
		Replybtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Disabled until the outcome is known. The no-user and empty-text paths re-enable
				// it directly, and the send path re-enables it through the progress dialog's
				// dismiss listener.
				Replybtn.setEnabled(false);
				String replyMain=SentReplyContent.getText().toString().trim();
				// A blank user name counts as not logged in.
				if(myuser.trim().equals("")){
					Replybtn.setEnabled(true);
					Toast.makeText(mycontext, mycontext.getString(R.string.NotLoggedIn), Toast.LENGTH_SHORT).show();
				}else if(!replyMain.equals("")){
					// The progress dialog is cancelable, so the user can close it early. That also
					// runs the dismiss listener below, which reloads while the send may still be
					// running.
					progressDialog=ProgressDialog.show(mycontext, "", mycontext.getString(R.string.Wait), true, true);
					//更新updateAt
					Log.v("Info","回复更新开始");
					// The reply is inserted only after the update of the thread record succeeds.
					// Either failure shows an error and dismisses the progress dialog.
					new Thread(){  
				    public void run() {
						forums_title replyCount = new forums_title();
				    	// This update sets the thread record's replycount to 1.
				    	replyCount.set_replycount(1);
				    	replyCount.updateObject(mycontext, keyid, new UpdateListener() {		
							@Override
							public void onSuccess() {
								String sentName="UnNamed";
								if(!myuser.trim().equals("")){
									sentName=myuser.trim();
								}
								forums_reply setReply = new forums_reply();
								setReply.set_content(SentReplyContent.getText().toString().trim());
								setReply.set_username(sentName);
								// Ties the reply to keyid, the value the loader matches against
								// s_id.
								setReply.set_id(keyid);
								setReply.insertObject(mycontext, new InsertListener() {
									@Override
									public void onSuccess() {
										SentReplyContent.setText("");
										progressDialog.dismiss();
									}
									@Override
									public void onFailure(String arg0) {
										Toast.makeText(mycontext, mycontext.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
										progressDialog.dismiss();
									}
								});
							}
							@Override
							public void onFailure(String msg) {
								Toast.makeText(mycontext, mycontext.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
								progressDialog.dismiss();
							}
						});
				    }
				  }.start();
				  // Attached after the thread starts. It runs on every dismissal, whether from
				  // success, failure or cancel, and it re-enables the button and reloads the page.
				  progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){		   
				      @Override
					public void onDismiss(DialogInterface progressDialog) {
				    	  Replybtn.setEnabled(true);
				    	  myHandler.sendEmptyMessage(1);
				      }
				  });
				}else{
					Replybtn.setEnabled(true);
					Toast.makeText(mycontext, mycontext.getString(R.string.Forums_ERROR), Toast.LENGTH_SHORT).show();
				}
			}
		});
		Backbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Forums_MainContent.this.dismiss();
			}
		});
	}
    /**
     * UI codes work as follows: 1 shows the loading panel, 2 shows content and copies the static
     * page strings into their views, and 4 shows the content panel as it stands plus an error
     * toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
            	LinearLayout01.setVisibility(View.VISIBLE);
            	LinearLayout02.setVisibility(View.GONE);
            	break;
            case 2:
            	LinearLayout02.setVisibility(View.VISIBLE);
            	LinearLayout01.setVisibility(View.GONE);
    	        StrTitle.setText(pageTitle);
    	        StrContent.setText(pageContent);
    	        StrReply.setText(pageReply);
                break;           
            case 4:
            	LinearLayout02.setVisibility(View.VISIBLE);
            	LinearLayout01.setVisibility(View.GONE);
            	Toast.makeText(mycontext, mycontext.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
            	break;
            default:
                   break;
            }
        }
    };
	@Override
	protected void onStop() {
		super.onStop();
		myHandler.getLooper().quit();//the loader thread ends with the dialog
	}
	/**
	 * 后台线程
	 * 处理加载消息
	 */
	private class MyHandler extends Handler {
        private int status;
        public MyHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            synchronized (this) {
				switch (msg.what) {
				case 1:
					// 加载中...
					handler.sendEmptyMessage(1);
					BmobQuery<forums_title> query = new BmobQuery<forums_title>();
					query.getObject(mycontext, keyid, new GetListener<forums_title>() {
							@Override
							public void onSuccess(forums_title object) {
								pageTitle=object.get_title();
								// The header is "[user]---[updatedAt]" followed by the body, with
								// each double space and each "。 " turned into a line break, so "a
								// b" shows as two lines.
								pageContent="["+object.get_username()+"]---["+object.getUpdatedAt()+"]"+"\n"+object.get_content().replaceAll("  ", "\n").replaceAll("。 ", "\n");
								// Cleared before the reply query appends to it, so a reload does
								// not duplicate replies.
								pageReply="";
								BmobQuery<forums_reply> query1 = new BmobQuery<forums_reply>();
								query1.addWhereEqualTo("s_id", keyid);
				                // Replies come in ascending updatedAt order, oldest first.
				                query1.order("updatedAt");		                
				                query1.findObjects(mycontext, new FindListener<forums_reply>() {
				                    @Override
									public void onSuccess(List<forums_reply> object) {
				                    	if(object.size()>0){
				                    		int u=object.size();
				                    		for(int i=0;i<u;i++){
				                    			// Each reply adds a blank line, then "name  [time]",
				                    			// then its content on the next line.
				                    			pageReply=pageReply+"\n\n"+object.get(i).get_username()+"  ["+object.get(i).getUpdatedAt()+"]"+"\n"+object.get(i).get_content();
				                    		}
				                    	}else{
				                    		Log.v("Info","没有加载数据");
				                    	}
				                    	handler.sendEmptyMessage(2);
				                    }
				                    @Override
				                    public void onError(String msg) {
				                    	Log.v("Info","查询失败"+msg);
				                    	// A failed reply query still shows the thread, with
				                    	// whatever replies were appended (none).
				                    	handler.sendEmptyMessage(2);
				                    }
								});
							}
		
							@Override
							public void onFailure(String arg0) {
								// If the thread record can't be fetched, code 4 shows the content
								// panel with whatever the static strings held before, plus an
								// error, after one second.
								handler.sendEmptyMessageDelayed(4, 1000);
							}
						});
					break;
				case 2:
					handler.sendEmptyMessageDelayed(status, 1000);
					break;
				default:
					break;
				}
            }
        }
	}
}
