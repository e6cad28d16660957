/*
 * Shows the items for one currency in a list filled from getDataClass.getCurrencyData, chosen by
 * the "eventid" string that item_Currency sets. The id picks the header title and keys the data
 * query. A row tap opens an Item_Tooltip_Dialog when netOptions reports a network connection, and
 * Back returns the host's content to item_Currency.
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

import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.netOptions;

public class item_Currency_list extends Activity {
    TextView mytxt;
    Button Backbtn;
    LinearLayout container;
    ListView lstv1;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);
   
		// "eventid" must be present, since equals is called on it below. Values outside "0" to "4"
		// leave the title empty while still being passed to the data query.
		String currencyId = getIntent().getStringExtra("eventid");
        String cTitle="";
        
        mytxt =(TextView) findViewById(R.id.TextView01);
        if(currencyId.equals("0")){
        	cTitle = getString(R.string.ApexisCrystal);
        }else if(currencyId.equals("1")){
        	cTitle = getString(R.string.JusticePoints);
        }else if(currencyId.equals("2")){
        	cTitle = getString(R.string.MarkoftheWorldTree);
        }else if(currencyId.equals("3")){
        	cTitle = getString(R.string.TimelessCoin);
        }else if(currencyId.equals("4")){
        	cTitle = getString(R.string.BloodyCoin);
        }
        
        
        mytxt.setText(cTitle );
        
        Backbtn = (Button) findViewById(R.id.Backbutton);
		// Like item_Currency, this requires the parent to be an ActivityGroup whose window holds
		// mainLinearLayout, the area Back refills.
		container = (LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		
		
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				container.removeAllViews();

				Intent intent = new Intent(item_Currency_list.this,com.DraneNix.Enjoyer.android.item_Currency.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
	                Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
	                View wd = w.getDecorView();
	                container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});
		
		
		lstv1 = (ListView) findViewById(R.id.searchList);
        // Each row map's "title", "info" and "img" values fill the stationTitle, stationInfo and
        // stationImg views of sets_listview.
        SearchAdapter adapter = new SearchAdapter(this, getDataClass.getCurrencyData(this,currencyId),R.layout.sets_listview, new String[] { "title", "info", "img" }, new int[] { R.id.stationTitle, R.id.stationInfo , R.id.stationImg });
        lstv1.setAdapter(adapter);
        // 为ListView上的一项绑定事件
        lstv1.setOnItemClickListener(new OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     		// Without a connection the tap does nothing. The dialog is keyed by the tapped row
     		// view's id, not by its position.
     		if (netOptions.NetWorkStatus(item_Currency_list.this)) {
	        	Item_Tooltip_Dialog rtd = new Item_Tooltip_Dialog(item_Currency_list.this,String.valueOf(view.getId()));
				rtd.show();
     		}
         }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
