/*
 * Builds the app's main grid menu and swaps the chosen section into the parent activity group's
 * container. onCreate stores the app locale in the public static APKLOCALE, fills the grid from
 * getData, and adds a click listener. The listener's switch maps each position to a child
 * activity, which it starts through the parent's LocalActivityManager under the key "locallist"
 * and shows in the container. The last entry opens a help dialog instead. The back key is caught
 * so quitdialog can ask before finishing.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.DraneNix.Enjoyer.android.service.item_class;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraneNix extends Activity {
	GridView gridview;
	/**
	 * Public and static, so other classes can read it once onCreate has run; only an empty value
	 * is replaced with "EN".
	 */
	public static String APKLOCALE = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		gridview = (GridView) findViewById(R.id.gridview);
		APKLOCALE = item_class.GetApplocale();
		if(APKLOCALE.equals(""))APKLOCALE="EN";
		
		// getParent() must be an ActivityGroup, or this cast throws; the container belongs to the
		// parent's window, not to this activity's layout.
		final LinearLayout container = (LinearLayout)((ActivityGroup)(getParent())).getWindow().findViewById(R.id.mainLinearLayout);
		
		// Each map's "ItemImage" and "ItemText" values are bound to the matching view ids in each
		// grid cell, and list order sets each cell's position.
		SimpleAdapter saImageItems = new SimpleAdapter(this, getData(), //数据源
				R.layout.gridview_item, //显示布局
				new String[] {
						"ItemImage", "ItemText" }, //数据源的属性字段
				new int[] { R.id.ItemImage, R.id.ItemText }); //布局里的控件id
		gridview.setAdapter(saImageItems);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent mIntent;
				// SimpleAdapter uses the position as the item id, so case numbers are indexes into
				// getData's list; inserting or reordering entries there shifts every case after
				// it.
				switch ((int) id) {
				case 0:
					// The old child view is removed before the new one is added, so the container
					// never holds two sections.
					container.removeAllViews();
					mIntent = new Intent(DraneNix.this,DungeonsRaids.class);
					// The position goes along as a string, so this entry sends "0".
					mIntent.putExtra("pageid", id + "");
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
					// Every section reuses the key "locallist", so each choice takes the place of
					// the previous child in the manager.
					Window window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					// The started activity's decor view is what the user sees, stretched to fill
					// the container.
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 1://套装
					container.removeAllViews();					
					// The item sets grid cell opens itemSet, not itemSet_list_main.
					mIntent = new Intent(DraneNix.this,itemSet.class);
				    mIntent.putExtra("pageid", id + "");   
				    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 2://传奇
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,itemSet_list_main.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					// itemSet_list_main chooses its data from setid and sqltype; legendary items
					// use "5" with "Legendary".
					mIntent.putExtra("setid", "5");   //传递数据ID 5 传奇
					mIntent.putExtra("sqltype", "Legendary"); //传递sql语句类型
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 3:
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,itemSet_list_main.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					// Heirlooms use the same list screen with "7" and "Heirloom".
					mIntent.putExtra("setid", "7");   //传递数据ID 7 传家宝
					mIntent.putExtra("sqltype", "Heirloom");//传递sql语句类型
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
					
				case 4://PVP 奖励
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,pvpSet.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 5:
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,Garrisons.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 6://技能	
					container.removeAllViews();
					// The crafting cell (index 6 in getData) opens spell_list.
					mIntent = new Intent(DraneNix.this,spell_list.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 7://世界事件
					container.removeAllViews();					
				    mIntent = new Intent(DraneNix.this,WorldEvents.class);
				    mIntent.putExtra("pageid", id + ""); 
				    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 8:
					container.removeAllViews();
					mIntent = new Intent(DraneNix.this,Factions.class);
					mIntent.putExtra("pageid", id + ""); //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 9:
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,item_Currency.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 10://坐骑
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,Mounts_list.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 11: //玩具
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,itemSet_list_main.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					// Toys pass setid "0" with sqltype "Toys".
					mIntent.putExtra("setid", "0");   //传递数据ID 
					mIntent.putExtra("sqltype", "Toys");//传递sql语句类型
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 12://宠物
					container.removeAllViews();					
					mIntent = new Intent(DraneNix.this,Pets_list.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);					
					break;
				case 13://宠物对战
					container.removeAllViews();					
					// This case and the next send no pageid extra.
					mIntent = new Intent(DraneNix.this,BattlePets.class);
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);					
					break;
				case 14:
					container.removeAllViews();					
					// The HerosHome cell (index 14) opens Forums_home.
					mIntent = new Intent(DraneNix.this,Forums_home.class);
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);					
					break;
				case 15://收藏夹
					container.removeAllViews();	
					mIntent = new Intent(DraneNix.this,itemSet_list_main.class);
					mIntent.putExtra("pageid", id + "");  //传递页面ID
					// Favorites reuse setid "5", as legendary does, and are told apart only by
					// sqltype "favorites".
					mIntent.putExtra("setid", "5");   //传递数据ID
					mIntent.putExtra("sqltype", "favorites"); //传递收藏夹语句类型
					mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					window=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", mIntent);
					container.addView(window.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					break;
				case 16://关于
					// The About entry leaves the container alone and shows HelpDialog over the
					// grid.
					HelpDialog helpDialog = new HelpDialog(DraneNix.this);
					helpDialog.show();
					break;
				}
			}
		});
	}

	/**
	 * Builds the 17 menu cells in the exact order the click switch expects, from index 0 for
	 * dungeons and raids to index 16 for About.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// A new map for every entry keeps cells from sharing one map, which would make them all
		// show the last values.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_misc_head_dragon_01);
		map.put("ItemText", getString(R.string.DungeonsRaids));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_chest_plate03);
		map.put("ItemText", getString(R.string.ItemSets));
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_sword_39);
		map.put("ItemText", getString(R.string.LegendaryItems));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_axe_09);
		map.put("ItemText", getString(R.string.Heirloom));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.achievement_arena_2v2_7);
		map.put("ItemText", getString(R.string.PvPRewards));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.icon_garrison_0);
		map.put("ItemText", getString(R.string.Garrisons));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_scroll_04);
		map.put("ItemText", getString(R.string.Crafting));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_misc_toy_04);
		map.put("ItemText", getString(R.string.WorldEvents));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.achievement_reputation_08);
		map.put("ItemText", getString(R.string.Factions));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_misc_coin_17);
		map.put("ItemText", getString(R.string.Currency));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.ability_mount_charger);
		map.put("ItemText", getString(R.string.Mounts));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.toy_1);
		map.put("ItemText", getString(R.string.toys));
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.pets_4);
		map.put("ItemText", getString(R.string.Pets));
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.pets_8);
		map.put("ItemText", getString(R.string.PetBattles));
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.inv_misc_beer_02);
		map.put("ItemText", getString(R.string.HerosHome));
		list.add(map);

			map = new HashMap<String, Object>();
			map.put("ItemImage", R.drawable.inv_misc_note_05);
			map.put("ItemText", getString(R.string.favorites));
			list.add(map);			
					
		map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.softinfo);
		map.put("ItemText", getString(R.string.About));
		list.add(map);
		

		return list;
	}

	/**
	 * Results from started activities are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the activity only finishes if the user confirms in
    // quitdialog.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
        quitdialog();
        return true;
    }
    return super.onKeyDown(keyCode, event);
	}
	
	protected void quitdialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled by back or outside touches; Yes finishes this activity
		// and No just closes the dialog.
		builder.setTitle("")
			.setMessage(R.string.Quitting)
			.setCancelable(false)
			.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					finish();
				}
			})
			.setNegativeButton(R.string.No, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
		AlertDialog alert = builder.create();
		alert.show();							
	}
	
}
