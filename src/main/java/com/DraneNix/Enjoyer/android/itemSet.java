/*
 * Shows a grid of item-set categories in an ActivityGroup tab and, on a tap, replaces the tab
 * content with the list screen for that category. The grid order built by getData is also the
 * numbering scheme: a tap's position becomes the set id sent to the next screen. The only
 * exception is the last cell, which opens a different list screen with fixed extras. The back
 * button returns the tab to DraneNix.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class itemSet extends Activity {
	GridView gridview;
	Button Backbtn;
	LinearLayout container;
	TextView mytxt;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemsetmain);
		gridview=(GridView)findViewById(R.id.gridview);
		mytxt=(TextView)this.findViewById(R.id.TextView01);
		mytxt.setText(getString(R.string.ItemSets));

		Backbtn=(Button)findViewById(R.id.Backbutton);
		// Cast requires the hosting parent to be an ActivityGroup; the container found here is
		// shared by all screens in the tab.
		container=(LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.mainLinearLayout);		
		
		// Clears the container and every local activity before starting DraneNix as "locallist",
		// so only one child screen lives in the tab at a time.
		Backbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				container.removeAllViews();
				Intent intent =new Intent(itemSet.this,DraneNix.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();
				Window subActivity=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), android.view.ViewGroup.LayoutParams.FILL_PARENT , android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}
		});
		// Each map's "img" and "title" keys fill ItemImage and ItemText in gridview_item.
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				getData(),// 数据源 
		R.layout.gridview_item,//显示布局
		new String[] {"img","title"}, // 数据源的属性字段
		new int[] {R.id.ItemImage,R.id.ItemText});
		gridview.setAdapter(saImageItems);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) { 
				// Same replacement sequence as the back button: clear the views, remove all local
				// activities, start the chosen screen and attach its decor view to fill the
				// container.
				container.removeAllViews();
				Intent intent =new Intent();
				// Position 17 is the 18th and last cell (the BoE world epics entry added last in
				// getData). It opens itemSet_list_main with fixed page id "17", set id "5" and
				// sqltype "BoEWorldEpics".
				if(arg2==17){
					
					intent = new Intent(itemSet.this,
							itemSet_list_main.class);
					intent.putExtra("pageid","17");
					intent.putExtra("setid","5");
					intent.putExtra("sqltype","BoEWorldEpics");
				}else{
					
					intent = new Intent(itemSet.this,
							itemSet_list.class);
					// Set ids are one-based grid positions: the warrior cell at 0 sends "1", and
					// the AQ40 cell at 16 sends "17". Inserting or reordering cells in getData
					// changes which set each cell requests.
					intent.putExtra("listSetid", String.valueOf(arg2+1));
					intent.putExtra("sqltype","Set");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();
				Window subActivity=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), android.view.ViewGroup.LayoutParams.FILL_PARENT , android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}
		});

	}
	/**
	 * Builds the 18 grid cells in display order. This order must stay aligned with the position
	 * arithmetic in the click handler.
	 */
	private List<Map<String,Object>> getData(){ 
		List<Map<String ,Object>> list = new ArrayList<Map<String,Object>>(); 
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("title",getString(R.string.warrior)); //classes
		map.put("img", R.drawable.warrior); 
		list.add(map);

		Map<String,Object> map1 = new HashMap<String, Object>(); 
		map1.put("title",getString(R.string.rogue)); 
		map1.put("img", R.drawable.rogue); 
		list.add(map1);

		Map<String,Object> map2 = new HashMap<String, Object>(); 
		map2.put("title", getString(R.string.hunter)); 
		map2.put("img", R.drawable.hunter); 
		list.add(map2);

		Map<String,Object> map3 = new HashMap<String, Object>(); 
		map3.put("title", getString(R.string.paladin)); 
		map3.put("img", R.drawable.paladin); 
		list.add(map3);

		Map<String,Object> map4 = new HashMap<String, Object>(); 
		map4.put("title", getString(R.string.warlock)); 
		map4.put("img", R.drawable.warlock); 
		list.add(map4);		

		Map<String,Object> map5 = new HashMap<String, Object>(); 
		map5.put("title", getString(R.string.mage)); 
		map5.put("img", R.drawable.mage); 
		list.add(map5);

		Map<String,Object> map6 = new HashMap<String, Object>(); 
		map6.put("title", getString(R.string.priest)); 
		map6.put("img", R.drawable.priest); 
		list.add(map6);

		Map<String,Object> map7 = new HashMap<String, Object>(); 
		map7.put("title", getString(R.string.shaman)); 
		map7.put("img", R.drawable.shaman); 
		list.add(map7);

		Map<String,Object> map8 = new HashMap<String, Object>(); 
		map8.put("title", getString(R.string.druid)); 
		map8.put("img", R.drawable.druid); 
		list.add(map8);

		Map<String,Object> map9 = new HashMap<String, Object>(); 
		map9.put("title", getString(R.string.deathknight)); 
		map9.put("img", R.drawable.deathknight); 
		list.add(map9);

		Map<String,Object> map10 = new HashMap<String, Object>(); 
		map10.put("title", getString(R.string.TheMonk)); 
		map10.put("img", R.drawable.monk_1); 
		list.add(map10);

		Map<String,Object> map11 = new HashMap<String, Object>(); 
		map11.put("title", getString(R.string.RaidFinderSet)); 
		map11.put("img", R.drawable.icon_itemset_60); 
		list.add(map11);
		
		Map<String,Object> map12 = new HashMap<String, Object>(); 
		// The D1 to D3 titles are the literal tier prefix joined directly to the localized
		// ItemSets string, with no separator.
		map12.put("title", "D1"+getString(R.string.ItemSets)); 
		map12.put("img", R.drawable.othersets); 
		list.add(map12);
		
		Map<String,Object> map13 = new HashMap<String, Object>(); 
		map13.put("title", "D2"+getString(R.string.ItemSets)); 
		map13.put("img", R.drawable.d2); 
		list.add(map13);

		Map<String,Object> map14 = new HashMap<String, Object>(); 
		map14.put("title", "D3"+getString(R.string.ItemSets)); 
		map14.put("img", R.drawable.d3); 
		list.add(map14);


		Map<String,Object> map15 = new HashMap<String, Object>(); 
		// raids
		map15.put("title", getString(R.string.ZGClassSets)); 
		map15.put("img", R.drawable.zg); 
		list.add(map15);

		Map<String,Object> map16 = new HashMap<String, Object>(); 
		map16.put("title", getString(R.string.AQ40ClassSets)); 
		map16.put("img", R.drawable.atq40); 
		list.add(map16);

		// Despite its key name, this is the 18th entry, at position 17, and the click handler
		// special-cases it.
		Map<String,Object> map25 = new HashMap<String, Object>(); 
		map25.put("title",getString(R.string.BoEWorldEpics)); 
		map25.put("img", R.drawable.icon_inv_shield); 
		list.add(map25);
		
		return list; 
		}

	public void onActivityResult(int requestCode, int resultCode, Intent data) { 

	}
}
