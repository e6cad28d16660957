/*
 * Splash screen that runs the first-run database check, then fades its image out and opens
 * Container. After a 2-second pause, a background thread lowers image_alpha every 50 ms via
 * updateAlpha. The handler redraws the image on the UI thread.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

public class welcome extends Activity{

	
	private boolean isrung=false;
	private Handler myHandler;
	private ImageView img1;
	/**
	 * Opacity from 255 (opaque) down to 0; the fade thread writes it and the handler reads it.
	 */
	private int image_alpha=255;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		isrung=true;
		//初始化数据库！
		try
		{
			DBAdapter dbA = new DBAdapter(this);
			dbA.appFirstCreateCheckDataBase();//在这里放了数据库初始化操作
			if(dbA!=null)
			{
			dbA.close();
			}
			Log.v("Database Check","Check is over");
		}catch(NumberFormatException e2)
		{
			Toast.makeText(welcome.this,getString(R.string.createDataError),Toast.LENGTH_SHORT).show();
		}
		//【重点】获得窗体对象  ，测试下淡出的效果
		img1 = (ImageView) findViewById(R.id.WelcomeImag);
		img1.setAlpha(image_alpha);	
		Log.v("Star Handler","image alpha is star");
		new  Thread(new Runnable() { 
			public void run(){ 
				
				try {
					// Keeps the image opaque for two seconds; updateAlpha needs myHandler, which
					// is assigned only after this thread starts.
					Thread.sleep(2000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				
				while(isrung)
			    {
					try {
						Thread.sleep(50);
						updateAlpha();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} 
			    }
			} 
           }).start();
		
		//更新窗体的效果
		myHandler = new Handler()
		{
			    @Override
			    public void handleMessage(Message msg) {
			    	img1.setAlpha(image_alpha);   
					img1.invalidate();
			    }
		};
	}

	
	public void updateAlpha()
	{
		// Each tick subtracts 7: from 255, 36 ticks reach 3, and the 37th tick clamps to 0 and
		// opens Container, about 1.85 s after the pause.
		if(image_alpha-7>=0)
		{
			image_alpha-=7;
		}
		else
		{
			image_alpha=0;
			isrung=false;
			//视图画完 启动
			finish();
			Intent newIntent = new Intent(welcome.this,Container.class);
			Log.v("open Activity","open Activity");
			newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			startActivity(newIntent);
			Log.v("start Activity","New activity is star");
		}
		// Runs on the fade thread, so the redraw is handed to the handler on the UI thread.
		myHandler.sendMessage(myHandler.obtainMessage());
	}
	   
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	

	@Override
	protected void onDestroy() {
		isrung=false;//the fade thread stops and starts nothing once the splash is gone
		super.onDestroy();
	}

}
