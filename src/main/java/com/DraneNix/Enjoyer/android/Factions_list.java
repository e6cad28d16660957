/*
 * Lists the factions of one group chosen by the numeric "raidtype" extra, reusing
 * getDataClass.getRaidData and the sets_listview row layout inside the host ActivityGroup's
 * mainLinearLayout. The header joins a group title and the localized factions label. Back swaps
 * the container to Factions, and a tapped row swaps it to Factions_list_main with the row's id and
 * the raidtype. Each swap clears the container, removes every local activity and starts the target
 * under "locallist".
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

public class Factions_list extends Activity{

	SearchAdapter adapter;
	ListView lstv1;
	TextView mytxt;
	
	Button Backbtn;
	LinearLayout container;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);
        
		// 初始listView
		lstv1 = (ListView)this.findViewById(R.id.searchList);
		mytxt = (TextView)this.findViewById(R.id.TextView01);
		Backbtn= (Button)this.findViewById(R.id.Backbutton);
		
		container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);
        
        Backbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				container.removeAllViews();
				
				Intent intent = new Intent(Factions_list.this, Factions.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)Factions_list.this.getParent()).getLocalActivityManager().removeAllActivities();
				Window subActivity = ((ActivityGroup)Factions_list.this.getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); 
			}
		});
        
        // 取得資料
     	Intent intent = this.getIntent();
     	// Final so the row listener can forward it unchanged to Factions_list_main.
     	final String RaidType = intent.getStringExtra("raidtype");
     	
     	String Raidtitle="";
     	// This screen uses ids 11 to 16, one title each, and Integer.valueOf throws on a
     	// non-numeric value. An out-of-range id such as 10 leaves the title empty, so the header
     	// reads only "-" followed by the factions label.
     	int myId = Integer.valueOf(RaidType);
     	switch (myId) {
		case 11:
			Raidtitle=getString(R.string.ClassicWoW);
			break;
		case 12:
			Raidtitle=getString(R.string.BurningCrusade);
			break;
		case 13:
			Raidtitle=getString(R.string.WrathoftheLichKing);
			break;
		case 14:
			Raidtitle=getString(R.string.Cataclysm);
			break;
		case 15:
			Raidtitle=getString(R.string.MistsofPandaria);
			break;
		case 16:
			Raidtitle=getString(R.string.WarlordsofDraenor);
			break;
		}

 		mytxt.setText(Raidtitle+"-"+getString(R.string.Factions));

 		// 取得資料
 		adapter = new SearchAdapter(Factions_list.this, getDataClass.getRaidData(Factions_list.this, RaidType), R.layout.sets_listview, new String[] { "title", "info" ,"img"}, new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg});
        lstv1.setAdapter(adapter);

        lstv1.setOnItemClickListener
        (new android.widget.AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,long arg3) {
				
        		//跳頁面前清空當前頁面
        		container.removeAllViews();	
				
	   		    Intent myintent = new Intent(Factions_list.this, Factions_list_main.class);
	   		    
	   		    //放入資料包
	   		    myintent.putExtra("Fid",Integer.toString(view.getId()));

	   		    myintent.putExtra("raidtype",RaidType);
	   		    
	   		    //跳下一頁
	   		    myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)Factions_list.this.getParent()).getLocalActivityManager().removeAllActivities();
				// Removing all local activities before starting under "locallist" makes the target
				// screen a new instance rather than a reused one.
				Window subActivity = ((ActivityGroup)Factions_list.this.getParent()).getLocalActivityManager().startActivity("locallist", myintent);
				container.addView(subActivity.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
