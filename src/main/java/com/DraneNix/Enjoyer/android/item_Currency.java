/*
 * Shows a grid of currency entries, each an icon and a localized title, inside a host
 * ActivityGroup whose mainLinearLayout view holds the current screen. Tapping an entry swaps the
 * host's content for item_Currency_list and passes the tapped currency as the "eventid" extra. The
 * Back button swaps it for the DraneNix screen instead. Both swaps follow the same order: empty
 * the container, drop every local activity, start the target under the id "locallist", then add
 * its decor view to fill the container.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.item_class;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class item_Currency extends Activity {
    GridView gridview;
    TextView mytxt;
    Button Backbtn;
    LinearLayout container;
	String Locale = item_class.GetApplocale();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemsetmain);
   
        gridview = (GridView) findViewById(R.id.gridview);
        mytxt =(TextView) findViewById(R.id.TextView01);
        mytxt.setText(getString(R.string.Currency));
        
        Backbtn = (Button) findViewById(R.id.Backbutton);
		// The parent must be an ActivityGroup, since this cast and its window's mainLinearLayout
		// supply the container that each navigation step below replaces.
		container = (LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				container.removeAllViews();

				Intent intent = new Intent(item_Currency.this,com.DraneNix.Enjoyer.android.DraneNix.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
	                Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
	                View wd = w.getDecorView();
	                container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});
		SimpleAdapter saImageItems = new SimpleAdapter(this, getData(), R.layout.gridview_item, new String[] {"img", "title"}, new int[] {R.id.ItemImage, R.id.ItemText});
        gridview.setAdapter(saImageItems);
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	int i=position;
            	container.removeAllViews();
					// Grid positions skip id 1, because item_Currency_list reads ids 0 to 4 with 1
					// as Justice Points, which this grid does not list. Position 0 stays 0 and
					// later positions shift up by one, e.g. position 2 (Timeless Coin) becomes
					// "3".
					if(i>0){
						i=i+1;
					}
					
                Intent intent = new Intent(item_Currency.this, item_Currency_list.class);
                intent.putExtra("eventid", String.valueOf(i));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
	                Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
	                View wd = w.getDecorView();
	                container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            }
        });
    }
    /**
     * Builds one map per grid cell, in display order. "title" holds the localized name and "img"
     * the drawable resource id, matching the keys the SimpleAdapter binds to ItemText and
     * ItemImage. Reordering entries changes which eventid each cell sends.
     */
    private List<Map<String, Object>> getData() {
    	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
    	Map<String, Object> map = new HashMap<String, Object>();
    	map = new HashMap<String, Object>();
         map.put("title", getString(R.string.ApexisCrystal));
         map.put("img", R.drawable.icon_currencies_5);
         items.add(map);
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.MarkoftheWorldTree));
         map.put("img", R.drawable.inv_misc_markoftheworldtree);
         items.add(map);
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.TimelessCoin));
         map.put("img", R.drawable.timelesscoin);
         items.add(map);
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.BloodyCoin));
         map.put("img", R.drawable.timelesscoin_bloody);
         items.add(map);
         return items;
    }
    /**
     * Empty body with no super call, so any result delivered to this activity is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
