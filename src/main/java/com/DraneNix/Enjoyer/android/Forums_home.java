/*
 * Shows a grid of forum tiles inside a parent ActivityGroup and, on a tap, swaps the parent's
 * content for another child activity. getData builds the tiles, and their list order fixes which
 * click position leads where. Position 0 opens a login screen chosen by app locale, and every
 * other position opens the column list with that position as "s_id". Each switch clears the shared
 * container, removes every local activity, starts the new one under the same id and adds its
 * window view at full size. Taps are ignored while netOptions reports no network.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.bmob.v3.Bmob;

import com.DraneNix.Enjoyer.android.service.item_class;
import com.DraneNix.Enjoyer.android.service.netOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Forums_home extends Activity {
	
	GridView gridview;
	Button Backbtn;
	/**
	 * Root layout of the parent ActivityGroup's window, so this activity must run with an
	 * ActivityGroup parent or the cast in onCreate fails.
	 */
	LinearLayout container;
	TextView mytxt;
	String Username;
	
	/**
	 * Application object cast to MyApp; getData reads its username to label the first tile.
	 */
	MyApp AccountInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemsetmain);
		
		Bmob.initialize(this, "YOUR_BMOB_APPLICATION_ID");

		// Must be assigned before the adapter is built below, because getData dereferences it.
		AccountInfo=(MyApp)getApplication();
		
		gridview = (GridView)findViewById(R.id.gridview);
		
		mytxt=(TextView)findViewById(R.id.TextView01);
		mytxt.setText(getString(R.string.HerosHome)+
				"-"+getString(R.string.Forums));
		
		Backbtn=(Button)findViewById(R.id.Backbutton);
		
		////得到当前Activity的根容器
		container = (LinearLayout) ((ActivityGroup)this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		
		//===================================================================
		
		Backbtn.setOnClickListener(new View.OnClickListener(){
		
			@Override
			public void onClick(View v) {
				
				// Drops the current child's view first so the new activity's view is the
				// container's only child.
				container.removeAllViews();
				
				Intent intent = new Intent(Forums_home.this, DraneNix.class); 
							
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
				((ActivityGroup)Forums_home.this.getParent()).getLocalActivityManager()
						.removeAllActivities();


				// Because all local activities were just removed, reusing the id "locallist"
				// starts a fresh instance instead of returning an existing one.
				Window subActivity = ((ActivityGroup)Forums_home.this.getParent())
						.getLocalActivityManager()
						.startActivity("locallist",  intent);

				
				// Fills the whole container with the new activity's decor view, replacing this
				// screen visually.
				container.addView(subActivity.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT,
			              LinearLayout.LayoutParams.FILL_PARENT);

				
			}}); //设置返回键
		
		
		//===================================================================
		
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				getData(),// 数据来源
				R.layout.gridview_item,//每一个GRID项的XML
				new String[] {"img","title"},// 动态数组与ImageItem对应的字段
				new int[] {R.id.ItemImage,R.id.ItemText});// ImageItem的XML文件
		
		// 添加并且显示
		gridview.setAdapter(saImageItems);
		// 添加消息处理
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, //The AbsListView where the click happened
					View arg1,//The view within the AbsListView that was clicked
					int  arg2,//The position of the view in the list
					long arg3)//The row id of the item that was clicked
			{				
				// With no network the click falls through and nothing happens.
				if(netOptions.NetWorkStatus(Forums_home.this)){
				// Position 0 is the sign-in or user-center tile, since getData adds it first.
				if(arg2==0){//登录/用户中心
				
					Intent intent;

					// A "CN" locale leads to the Tencent login, and every other locale leads to
					// the Facebook login.
					if(item_class.GetApplocale().equals("CN")){
						intent = new Intent(Forums_home.this, user_login_Tencent.class);
					}
					else{
						intent = new Intent(Forums_home.this, user_login_Facebook.class);
					}
					container.removeAllViews();
				
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
					((ActivityGroup)Forums_home.this.getParent()).getLocalActivityManager()
							.removeAllActivities();


					Window subActivity = ((ActivityGroup)Forums_home.this.getParent())
							.getLocalActivityManager()
							.startActivity("locallist",  intent);

					
					container.addView(subActivity.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT,
				              LinearLayout.LayoutParams.FILL_PARENT);
						

					
				}
				else{
					

					container.removeAllViews();
				
					Intent intent = new Intent(Forums_home.this, Forums_Column_list.class);
				
					// Sends the grid position as text, for example tapping the fourth tile
					// (Quests, position 3) sends "3"; positions 1 to 6 follow getData's order.
					intent.putExtra("s_id", arg2+"");
				
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
					((ActivityGroup)Forums_home.this.getParent()).getLocalActivityManager()
							.removeAllActivities();


					Window subActivity = ((ActivityGroup)Forums_home.this.getParent())
							.getLocalActivityManager()
							.startActivity("locallist",  intent);

					
					container.addView(subActivity.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT,
				              LinearLayout.LayoutParams.FILL_PARENT);
						
				}
				}
			}

		});
		
		
	
	}
	
	//================================================
	private List<Map<String, Object>> getData() {
		// Insertion order here is the grid order and the position numbering the click handler
		// relies on.
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		//===========================================
		
		Map<String, Object> SingIn = new HashMap<String, Object>();
		// An empty username means nobody is signed in, so the tile reads SignIn, otherwise
		// UserCenter; the label is only computed when onCreate runs.
		if(AccountInfo.getUsername().equals("")){
			SingIn.put("title", getString(R.string.SignIn));// 图像标题
		}
		else{
			SingIn.put("title", getString(R.string.UserCenter));// 图像标题
		}
	    // The "img" and "title" keys must match the from-array given to the SimpleAdapter.
	    SingIn.put("img", R.drawable.fornum_login);// 添加图像资源的ID
		items.add(SingIn);
		//===========================================
		Map<String, Object> GeneralDiscussion = new HashMap<String, Object>();
		GeneralDiscussion.put("title", getString(R.string.GeneralDiscussion));// 图像标题
		GeneralDiscussion.put("img", R.drawable.achievement_zone_cataclysm);// 添加图像资源的ID
		items.add(GeneralDiscussion);
		//===========================================
		Map<String, Object> DungeonsRaids = new HashMap<String, Object>();
		DungeonsRaids.put("title", getString(R.string.DungeonsRaids));// 图像标题
		DungeonsRaids.put("img", R.drawable.inv_misc_head_dragon_01);// 添加图像资源的ID
		items.add(DungeonsRaids);
		//===========================================
		Map<String, Object> Quests = new HashMap<String, Object>();
		Quests.put("title", getString(R.string.Quests));// 图像标题
		Quests.put("img", R.drawable.softinfo);// 添加图像资源的ID
		items.add(Quests);
		//===========================================
		Map<String, Object> StoryForums = new HashMap<String, Object>();
		StoryForums.put("title", getString(R.string.StoryForums));// 图像标题
		StoryForums.put("img", R.drawable.trade_archaeology);// 添加图像资源的ID
		items.add(StoryForums);
		//===========================================
		Map<String, Object> NewPlayerHelpandGuides = new HashMap<String, Object>();
		NewPlayerHelpandGuides.put("title", getString(R.string.NewPlayerHelpandGuides));// 图像标题
		NewPlayerHelpandGuides.put("img", R.drawable.sendmail);// 添加图像资源的ID
		items.add(NewPlayerHelpandGuides);
		//===========================================
		Map<String, Object> Transmogrification = new HashMap<String, Object>();
		Transmogrification.put("title", getString(R.string.Transmogrification));// 图像标题
		Transmogrification.put("img", R.drawable.spell_deathknight_frozenrun);// 添加图像资源的ID
		items.add(Transmogrification);
		//===========================================
		
		return items;
	}
	/**
	 * Results from started activities are ignored.
	 */
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data)
	  {
	  }
}
