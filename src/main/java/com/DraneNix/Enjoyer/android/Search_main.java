/*
 * Shows search results inside a tab hosted by an ActivityGroup, using the filter strings passed in
 * the launching Intent. The "search_type" extra decides which data query fills the list: item
 * filters or profession filters. Tapping a row opens an item or spell tooltip dialog, but only
 * when the network check passes. The back button replaces this screen in the parent's container
 * with SearchOptions.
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

public class Search_main extends Activity {
	
	Button Backbtn;
	ListView lstv1;
	LinearLayout container;
	String search_type;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemset);
		Backbtn=(Button)findViewById(R.id.Backbutton);
		// The parent must be an ActivityGroup, or this cast throws ClassCastException; child
		// screens are swapped by replacing the views in the parent's mainLinearLayout.
		container=(LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.mainLinearLayout);		
		
		// Swap sequence: empty the shared container, destroy every local child activity, start
		// SearchOptions under the id "locallist", then add its decor view sized to fill the
		// container.
		Backbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				container.removeAllViews();
				Intent intent =new Intent(Search_main.this,SearchOptions.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((ActivityGroup)getParent()).getLocalActivityManager().removeAllActivities();
				Window subActivity=((ActivityGroup)getParent()).getLocalActivityManager().startActivity("locallist", intent);
				container.addView(subActivity.getDecorView(), android.view.ViewGroup.LayoutParams.FILL_PARENT , android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}
		});
		
		Intent intent=getIntent();
		search_type=intent.getStringExtra("search_type");
		String itemName=intent.getStringExtra("itemName");
		String ItemType=intent.getStringExtra("ItemType");
		String Slots=intent.getStringExtra("Slots");
		String Rarity=intent.getStringExtra("Rarity");
		String Slevel=intent.getStringExtra("Slevel");
		String Mlevel=intent.getStringExtra("Mlevel");
		String SubclassName=intent.getStringExtra("SubclassName");
		String ProfessionsName=intent.getStringExtra("ProfessionsName");
		String P_Type=intent.getStringExtra("P_Type");
		String P_Slevel=intent.getStringExtra("P_Slevel");
		String P_Mlevel=intent.getStringExtra("P_Mlevel");
		lstv1 = (ListView)this.findViewById(R.id.searchList);
		SearchAdapter adapter;
		// Any value other than exactly "item" (case-sensitive) falls to the professions query, so
		// only the P_* and ProfessionsName extras matter there; a missing "search_type" extra
		// makes this line throw.
		if(search_type.equals("item")){
			
			adapter = new SearchAdapter(this,
					getDataClass.getSearchData(this,
							ItemType, itemName, Slots, Rarity, Slevel, Mlevel,SubclassName),
							R.layout.sets_listview,
							new String[] { "title", "info", "img" },
							new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
		}else{
			adapter = new SearchAdapter(this,
					getDataClass.getSearchProfessionsData(this,ProfessionsName, P_Type, P_Slevel,P_Mlevel),
							R.layout.sets_listview,
							new String[] { "title", "info", "img" },
							new int[] { R.id.stationTitle, R.id.stationInfo, R.id.stationImg });
		}
		
		lstv1.setAdapter(adapter);

		lstv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) { 
				if(netOptions.NetWorkStatus(Search_main.this)){		
					if(search_type.equals("item")){					
						
						new Item_Tooltip_Dialog(Search_main.this,String.valueOf(arg1.getId())).show();
	
					}else{					
						new Spell_Tooltip_Dialog(Search_main.this,String.valueOf(arg1.getId())).show();
					}
				}
				
				
			}
    	 });



	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		
	}
}
