/*
 * Shows the battle pets of one category in a list hosted inside an ActivityGroup. onCreate reads
 * the numeric "petsid" extra, picks a localized header title for it, and fills the list from
 * getDataClass.getBattlePet_list through a SearchAdapter. Tapping a row opens a tooltip dialog
 * only while the network is reachable. The back button swaps the host's content area back to the
 * BattlePets screen.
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

import java.util.ArrayList;
import java.util.Map;

public class BattlePets_list extends Activity {
	ListView lstv1;
	Button Backbtn;
	LinearLayout container;
	TextView mytxt;
	//顯示選項按鈕
	LinearLayout menus;
	Button itembtn;
	Button Professionsbtn;
	//最愛
	String favoritesType = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);
        

        Backbtn=(Button)findViewById(R.id.Backbutton);
        // The host must be an ActivityGroup; its window's mainLinearLayout is the content area
        // that every screen swap clears and refills.
        container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);
       
        mytxt = (TextView)this.findViewById(R.id.TextView01);
		
		Intent intent = this.getIntent();
		String petsId = intent.getStringExtra("petsid");
		
		menus= (LinearLayout)this.findViewById(R.id.LinearLayout02);
		// The option menu row from the shared itemset layout stays hidden on this screen.
		menus.setVisibility(View.GONE);
		
		itembtn=(Button)findViewById(R.id.searchI);
		Professionsbtn=(Button)findViewById(R.id.searchP);

        // 按下最上方的[上一層]按鈕
        Backbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BattlePets_list.this, BattlePets.class);
				container.removeAllViews();
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)BattlePets_list.this.getParent()).getLocalActivityManager().removeAllActivities();
				// All local activities are removed before the target starts under the "locallist"
				// id, so the back screen is created fresh instead of reusing whatever is
				// registered there; its window decor then fills the cleared container.
				Window subActivity = ((ActivityGroup)BattlePets_list.this.getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});

		 // 初始listView
		lstv1 = (ListView)this.findViewById(R.id.searchList);	
		
		 String mytitle="";
		// petsid must be a numeric string or Integer.valueOf throws; ids 0 to 9 each pick a title,
		// and any other id, such as 10, leaves the header blank.
		int myid = Integer.valueOf(petsId);
		switch (myid) {
		case 0:
			mytitle=getString(R.string.Humanoid);
			break;
		case 1:
			mytitle=getString(R.string.Dragonkin);
			break;
		case 2:
			mytitle=getString(R.string.Flying);
			break;
		case 3:
			mytitle=getString(R.string.Undead);
			break;
		case 4:
			mytitle=getString(R.string.Critter);
			break;
		case 5:
			mytitle=getString(R.string.Magic);
			break; 
		case 6:
			mytitle=getString(R.string.PetElemental);
			break;
			
		case 7:
			mytitle=getString(R.string.Beast);
			break;
		case 8:
			mytitle=getString(R.string.Aquatic);
			break;
		case 9:
			mytitle=getString(R.string.Mechanical);
			break;
		}
        
		mytxt.setText(mytitle);
		ArrayList<Map<String, Object>> getListData = new ArrayList<Map<String, Object>>();
		
		
		getListData=getDataClass.getBattlePet_list(this,petsId);
		
		// Each map in the list supplies the "title", "info" and "img" keys, bound in that order to
		// the three row views of sets_listview.
		SearchAdapter adapter = new SearchAdapter
		(this,
		getListData,
		R.layout.sets_listview,
		new String[] { "title", "info" ,"img"},
		new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg}	
		);
		lstv1.setAdapter(adapter);

		
        lstv1.setOnItemClickListener
        (new android.widget.AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,long arg3) {
				if(netOptions.NetWorkStatus(BattlePets_list.this))
				{
					// The tapped row view's id, as a string, identifies the pet for the dialog;
					// when NetWorkStatus reports no connection the tap does nothing.
					BattlePets_Tooltip_Dialog mybattlepets = new BattlePets_Tooltip_Dialog(BattlePets_list.this,String.valueOf(view.getId()));
					mybattlepets.show();
				}
			}
		});
	
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
}
