/*
 * Lists PvP sets for one entry chosen in pvpSet, reading its one-based id from "et1" and its
 * category from "type", and filling the list from getDataClass.getPvPSetsListData. The row maps
 * are kept in the list field so that a tap can read the tapped row's "setlistid". The tap then
 * opens pvpSet_list_main with that id, the row view's id as "Season", the class id and the
 * category as "sqltype". Back returns the content to pvpSet.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;

import java.util.ArrayList;
import java.util.Map;

public class pvpSet_list extends Activity {
	Button Backbtn;
	LinearLayout container;
	ListView lstv1;
	String classId="";
	/**
	 * Holds the same row maps the adapter shows, so the click handler can index them by position.
	 */
	ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	SearchAdapter adapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemset);

		lstv1 = (ListView) findViewById(R.id.searchList);

		Backbtn = (Button) findViewById(R.id.Backbutton);
		container = (LinearLayout) ((ActivityGroup) getParent())
		.getWindow().findViewById(R.id.mainLinearLayout);
		
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				container.removeAllViews();

				Intent intent = new Intent(pvpSet_list.this,com.DraneNix.Enjoyer.android.pvpSet.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup) getParent())
				.getLocalActivityManager()
				.removeAllActivities();
				Window w = ((ActivityGroup) getParent())
				.getLocalActivityManager().startActivity(
				"locallist", intent);
				View wd = w.getDecorView();
				container.addView(wd,
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
			}
		});
		

		
		Intent intent = getIntent();
        classId = intent.getStringExtra("et1");
        // Declared final so the anonymous click listener below can capture it.
        final String sqltype = intent.getStringExtra("type");
        
        list = getDataClass.getPvPSetsListData(this,classId);
        adapter = new SearchAdapter(this, list,R.layout.sets_listview, new String[] { "title", "info", "img" }, new int[] { R.id.stationTitle, R.id.stationInfo , R.id.stationImg });
        lstv1.setAdapter(adapter);

        // 为ListView上的一项绑定事件
        lstv1.setOnItemClickListener(new OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	 
				container.removeAllViews();
        	 Intent intent = new Intent(pvpSet_list.this, com.DraneNix.Enjoyer.android.pvpSet_list_main.class);

        	 // classId must be a decimal integer string. Ids below 12, the class entries from
        	 // pvpSet, forward the row's setlistid, which must then be present in its map; ids of
        	 // 12 and above send an empty string.
        	 if(Integer.parseInt(classId)<12){
        		 intent.putExtra("setlistid", list.get(position).get("setlistid").toString());
        	 }else{
        		 intent.putExtra("setlistid", "");
        	 }
        	 // The tapped row view's id, as text, is forwarded as the season.
        	 intent.putExtra("Season", view.getId()+"");
        	 intent.putExtra("classid", classId);
        	 intent.putExtra("sqltype", sqltype);
        	 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	 ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
        	 Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
        	 View wd = w.getDecorView();
			 container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			
         }
        });
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
