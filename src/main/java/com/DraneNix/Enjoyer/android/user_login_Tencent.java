/*
 * Runs the sign-in page that sits inside a parent ActivityGroup. When the shared application
 * object already holds a user, it swaps the group's container to the user home page; otherwise it
 * shows the sign-in panel. Username/password sign-in and sign-up go through BmobUser, and a
 * ProgressDialog's dismiss listener decides whether Login_ok opens the home page. QQ sign-in
 * starts TAuthView, and AuthReceiver catches the broadcast that carries the access token. It then
 * resolves the OpenId and queries forums_user by keyid: a match opens the home page, while no
 * match fetches the QQ nickname and shows a prefilled registration panel. mOpenId and mAccessToken
 * are set by the receiver and read later by registration and getuserinfo.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.InsertListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;
import com.DraneNix.Enjoyer.android.service.forums_user;
import com.tencent.tauth.TAuthView;
import com.tencent.tauth.TencentOpenAPI;
import com.tencent.tauth.bean.OpenId;
import com.tencent.tauth.http.Callback;
import com.tencent.tauth.http.TDebug;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class user_login_Tencent extends Activity {

	/**
	 * LinearLayout01 is the sign-in panel and LinearLayout02 the registration panel shown by
	 * first_insideUser; LinearLayout03 is hidden in every path here. container lives in the
	 * parent's window, not in this activity's layout.
	 */
	LinearLayout LinearLayout01, LinearLayout02, LinearLayout03,
			container;
	ImageView loginBtn;

	// create Btn
	Button account_done, sButton, Backbtn, logout;

	// register info edit
	EditText register_email, register_user, register_psw;

	// account info edit
	EditText account_user, account_psw;
	
	/**
	 * Application object cast to MyApp; an empty username means nobody is signed in, so
	 * getUsername must not return null for the equals checks below.
	 */
	MyApp AccountInfo;

	/**
	 * Stored on every new account through set_logintype.
	 */
	private int logintype = 2;

	// TextView
	TextView mytxt, youarewelcome, loginby;

	/******************************** common *********************************/
	public static final int PROGRESS = 0;

	/******************************** Tencent Login *********************************/

	public String mOpenId;
	/**
	 * Set only by AuthReceiver when the broadcast carries an access_token, and later passed to
	 * TencentOpenAPI.userInfo.
	 */
	public String mAccessToken;
	public String mAppid = "YOUR_APP_ID";				//AppID
	public String APP_KEY = "YOUR_APP_KEY";
	private String scope = "get_user_info,get_user_profile,add_share,add_topic,list_album,"
			+ "upload_pic,add_album";					//权限标识
	
	/**
	 * Created and registered in onCreate, and unregistered in onDestroy only when non-null.
	 */
	private AuthReceiver receiver;
	
	public static final int REQUEST_PICK_PICTURE = 1001;
	/**
     * Progress Dialog
     */
    private ProgressDialog progressDialog = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_center);
		
		AccountInfo = ((MyApp) this.getApplication());

		// Button Init
		loginby = (TextView) findViewById(R.id.loginby);
		logout = (Button) findViewById(R.id.logout);
		account_done = (Button) findViewById(R.id.account_done);

		// EditText Init
		account_user = (EditText) findViewById(R.id.account_user);
		account_psw = (EditText) findViewById(R.id.account_psw);
		register_email = (EditText) findViewById(R.id.registerEMail);
		register_user = (EditText) findViewById(R.id.registerName);
		youarewelcome = (TextView) findViewById(R.id.youarewelcome);
		register_psw = (EditText) findViewById(R.id.registerPSW);

		loginBtn = (ImageView) findViewById(R.id.imglogin);
		// LinearLayout Init
		LinearLayout01 = (LinearLayout) findViewById(R.id.LinearLayout01);
		LinearLayout02 = (LinearLayout) findViewById(R.id.LinearLayout02);
		LinearLayout03 = (LinearLayout) findViewById(R.id.LinearLayout03);

		mytxt = (TextView) findViewById(R.id.TextView01);
		Backbtn = (Button) findViewById(R.id.Backbutton);
		sButton = (Button) findViewById(R.id.sButton);

		// getParent must return an ActivityGroup whose window contains mainLinearLayout, so this
		// page has to be hosted by such a group or the cast fails.
		container = (LinearLayout) ((ActivityGroup) this.getParent())
				.getWindow().findViewById(R.id.mainLinearLayout);

		account_psw.setTransformationMethod(PasswordTransformationMethod
				.getInstance());

		// Judge Login or not
		if (AccountInfo.getUsername().equals("")) {
			
			mytxt.setText(getString(R.string.SignIn));
			
		} else {

			mytxt.setText(getString(R.string.UserCenter));
		}

		// The sign-in panel appears only when both the username and the object id are empty; if
		// either is set, the user home replaces this page.
		if (AccountInfo.getUsername().equals("") && AccountInfo.getUserobjectid().equals("")) {

			LinearLayout01.setVisibility(View.VISIBLE);

			LinearLayout02.setVisibility(View.GONE);
			LinearLayout03.setVisibility(View.GONE);
			// get screen size
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Half the screen height, e.g. an 800-pixel display gives the sign-in panel a minimum
			// of 400 pixels.
			int Hpixels = dm.heightPixels / 2;

			LinearLayout01.setMinimumHeight(Hpixels);
		} else {
			// Posting defers Login_ok to the message loop, so the parent removes and replaces its
			// activities only after onCreate has returned.
			new Handler().post(new Runnable(){public void run(){Login_ok();}});//open the user centre once this page is created
		}

		// The QQ button starts hidden; its listener calls auth with mAppid and the target _self.
		loginBtn.setVisibility(View.GONE);
		loginBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				auth(mAppid, "_self");
			}
		});

		// receiver
		registerIntentReceivers();

		// back
		Backbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Clears the container, removes every local activity of the parent (this one
				// included), then starts Forums_home under the id locallist and adds its decor
				// view full size.
				container.removeAllViews();

				Intent it = new Intent(user_login_Tencent.this,
						Forums_home.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup) getParent()).getLocalActivityManager()
						.removeAllActivities();
				Window w = ((ActivityGroup) getParent())
						.getLocalActivityManager().startActivity("locallist",
								it);
				container.addView(w.getDecorView(),
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT);
			}
		});

		// logout as the user
		logout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only the username is cleared before Forums_home replaces this page the same way
				// the back button does.
				AccountInfo.setUsername("");

				container.removeAllViews();

				Intent it = new Intent(user_login_Tencent.this,
						Forums_home.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup) getParent()).getLocalActivityManager()
						.removeAllActivities();
				Window w = ((ActivityGroup) getParent())
						.getLocalActivityManager().startActivity("locallist",
								it);
				container.addView(w.getDecorView(),
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT);

			}
		});

		// login
		account_done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String userName = account_user.getText().toString().trim();
				String psw = account_psw.getText().toString().trim();

				// If either field is empty after trimming, the click does nothing and shows no
				// message.
				if (!userName.equals("") && !psw.equals("")) {
					// The dialog is cancelable, so pressing back dismisses it and fires the
					// dismiss listener set below.
					progressDialog = ProgressDialog.show(
							user_login_Tencent.this, "", getString(R.string.Wait),
							true, true);

					// used default methods of Bmob
					BmobUser loginUser = new BmobUser();
					loginUser.setUsername(userName);
					loginUser.setPassword(psw);
					// onSuccess copies the current Bmob user's name into AccountInfo; both
					// callbacks dismiss the dialog, which hands the next step to the dismiss
					// listener.
					loginUser.login(user_login_Tencent.this, new InsertListener() {
						@Override
						public void onSuccess() {
							BmobUser user = BmobUser
									.getCurrentUser(user_login_Tencent.this);
							if (user != null) {
								AccountInfo.setUsername(user.getUsername());
							} else {
								loginby.setText(getString(R.string.LoginFails));
							}
							progressDialog.dismiss();
						}

						@Override
						public void onFailure(String msg) {
							Toast.makeText(getApplicationContext(),
									getString(R.string.LoginFails),
									Toast.LENGTH_SHORT).show();
							progressDialog.dismiss();

						}
					});

					// Navigation is decided here rather than in the callbacks: Login_ok runs only
					// when Bmob reports a current user, and this check also runs when the user
					// cancels the dialog.
					progressDialog
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(
										DialogInterface progressDialog) {
									BmobUser user = BmobUser
											.getCurrentUser(user_login_Tencent.this);
									if (user != null) {
										Login_ok();
									}
								}
							});

				}
			}

		});

		// register a new account
		sButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String name = register_user.getText().toString().trim();
				String psw = register_psw.getText().toString().trim();
				String mail = register_email.getText().toString().trim();

				if (!name.equals("") && !psw.equals("")) {
					// A taken name shows the IDIsNotAvailable toast without contacting Bmob's
					// sign-up.
					if (!GetForumsData.HaveUserName(name)) {

						progressDialog = ProgressDialog.show(
								user_login_Tencent.this, "",
								getString(R.string.Wait), true, true);
						forums_user bu = new forums_user();
						bu.setUsername(name);

						bu.setPassword(psw);

						bu.setEmail(mail);

						// keyid links the account to the QQ OpenId, the same field AuthReceiver
						// queries, so this step expects mOpenId to have been set by the QQ flow.
						bu.setkeyid(mOpenId.trim());

						bu.set_logintype(logintype);

						bu.signUp(user_login_Tencent.this, new InsertListener() {
							@Override
							public void onSuccess() {

								BmobUser user = BmobUser.getCurrentUser(user_login_Tencent.this);
								if (user != null) {
									AccountInfo.setUsername(user.getUsername());
								}
								progressDialog.dismiss();
							}

							@Override
							public void onFailure(String msg) {
								Toast.makeText(getApplicationContext(),
										getString(R.string.IDIsNotAvailable),
										Toast.LENGTH_SHORT).show();
								progressDialog.dismiss();
							}
						});

						progressDialog
								.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(
											DialogInterface progressDialog) {

										// Unlike sign-in, this checks AccountInfo's username,
										// which is filled only by a successful signUp with a
										// current user.
										if (!AccountInfo.getUsername().equals("")) {
											Login_ok();
										}

									}
								});

					} else {
						Toast.makeText(getApplicationContext(),
								getString(R.string.IDIsNotAvailable),
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

	}

	// 登陆
	private void auth(String appid, String target) {
		// The login result comes back through the com.tencent.auth.BROWSER broadcast handled by
		// AuthReceiver, not through onActivityResult.
		Intent intent = new Intent(this, TAuthView.class);
		intent.putExtra("client_id", appid);
		intent.putExtra("scope", scope);
		intent.putExtra("target", target);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null)
			unregisterIntentReceivers();
	}

	private void registerIntentReceivers() {
		receiver = new AuthReceiver();
		IntentFilter filter = new IntentFilter();
		// Must match the action TAuthView broadcasts, or AuthReceiver never runs.
		filter.addAction("com.tencent.auth.BROWSER");
		registerReceiver(receiver, filter);
	}

	private void unregisterIntentReceivers() {
		unregisterReceiver(receiver);
	}
	

	/**
	 * Handles the QQ login result and routes the user either to Login_ok or to registration.
	 */
	public class AuthReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle exts = intent.getExtras();
			String access_token = exts.getString("access_token");

			// Broadcasts without an access_token are ignored, and no dialog is shown for them.
			if (access_token != null) {
				mAccessToken = access_token;

				TDebug.msg(getString(R.string.Wait),
						getApplicationContext());
				// Uses onCreateDialog's PROGRESS case; the failure and no-match paths dismiss it
				// again.
				showDialog(PROGRESS);

				TencentOpenAPI.openid(access_token, new Callback() {
					@Override
					public void onSuccess(final Object obj) {
						// Callback work is wrapped in runOnUiThread because it updates views and
						// dialogs.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								setOpenIdText(((OpenId) obj).getOpenId());

								Log.v("Info", "开始查找OPENID" + mOpenId.trim());

								// 查找OPENID 是否存在
								BmobQuery<forums_user> query = new BmobQuery<forums_user>();
								// An account is found only when its keyid exactly equals the
								// trimmed OpenId.
								query.addWhereEqualTo("keyid", mOpenId.trim());

								Log.v("Info", "条件开始");

								query.findObjects(
										user_login_Tencent.this,
										new FindListener<forums_user>() {

											@Override
											public void onSuccess(
													List<forums_user> object) {

												Log.v("Info", "查找OPENID成功");
												if (object.size() == 0) {
													// no account has this QQ id yet: show the registration
													getuserinfo();
													dismissDialog(PROGRESS);
													return;
												}

												// The username comes from the current Bmob user, not
												// from the query result; Login_ok is called even
												// when there is no current user.
												BmobUser user = BmobUser
														.getCurrentUser(user_login_Tencent.this);
												if (user != null) {
													AccountInfo.setUsername(user
															.getUsername());
												}
												Login_ok();
											}

											@Override
											public void onError(String msg) {
												// A failed query is handled the same way as no
												// match: the user goes to registration.
												Log.v("Info", "查询用户失败");

												// 显示注册
												getuserinfo();

												dismissDialog(PROGRESS);
											}
										});

							}
						});
					}

					@Override
					public void onFail(int ret, final String msg) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dismissDialog(PROGRESS);

								TDebug.msg(msg, getApplicationContext());
							}
						});
					}
				});
			}
		}
	}

	public void setOpenIdText(String text) {
		// A blank or whitespace-only value becomes ""; a non-blank value is stored untrimmed, so
		// callers trim it.
		if (!text.trim().equals("")) {
			mOpenId = text;
		} else {
			mOpenId = "";
		}
	}

	/**
	 * True only when the token, app id and OpenId are all non-null and non-empty.
	 */
	public boolean satisfyConditions() {
		if (mAccessToken == null || mAppid == null || mOpenId == null
				|| mAccessToken.equals("") || mAppid.equals("")
				|| mOpenId.equals("")) {
			return false;
		}
		return true;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids other than PROGRESS return null.
		Dialog dialog = null;
		switch (id) {
		case PROGRESS:
			dialog = new ProgressDialog(this);
			((ProgressDialog) dialog).setMessage("loading..");
			break;
		default:
			break;
		}

		return dialog;
	}

	/**
	 * Shows the message in a scrollable TextView inside a plain titled Dialog.
	 */
	public void showMessage(String title, String message) {
		Dialog dialog = new Dialog(this);
		ScrollView scroll = new ScrollView(this);
		TextView text = new TextView(this);
		text.setText(message);
		scroll.addView(text);
		dialog.setContentView(scroll);
		dialog.setTitle(title);
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request codes other than REQUEST_PICK_PICTURE are ignored.
		switch (requestCode) {
		case REQUEST_PICK_PICTURE:
			if (intent != null) {
				intent.getData();
			}
			break;

		}
	}

	// for register the first create new user
	public void first_insideUser() {

		// Shows only the registration panel, hiding sign-in.
		LinearLayout01.setVisibility(View.GONE);
		LinearLayout02.setVisibility(View.VISIBLE);
		LinearLayout03.setVisibility(View.GONE);
		Random random = new SecureRandom();

		// generated 6-digit password for the new account
		String result = "";
		// Six SecureRandom digits from 0 to 9 are appended as text, so leading zeros survive; e.g.
		// 0,4,9,1,1,7 gives "049117".
		for (int i = 0; i < 6; i++)
			result += random.nextInt(10);
		register_psw.setText(result);
	}

	// display after Login
	public void Login_ok() {

		// Performs the same container swap as the back button, but targets user_login_home.
		container.removeAllViews();

		Intent it = new Intent(user_login_Tencent.this,
				user_login_home.class);
		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		((ActivityGroup) getParent()).getLocalActivityManager()
				.removeAllActivities();

		// Every swap reuses the id locallist; removeAllActivities runs first, so each start
		// creates a fresh activity.
		Window w = ((ActivityGroup) getParent()).getLocalActivityManager()
				.startActivity("locallist", it);

		container.addView(w.getDecorView(),
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

	}

	// 获取用户QQ昵称信息
	public void getuserinfo() {
		// On success the registration panel is shown and its name field is prefilled with the QQ
		// nickname.
		TencentOpenAPI.userInfo(mAccessToken, mAppid, mOpenId, new Callback() {
			@Override
			public void onSuccess(final Object obj) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						first_insideUser();

						// Takes the text between "nickname:" and the last "icon_30:", strips the
						// label and trims it, e.g. "nickname: Bob icon_30: x" gives "Bob"; if
						// either marker is missing, substring throws
						// StringIndexOutOfBoundsException.
						String nickname = obj.toString();
						nickname = nickname.substring(nickname.indexOf("nickname:"),
								nickname.lastIndexOf("icon_30:")).replaceAll(
								"nickname:", "").trim();

						register_user.setText(nickname);
					}
				});
			}

			@Override
			public void onFail(int ret, final String msg) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// On failure the registration panel is not shown, and the SDK's message is
						// displayed through TDebug.
						dismissDialog(PROGRESS);
						TDebug.msg(msg, getApplicationContext());
					}
				});
			}
		});
	}
}
