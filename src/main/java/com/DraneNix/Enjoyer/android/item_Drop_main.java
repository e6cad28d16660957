/*
 * Shows the loot list for one boss inside the host ActivityGroup, reading boss, raid and zone
 * identifiers from the launching intent and looking up the boss's key id and name through
 * getDataClass. Difficulty buttons set the shared type field to "n", "h" or "m" and call
 * setDataToListView, which rebuilds the adapter from one of two getDataClass queries. Some buttons
 * are hidden at start depending on the raid and boss. A row tap opens an Item_Tooltip_Dialog and
 * the boss data button opens GetMoreData, each only when netOptions reports a connection. Back
 * replaces the content with DungeonsRaids_list_boss.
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
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.Boss_loot;
import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.netOptions;

public class item_Drop_main extends Activity {
	Button Backbtn,nButton,hButton,mButton,bButton;
	LinearLayout container,myLayout,myLayout03;
	ListView lstv1;
	TextView mytxt;
	SearchAdapter adapter;
    /**
     * type starts as "n" and is the difficulty passed to every list reload. bname is the name used
     * in queries, which can differ from the displayed bossName.
     */
    String bossId,raidName,keyID,bossName,bname,raidId,type,raidZone;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_drop);
		Intent intent = getIntent();
        bossId = intent.getStringExtra("setid");
        raidZone = intent.getStringExtra("raid_zone");
        type = "n";
        raidName = intent.getStringExtra("raidname");
        raidId = intent.getStringExtra("raidid");
                
        keyID = getDataClass.returnBossKeyId(this, bossId);
        bossName = getDataClass.returnBossName(this, bossId);
        
		Backbtn = (Button) findViewById(R.id.Backbutton);
		container = (LinearLayout) ((ActivityGroup) getParent())
				.getWindow().findViewById(R.id.mainLinearLayout);
		
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The launch intent is read again here because the local intent below shadows the
				// name. raidid is sent back as "raidboss", and raidtype, which this class reads
				// nowhere else, is passed straight through.
				Intent intent2 = getIntent();
				container.removeAllViews();
				Intent intent = new Intent(item_Drop_main.this,
						DungeonsRaids_list_boss.class);
                intent.putExtra("raidtype", intent2.getStringExtra("raidtype"));
                intent.putExtra("raidboss", intent2.getStringExtra("raidid"));
                intent.putExtra("raid_zone", intent2.getStringExtra("raid_zone"));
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
        mytxt =(TextView) findViewById(R.id.TextView01);
        lstv1 = (ListView) findViewById(R.id.searchList);
        
        myLayout = (LinearLayout) findViewById(R.id.LinearLayout02);
        myLayout03 = (LinearLayout) findViewById(R.id.LinearLayout03);
        nButton = (Button) findViewById(R.id.NormalButton);
        hButton = (Button) findViewById(R.id.HeroicButton);
        mButton = (Button) findViewById(R.id.MythicButton);
        bButton = (Button) findViewById(R.id.BossData);
        
        // The difficulty button row stays visible only for a new zone, or for a raid whose zone
        // count from getDataClass.returnZoneCounts is 2; otherwise it is hidden.
        if (Boss_loot.isNewZone(raidId) || getDataClass.returnZoneCounts(this, raidName) == 2) {
        	
		} else {
			myLayout.setVisibility(View.GONE);
		}
        
        // keyID must be a decimal integer string or parseInt throws; a value of 0 hides the boss
        // data button.
        if (Integer.parseInt(keyID) == 0) {
			bButton.setVisibility(View.GONE);
		}
        
        if(!Boss_loot.isMythic(raidId)){
        	mButton.setVisibility(View.GONE);
        }
        bname = bossName;
        // "-" marks trash mobs: the header shows the localized TrashMobs string, while bname keeps
        // "-" so getDropItem still queries with it.
        if(bossName.equals("-")){
        	bossName = getString(R.string.TrashMobs);
        	bname = "-";
        }
        // raid_zone must parse as an integer. Below 3 the header shows the name alone; otherwise
        // it adds a "(Normal)" suffix, e.g. zone "4" gives "Name(Normal)".
        if (Integer.parseInt(raidZone) < 3) {
        	mytxt.setText(bossName);
		} else {
			mytxt.setText(bossName+"("+getString(R.string.Normal)+")");
		}
        
        setDataToListView(type);
		lstv1.setOnItemClickListener(new OnItemClickListener() {
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        if (netOptions.NetWorkStatus(item_Drop_main.this)) {
	        		Item_Tooltip_Dialog rtd = new Item_Tooltip_Dialog(item_Drop_main.this,String.valueOf(view.getId()));
					rtd.show();
	        	}
	        }
		});
        
		nButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				type = "n";
				setDataToListView(type);
				mytxt.setText(bossName+"("+getString(R.string.Normal)+")");
			}
		});
		
		hButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				type = "h";
				setDataToListView(type);
				mytxt.setText(bossName+"("+getString(R.string.Heroic)+")");
			}
		});
		
		mButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				type = "m";
				setDataToListView(type);
				mytxt.setText(bossName+"("+getString(R.string.mythic)+")");
			}
		});
        

        bButton.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			if (netOptions.NetWorkStatus(item_Drop_main.this)) {
    				 GetMoreData rtd = new GetMoreData(item_Drop_main.this,keyID,"NPC");
    			     rtd.show();
    			}
    		}
    	});
	}
	/**
	 * Replaces the adapter on each call. A new boss or a new zone uses getNewBossDropItem with
	 * bossId and raidId, and any other case uses getDropItem with bname and raidName; raidType
	 * goes to either query.
	 */
	protected void setDataToListView(String raidType) {
		if (Boss_loot.isNewBoss(bossId)) {
			adapter = new SearchAdapter(this, getDataClass.getNewBossDropItem(item_Drop_main.this,bossId,raidId,raidType), R.layout.sets_listview, new String[] { "title", "info", "img" }, new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
		}else if (Boss_loot.isNewZone(raidId)) {
			adapter = new SearchAdapter(this, getDataClass.getNewBossDropItem(item_Drop_main.this,bossId,raidId,raidType), R.layout.sets_listview, new String[] { "title", "info", "img" }, new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
		} else {
			adapter = new SearchAdapter(this, getDataClass.getDropItem(item_Drop_main.this,bname,raidName,raidType), R.layout.sets_listview, new String[] { "title", "info", "img" }, new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
		}
		lstv1.setAdapter(adapter);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
