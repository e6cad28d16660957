/*
 * Lists the items of one faction, fetched through getDataClass, and opens a tooltip dialog for a
 * tapped item when the network is available. It does not call Container.show; instead its back
 * button repeats the same steps by hand on the parent ActivityGroup to restart Factions_list. Two
 * extras drive the page: Fid selects the title and the rows, while raidtype is only passed back.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.netOptions;

public class Factions_list_main extends Activity{

	ListView lstv1;
	TextView mytxt;
	Button Backbtn;
	LinearLayout container;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);

		lstv1 = (ListView)this.findViewById(R.id.searchList);
		mytxt = (TextView)this.findViewById(R.id.TextView01);
		Backbtn= (Button)this.findViewById(R.id.Backbutton);
		// The view is looked up in the parent's window, so this works only when the activity is
		// embedded in an ActivityGroup whose layout has mainLinearLayout.
		container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);

		Intent intent = this.getIntent();
		// This is final so the back handler can capture it and hand it back to Factions_list.
		final String RaidType = intent.getStringExtra("raidtype");
		String Fid = intent.getStringExtra("Fid");

        Backbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Follows the same order as Container.show: drop the views, stop the local
				// activities, start the new page as "locallist" and attach its decor view.
				container.removeAllViews();

				Intent intent = new Intent(Factions_list_main.this, Factions_list.class);
				intent.putExtra("raidtype", RaidType);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)Factions_list_main.this.getParent()).getLocalActivityManager().removeAllActivities();
				Window subActivity = ((ActivityGroup)Factions_list_main.this.getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});

		mytxt.setText(getDataClass.returnZoneName(this, Fid));

		// SearchAdapter sets each row view's id from the row's "setid", so the click handler reads
		// the item id from view.getId() rather than from the position.
		lstv1.setAdapter(new SearchAdapter(this, getDataClass.getFactionsList(this, Fid), R.layout.sets_listview, new String[] { "title", "info" ,"img"}, new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg}));
        lstv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,long arg3) {
				// Without a network connection a tap does nothing.
				if (netOptions.NetWorkStatus(Factions_list_main.this)) {
					new Item_Tooltip_Dialog(Factions_list_main.this,String.valueOf(view.getId())).show();
				}
			}
		});
	}
}
