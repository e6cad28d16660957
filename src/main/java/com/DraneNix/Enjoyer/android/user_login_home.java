/*
 * Shows a signed-in user's own forum threads inside a parent ActivityGroup, or hands the screen
 * back to Forums_home when no username is stored. Every load goes through
 * GetForumsData.returnUserThread_test with a FindListener that turns each forums_title into a row
 * map in items. The first load and the reload after a row is opened show progressDialog; the
 * callbacks dismiss it, and the dismiss listener copies items into all_data and binds a
 * SearchAdapter. Pull-to-refresh replaces all_data with page 1, and load-more appends the next
 * page. Logout clears the username and swaps in Forums_home.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.listener.FindListener;

import com.DraneNix.Enjoyer.android.service.GetForumsData;
import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.XListView;
import com.DraneNix.Enjoyer.android.service.forums_title;
import com.DraneNix.Enjoyer.android.service.netOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class user_login_home extends Activity implements XListView.IXListViewListener{
	TextView mytxt ;
	Button Backbtn;
	Button logout;
	LinearLayout container;
	LinearLayout LinearLayout01,LinearLayout02,LinearLayout03;
	TextView youarewelcome;
	MyApp AccountInfo;
	
	/**
	 * Page size used only to number rows: a row's setid is (curPage-1)*iSkip + i.
	 */
	public static int iSkip=20;
	private SearchAdapter mAdapter;
	private Handler mHandler;
	private XListView mListView;
	/**
	 * Staging buffer for one fetched page; the callbacks fill it and it is then copied into
	 * all_data.
	 */
	private ArrayList<Map<String,Object>> items = new ArrayList<Map<String,Object>>();  
	/**
	 * Time of the last load, shown by onLoad as the list's refresh time.
	 */
	private String nowTime="";   //记住获取更新那个时间点
	/**
	 * One-based page number passed to the query; onRefresh resets it and onLoadMore advances it.
	 */
	private int curPage=1; //当前页
	/**
	 * Backs the adapter; row clicks also look up objectId here.
	 */
	private ArrayList<Map<String,Object>> all_data=new ArrayList<Map<String,Object>>();
	/**
	 * The fetch callbacks dismiss this dialog, and the dismiss listener is what binds the list.
	 */
	private ProgressDialog progressDialog = null;  
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.user_center);
	    AccountInfo = ((MyApp)this.getApplication());
	    //读取布局
	    mListView=(XListView) findViewById(R.id.xListView);
	    mListView.setPullLoadEnable(true);
	    // The container belongs to the parent's window, so this activity must be hosted by an
	    // ActivityGroup or the cast throws.
	    container=(LinearLayout) ((ActivityGroup)getParent()).getWindow().findViewById(
        R.id.mainLinearLayout);
	    logout=  (Button) findViewById(R.id.logout);
	    LinearLayout01 = (LinearLayout) findViewById(R.id.LinearLayout01);
	    LinearLayout02 = (LinearLayout) findViewById(R.id.LinearLayout02);
	    LinearLayout03 = (LinearLayout) findViewById(R.id.LinearLayout03);
	    youarewelcome = (TextView) findViewById(R.id.youarewelcome);
	    mytxt = (TextView) findViewById(R.id.TextView01);    
	    Backbtn = (Button) findViewById(R.id.Backbutton);//标题条里的返回按钮
	    //获取现在的时间，并格式化
		SimpleDateFormat  sDateFormat = new SimpleDateFormat("hh:mm:ss"); 
		nowTime=sDateFormat.format(new java.util.Date());
		
		// An empty username means nobody is logged in.
		if(AccountInfo.getUsername().equals(""))
		{
			new Handler().post(new Runnable(){public void run(){getBack();}});//return once this page is created
		}
		else
		{
			mytxt.setText(getString(R.string.UserCenter));
			LinearLayout01.setVisibility(View.GONE) ;
			LinearLayout02.setVisibility(View.GONE) ;
			LinearLayout03.setVisibility(View.VISIBLE) ;
			youarewelcome.setText(getString(R.string.WelcomeBack)+AccountInfo.getUsername()+" ");
			
			
			// Without a network connection nothing is fetched, but the list listeners are still
			// attached below.
			if(netOptions.NetWorkStatus(user_login_home.this))
			{
			// Shown before the fetch starts because every fetch callback dismisses it; it is
			// cancelable, so backing out also runs the dismiss listener with whatever items holds
			// at that moment.
			progressDialog= ProgressDialog.show(user_login_home.this,"",getString(R.string.Wait), true, true);//显示等待消息
			
			new Thread()
			{public void run()
				{
					try{
					
					// Only issues the request, and the rows arrive later in the callback; the
					// catch covers only exceptions thrown while issuing it.
					geneItems();
					
				    }catch(Exception e)
					{
					// Runs on the worker thread, so the toast is posted to the UI thread.
					runOnUiThread(new Runnable(){public void run(){Toast.makeText(user_login_home.this,getString(R.string.getForumsDataError),Toast.LENGTH_SHORT).show();}});
					}
				}
				}.start();
				
				progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
				//progressDialog 完成后要执行的步骤，把ListItem填充到listview中去
					@Override
					public void onDismiss(DialogInterface progressDialog) {
						// Appends, but all_data is still empty on this first load, so it ends up
						// equal to items.
						all_data.addAll(items);
						// With no rows no adapter is created, and mAdapter stays null.
						if(all_data.size()>0)
						{
							mAdapter = new SearchAdapter(user_login_home.this,
							all_data,R.layout.forums_list_row,new String[]{"title","info","img"},
							new int[]{R.id.stationTitle,R.id.stationInfo,R.id.stationImg});
							mListView.setAdapter(mAdapter);
						  }
						}
			    });
			}
			 //注意这里。一定要加上监听否则看不到下一页。  
	        mListView.setXListViewListener(this);  
	        mHandler = new Handler();  
		}
		
       //返回按钮
       Backbtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				//返回到主页
				getBack();
			}
			
		});
       mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
       {
    	   @Override
		   public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			   
			   // Opening a thread needs the network; its objectId is read from all_data using the
			   // clicked row view's id as the index.
			   if(netOptions.NetWorkStatus(user_login_home.this))
				{
				   //这里调用主题的信息
					//v.getId():获得点击行的setid
					//要在这里把主题信息弹出来，然后回复
					   String ObjectId = all_data.get(arg1.getId()).get("objectId").toString();
					   Log.v("KeyId",ObjectId+"||"+AccountInfo.getUsername());
					   
					   // Opens the thread in "OLD" mode; refreshPriorityUI runs afterwards and
					   // reloads page 1 with its own progress dialog.
					   new Forums_CreateNew(user_login_home.this,"OLD",ObjectId,"",AccountInfo.getUsername(),    
							   new Forums_CreateNew.PriorityListener() {    
			    	        @Override    
			    	        public void refreshPriorityUI() {    
			    	    		progressDialog= ProgressDialog.show(user_login_home.this,"",getString(R.string.Wait), true, true);//显示等待消息
			    	    		
					    	    new Thread()
					    		{public void run()
					    			{
					    				try{
					    					// The reload starts over from page 1, so the buffer
					    					// and the page counter are reset first.
					    					items.clear();
					    					curPage=1;
					    					GetForumsData.returnUserThread_test(user_login_home.this,AccountInfo.getUsername(),curPage,new FindListener<forums_title>() {
					    						

													@Override
													public void onSuccess(List<forums_title> object) {
														Log.v("Info", "数据:"+object.size());
														if(object.size()>0)
													    {
														  Map<String, Object> map = new HashMap<String, Object>();
														  int u =object.size();
														  String info ="";
														  for(int i=0;i<u;i++)
														  {
															 info=object.get(i).get_username()+"  ["+object.get(i).getUpdatedAt()+"]";
															 map = new HashMap<String, Object>();
															 map.put("objectId", object.get(i).getObjectId());
														     // For example, on page 2 with iSkip 20, the fourth
														     // row (i = 3) gets setid 23.
														     map.put("setid", (curPage-1) * iSkip + i);
														     map.put("img", "");
														     map.put("title", object.get(i).get_title());
														     map.put("info", info);
														     map.put("color", "4");//颜色
														     items.add(map);
														   } 
														    // Dismissing triggers the listener below, which
														    // swaps the fetched rows into all_data.
														    progressDialog.dismiss();
														} else{
													    	Log.v("Info","没有加载数据");
													    	progressDialog.dismiss();
													    	}	
													}

													@Override
													public void onError(String msg) {
														Log.v("Info","查询失败"+msg);
														progressDialog.dismiss();
													}
													
					    				     
												});
					    				
					    			}catch(Exception e)
					    				{
					    				runOnUiThread(new Runnable(){public void run(){Toast.makeText(user_login_home.this,getString(R.string.getForumsDataError),Toast.LENGTH_SHORT).show();}});
					    				}
					    			}
					    			}.start();
					    			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
								    			//progressDialog 完成后要执行的步骤，把ListItem填充到listview中去
												@Override
												public void onDismiss(
														DialogInterface progressDialog) {
													if(items.size()>0){all_data.clear();all_data.addAll(items);}//a reload that gave nothing keeps the list shown
													
													if(all_data.size()>0)
													{
														mAdapter = new SearchAdapter(user_login_home.this,
														all_data,R.layout.forums_list_row,new String[]{"title","info","img"},
														new int[]{R.id.stationTitle,R.id.stationInfo,R.id.stationImg});
														mListView.setAdapter(mAdapter);
														}
												}
								    			});
					    		  }
			    	         }).show();
				        }
			        }
       });
        // Logout does the same swap as getBack after clearing the stored username.
        logout.setOnClickListener(new View.OnClickListener()
        {

			@Override
			public void onClick(View v) {
				// 处理退出登陆
				//清除数据
				AccountInfo.setUsername("");
				container.removeAllViews();
		    	//获取Forums_home界面的Activity实例    
	            Intent intent = new Intent(user_login_home.this,Forums_home.class);
	            // removeAllActivities destroys the hosted children, including this page, before
	            // Forums_home is started under the same id "locallist".
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    
	            ((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();    
		       // Activity中要嵌入子Activity 必须要用到ActivityManager    
		        Window subActivity = ((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
		    	// 通过ID取得你要显示的子Activity的View，并设置到你的主窗口
		       container.addView(subActivity.getDecorView(), FrameLayout.LayoutParams.MATCH_PARENT,
		        FrameLayout.LayoutParams.MATCH_PARENT);
				//跳转到某个页面 
				
			}
        	
        });
	}

	/**
	 * Replaces the parent's container content with a fresh Forums_home started under "locallist".
	 */
	private void getBack()
	{
		container.removeAllViews();
    	//获取Forums_home界面的Activity实例    
        Intent intent = new Intent(user_login_home.this,Forums_home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    
        ((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();    
	    // Activity中要嵌入子Activity 必须要用到ActivityManager    
	   Window subActivity = ((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
		// 通过ID取得你要显示的子Activity的View，并设置到你的主窗口
	    container.addView(subActivity.getDecorView(), FrameLayout.LayoutParams.MATCH_PARENT,
	    FrameLayout.LayoutParams.MATCH_PARENT);
	}
	
	/**
	 * Fetches curPage into items; both outcomes dismiss progressDialog, so the dialog must already
	 * be showing before this is called.
	 */
	private void geneItems() {
		Log.v("Info","加载到网络数据"+AccountInfo.getUsername()+"{}"+curPage);
		 //从bmob里读取用户的主题数据
		GetForumsData.returnUserThread_test(this,AccountInfo.getUsername(),curPage,new FindListener<forums_title>() {
							

							@Override
							public void onSuccess(List<forums_title> object) {
								Log.v("Info", "数据:"+object.size());
								// An empty result still dismisses the dialog, so the dismiss
								// listener runs and finds no rows.
								if(object.size()>0)
							    {
								  Map<String, Object> map = new HashMap<String, Object>();
								  int u =object.size();
								  String info ="";
								  for(int i=0;i<u;i++)
								  {
									 // Row subtitle is the author followed by the update time in
									 // brackets.
									 info=object.get(i).get_username()+"  ["+object.get(i).getUpdatedAt()+"]";
									 map = new HashMap<String, Object>();
									 map.put("objectId", object.get(i).getObjectId());
								     map.put("setid", (curPage-1) * iSkip + i);
								     map.put("img", "");
								     map.put("title", object.get(i).get_title());
								     map.put("info", info);
								     map.put("color", "4");//颜色
								     items.add(map);
								   } 
								    progressDialog.dismiss();
								} else{
							    	Log.v("Info","没有加载数据");
							    	progressDialog.dismiss();
							    	}	
							}

							@Override
							public void onError(String msg) {
								Log.v("Info","查询失败"+msg);
								progressDialog.dismiss();
							}
							
			     
						});
	}    
    
    /**
     * Ends both the pull-refresh and load-more states and stamps the header with nowTime; every
     * callback path of onRefresh and onLoadMore calls it.
     */
    private void onLoad() {  
        mListView.stopRefresh();  
        mListView.stopLoadMore();  
        mListView.setRefreshTime(nowTime);  
    }  
	
    /** 
     * 下拉刷新，会检索新的数据，然后替换掉旧的数据 
     * 
     */  
    @Override  
    public void onRefresh() {  
    	//去网上请求数据
    	curPage=1;
    	 //获取现在的时间，并格式化
		SimpleDateFormat  sDateFormat = new SimpleDateFormat("hh:mm:ss"); 
		nowTime=sDateFormat.format(new java.util.Date());
    	
		 items.clear();
		// No dialog is used here, so the success callback binds the list itself.
		GetForumsData.returnUserThread_test(this,AccountInfo.getUsername(),curPage,new FindListener<forums_title>() {
						
							@Override
							public void onSuccess(List<forums_title> object) {
								Log.v("Info", "数据:"+object.size());
								if(object.size()>0)
							    {
								  Map<String, Object> map = new HashMap<String, Object>();
								  int u =object.size();
								  String info ="";
								  for(int i=0;i<u;i++)
								  {
									 info=object.get(i).get_username()+"  ["+object.get(i).getUpdatedAt()+"]";
									 map = new HashMap<String, Object>();
									 map.put("objectId", object.get(i).getObjectId());
								     map.put("setid", (curPage-1) * iSkip + i);
								     map.put("img", "");
								     map.put("title", object.get(i).get_title());
								     map.put("info", info);
								     map.put("color", "4");//颜色
								     items.add(map);
								   } 
								    // Page 1 replaces the whole list, and a new adapter is bound
								    // to it.
								    all_data.clear();
						    		all_data.addAll(items);
						    		 mAdapter = new SearchAdapter(user_login_home.this,
												all_data,R.layout.forums_list_row,new String[]{"title","info","img"},
												new int[]{R.id.stationTitle,R.id.stationInfo,R.id.stationImg});
												mListView.setAdapter(mAdapter);
												onLoad();  
								} else{
							    	// An empty or failed refresh leaves the rows already shown
							    	// untouched.
							    	Log.v("Info","没有加载数据");
							    	onLoad();
							    	}	
							}

							@Override
							public void onError(String msg) {
								Log.v("Info","查询失败"+msg);
								onLoad();
							}
							
			      
				});
		
    }  
  
    /** 
     * 加载更多。获取下一页的数据
     * 
     */  
    @Override  
    public void onLoadMore() {  
    	// Advanced before the request so the new rows continue the numbering; page 2 starts at
    	// setid 20.
    	curPage++;
    	items.clear();
		GetForumsData.returnUserThread_test(this,AccountInfo.getUsername(),curPage,new FindListener<forums_title>() {
							
							@Override
							public void onSuccess(List<forums_title> object) {
								if(object.size()>0)
							    {
								  Map<String, Object> map = new HashMap<String, Object>();
								  int u =object.size();
								  String info ="";
								  for(int i=0;i<u;i++)
								  {
									 info=object.get(i).get_username()+"  ["+object.get(i).getUpdatedAt()+"]";
									 map = new HashMap<String, Object>();
									 map.put("objectId", object.get(i).getObjectId());
								     map.put("setid", (curPage-1) * iSkip + i);
								     map.put("img", "");
								     map.put("title", object.get(i).get_title());
								     map.put("info", info);
								     map.put("color", "4");//颜色
								     items.add(map);
								   } 
								    // Appends to all_data and refreshes the existing adapter in
								    // place.
								    all_data.addAll(items);
						    		mAdapter.notifyDataSetChanged(); 
								    onLoad();  
								} else{
							    	Log.v("Info","没有加载数据");
							    	// Rolls the page back so the next load-more asks for the same
							    	// page again.
							    	curPage--;
							    	onLoad();
							    	}	
							}

							@Override
							public void onError(String msg) {
								Log.v("Info","查询失败"+msg);
								curPage--;
								onLoad();
							}
							
			     
						});
     }  
	
}
