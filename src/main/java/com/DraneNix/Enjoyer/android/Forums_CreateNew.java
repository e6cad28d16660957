/*
 * Shows a dialog for writing a new forum thread or editing an existing one, saved as a
 * forums_title record through Bmob. A background MyHandler on its own HandlerThread makes the
 * network calls. It reports back by posting integer codes to handler on the constructing thread,
 * which switches between the waiting panel and the form. Both threads share s_title and s_content:
 * the submit button fills them before posting code 3, and a load fills them before UI code 2
 * copies them into the fields.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.GetListener;
import cn.bmob.v3.listener.InsertListener;
import cn.bmob.v3.listener.UpdateListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;
import com.DraneNix.Enjoyer.android.service.forums_title;

@SuppressLint("Instantiatable")
public class Forums_CreateNew extends Dialog {

	Context context;
	TextView mytxt;
	EditText Et_title;
	EditText Et_content;
	Button Backbtn;
	Button Bt_enter;
	LinearLayout Ly_wait;
	LinearLayout LinearLayout0;
	String s_title;
	String s_content; 
	/**
	 * Key of the record to load and update; it is read only when thisAction is not "NEW".
	 */
	String ObjectId;
	String Username="";
	String type_id="";
	/**
	 * The value "NEW" selects create mode, and any other value means editing the record ObjectId.
	 */
	String thisAction="";
	/**
	 * Called after the dialog closes, by Back or by a successful save, so the caller can refresh.
	 */
	private PriorityListener listener ;
    private MyHandler myHandler;
    /**
     * UI codes work as follows: 1 shows the waiting panel, 2 shows the form filled with the loaded
     * text, 3 closes the dialog and notifies listener, and 4 restores the form and re-enables
     * submit. As a field initializer, it binds to the looper of the thread that constructs the
     * dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
            	Ly_wait.setVisibility(View.VISIBLE);
            	LinearLayout0.setVisibility(View.GONE);            	
    	        break;
            case 2:
            	Ly_wait.setVisibility(View.GONE);
            	LinearLayout0.setVisibility(View.VISIBLE);
            	Et_title.setText(s_title);
            	Et_content.setText(s_content);
            	break;
            case 3:
            	Forums_CreateNew.this.dismiss();
				listener.refreshPriorityUI();
            	break;
            case 4:
            	Ly_wait.setVisibility(View.GONE);
            	LinearLayout0.setVisibility(View.VISIBLE);
            	// Re-enables the button that submit disabled, so a failed save can be retried.
            	Bt_enter.setEnabled(true);
            	break;
            default:
                   break;
            }
        }
    };
    
	/**
	 * Only stores the arguments; views are looked up later in onCreate.
	 */
	public Forums_CreateNew(Context mcontext,String mAction,String mObjectId,String mtype_id,String mUsername,PriorityListener mlistener) {
		super(mcontext);
		this.listener = mlistener; 
		this.ObjectId=mObjectId;
		this.context=mcontext;
		this.type_id=mtype_id;
		this.thisAction=mAction;
		this.Username=mUsername;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forums_createnew);
		// Reset on each create, so a create-mode dialog opens with empty fields.
		this.s_title="";
		this.s_content="";
		mytxt=(TextView)findViewById(R.id.TextView01);
		Backbtn=(Button)findViewById(R.id.Backbutton);
		Et_title=(EditText)findViewById(R.id.EditText01);
		Et_content=(EditText)findViewById(R.id.EditText02);
		Bt_enter=(Button)findViewById(R.id.sButton);
    	Ly_wait=(LinearLayout) findViewById(R.id.Ly_wait);	
    	LinearLayout0=(LinearLayout) findViewById(R.id.LinearLayout0);
    	
    	// Network work runs on this thread's looper, which onStop quits.
    	HandlerThread handlerThread = new HandlerThread("nearby");
        handlerThread.start();
        myHandler = new MyHandler(handlerThread.getLooper());
        if(thisAction.equals("NEW")){
        	// The heading is the forum section name for type_id, which must parse as a decimal
        	// integer or Integer.parseInt throws.
        	mytxt.setText(GetForumsData.F_List_title(context, Integer.parseInt(type_id)));
        }else{
        	mytxt.setText(context.getString(R.string.Edit));
        	//更新数据
        	myHandler.sendEmptyMessage(1);
        }
        Backbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Forums_CreateNew.this.dismiss();
				listener.refreshPriorityUI();
			}
		});
        Bt_enter.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Disabled at once to block double submits. Each rejected input below re-enables
				// it, while a save re-enables it only through UI code 4.
				Bt_enter.setEnabled(false);
				s_title=Et_title.getText().toString().trim();
				s_content=Et_content.getText().toString().trim();
				if(s_title.equals("")||s_content.equals("")){
					Bt_enter.setEnabled(true);
					Toast.makeText(context, context.getString(R.string.Forums_ERROR), Toast.LENGTH_SHORT).show();
				}else{
					// Both trimmed strings need at least 6 characters, so a 5-character title such
					// as "hello" is rejected with Forums_ERROR2.
					if(s_title.length()>5&&s_content.length()>5){
						// Code 3 on the background handler inserts or updates using the s_title
						// and s_content just set.
						myHandler.sendEmptyMessage(3);
					}else{
						Bt_enter.setEnabled(true);
						Toast.makeText(context, context.getString(R.string.Forums_ERROR2), Toast.LENGTH_SHORT).show();					
					}
				}
			}
        });
	}
	@Override
	protected void onStop() {
		super.onStop();
		myHandler.getLooper().quit();//the loader thread ends with the dialog
	}
	public int EditThread(String s_title,String s_content,String keyId){
		
		return 3;
	}
	public int CreateThread(String ms_title,String ms_content){
		
		return 3;
	}
	public int getData(){
		Log.v("Info","开始根据ObjectId加载数据");
		return 2;
	}
	/**
	 * 后台线程
	 * 处理加载和提交消息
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
				// Shows the waiting panel first, then fetches the record by ObjectId.
				case 1:
					// 加载中...
					handler.sendEmptyMessage(1);
					BmobQuery<forums_title> query = new BmobQuery<forums_title>();
					query.getObject(context, ObjectId, new GetListener<forums_title>() {
							@Override
							public void onSuccess(forums_title object) {
								s_title = object.get_title();
								s_content = object.get_content();
								Log.v("Info", "加载完成");
								// The loaded text reaches the form through UI code 2 after a 1000
								// ms delay.
								handler.sendEmptyMessageDelayed(2, 1000);								
							}
		
							@Override
							public void onFailure(String arg0) {
								Toast.makeText(context,context.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
								handler.sendEmptyMessageDelayed(4, 1000);
							}
						});
					break;
				// Runs the same fetch as code 1 but without first showing the waiting panel.
				case 2:
					BmobQuery<forums_title> query1 = new BmobQuery<forums_title>();
					query1.getObject(context, ObjectId, new GetListener<forums_title>() {
							@Override
							public void onSuccess(forums_title object) {
								s_title = object.get_title();
								s_content = object.get_content();
								Log.v("Info", "加载完成");
								handler.sendEmptyMessageDelayed(2, 1000);								
							}
		
							@Override
							public void onFailure(String arg0) {
								Toast.makeText(context,context.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
								handler.sendEmptyMessageDelayed(4, 1000);
							}
						});
					break;
				case 3:
					// Hides the form while the save runs.
					handler.sendEmptyMessage(1);
					if(thisAction.equals("NEW")){
						forums_title newThread = new forums_title();
						newThread.set_title(s_title);
						newThread.set_content(s_content);
						// The locale from GetForumsData.return_Locale() must also be a decimal
						// integer string.
						newThread.set_locale(Integer.parseInt(GetForumsData.return_Locale()));
						newThread.set_username(Username);
						newThread.set_types(Integer.parseInt(type_id));
						// A new thread starts with zero replies.
						newThread.set_replycount(0);
						newThread.insertObject(context, new InsertListener() {
							@Override
							public void onSuccess() {
								// On success the dialog closes after one second and listener is
								// notified.
								handler.sendEmptyMessageDelayed(3, 1000);
							}
		
							@Override
							public void onFailure(String arg0) {
								Toast.makeText(context,context.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
								handler.sendEmptyMessageDelayed(4, 1000);
							}
						});
					}else{
						// A fresh object carrying only the title and content is written to the
						// record ObjectId.
						forums_title editedThread = new forums_title();
						editedThread.set_title(s_title);
						editedThread.set_content(s_content);
						editedThread.updateObject(context, ObjectId, new UpdateListener() {
			
								@Override
								public void onSuccess() {
									handler.sendEmptyMessageDelayed(3, 1000);
								}
			
								@Override
								public void onFailure(String msg) {
									Toast.makeText(context,context.getString(R.string.getForumsDataError), Toast.LENGTH_SHORT).show();
									handler.sendEmptyMessageDelayed(4, 1000);
								}
							});						
					}
					break;		
				default:
					break;
				}
            }
        }
	}
	/**
	 * Implemented by the caller to refresh its view after this dialog closes.
	 */
	public interface PriorityListener{
		public void refreshPriorityUI();
	}
}
