/*
 * Lists the entries of one world event inside an ActivityGroup tab, with the event id read from
 * the "eventid" extra. Tapping a row opens an item tooltip when the network check passes. The back
 * button swaps the hosted screen back to WorldEvents using the same container-replacement steps as
 * the other tab screens.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.netOptions;

public class WorldEvents_list extends Activity {
	Button Backbtn;
	ListView lstv1;
	LinearLayout container;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemset);
		Intent intent=getIntent();
		final String eventId=intent.getStringExtra("eventid");
		
		Backbtn=(Button)findViewById(R.id.Backbutton);
		// The parent must be an ActivityGroup; its mainLinearLayout is the shared area whose views
		// get replaced on navigation.
		container=(LinearLayout)((ActivityGroup)getParent())
				.getWindow().findViewById(R.id.mainLinearLayout);
		
			Backbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					container.removeAllViews();
					Intent intent =new Intent(WorldEvents_list.this,WorldEvents.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();
					Window subActivity=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
					container.addView(subActivity.getDecorView(), android.view.ViewGroup.LayoutParams.FILL_PARENT , android.view.ViewGroup.LayoutParams.FILL_PARENT);
				}
			});

		lstv1 = (ListView)this.findViewById(R.id.searchList);	

		SearchAdapter adapter = new SearchAdapter(this,
				getDataClass.getWorldEventsMainData(this, 
						eventId), 
						R.layout.sets_listview,
						new String[] { "title", "info", "img" },
						new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
				
				lstv1.setAdapter(adapter);
			
				// Every row is treated as an item; the row view's id is passed as the item id, so
				// the adapter must set it from the data. When offline, nothing opens.
				lstv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
							long arg3) { 
						if(netOptions.NetWorkStatus(WorldEvents_list.this)){
							new Item_Tooltip_Dialog(WorldEvents_list.this,String.valueOf(arg1.getId())).show();

						}
						
						
					}
			 });
				

	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		
	}
}
