/*
 * Shows one list of PvP set entries inside a parent ActivityGroup's container. onCreate reads the
 * launching intent's extras, loads the rows through getDataClass into a SearchAdapter, and opens
 * an item tooltip dialog when a row is tapped. The back button puts pvpSet_list back into the
 * parent's container.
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

public class pvpSet_list_main extends Activity {
	LinearLayout container;
	Button Backbtn;
	ListView lstv1;
	String setlistid="";
   
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemset);
		Intent aintent = getIntent();		
		setlistid=aintent.getStringExtra("setlistid");
		final String cClassid=aintent.getStringExtra("classid");
		final String type=aintent.getStringExtra("sqltype");
		final String cSeason=aintent.getStringExtra("Season");
		
		
		Backbtn = (Button)findViewById(R.id.Backbutton);
		// The cast requires this activity to be hosted by an ActivityGroup whose window holds
		// mainLinearLayout; otherwise onCreate fails with an exception.
		container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		Backbtn.setOnClickListener(new Button.OnClickListener() 
		{		
			public void onClick(View v) {
				container.removeAllViews();
			Intent intent = new Intent(pvpSet_list_main.this,pvpSet_list.class);
			// The class id read as classid is sent back as et1, and sqltype is sent back as type.
			intent.putExtra("et1", cClassid);
			intent.putExtra("type", type);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
			((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
            Window subActivity =
                ((ActivityGroup) getParent()).getLocalActivityManager()
                        .startActivity("locallist", intent);  
            container.addView(
                        subActivity.getDecorView(),
                        android.view.ViewGroup.LayoutParams.FILL_PARENT,
                        android.view.ViewGroup.LayoutParams.FILL_PARENT);
			}	
		});
		
		lstv1=(ListView)findViewById(R.id.searchList);
        // Each key in the from array pairs by position with a view id in the to array: title with
        // stationTitle, info with stationInfo and img with stationImg.
        SearchAdapter listItemAdapter = new SearchAdapter(this, getDataClass.getPvPSetsListMainData(this,cClassid,cSeason,type,setlistid),//数据源 
				R.layout.sets_listview,//ListItem的XML文件 
            //动态数组与ImageItem对应的子项        
            new String[] {"title","info","img"}, 
            //ImageItem的XML文件里面的一个ImageView,两个TextView ID
            new int[] {R.id.stationTitle,R.id.stationInfo,R.id.stationImg}
        );    	
       lstv1.setAdapter(listItemAdapter); 

       lstv1.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
           public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Without a network connection the tap does nothing. Otherwise the dialog gets the
                // clicked row view's id as text.
                if(netOptions.NetWorkStatus(pvpSet_list_main.this)){
                	Item_Tooltip_Dialog mydg=new Item_Tooltip_Dialog(pvpSet_list_main.this,String.valueOf(arg1.getId()));
                	mydg.show();          	
                }
           }
		      
		});
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      }
}
