/*
 * Shows a grid of player classes followed by PvP weapon, accessory and non-set epic entries inside
 * the host ActivityGroup. A tap opens pvpSet_list with a "type" string chosen from the position
 * and an "et1" string holding the position plus one. Back returns the content to the DraneNix
 * screen. Each swap empties the host's mainLinearLayout, removes every local activity, starts the
 * target under "locallist" and fills the container with its decor view.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class pvpSet extends Activity {
    GridView gridview;
    TextView mytxt;
    Button Backbtn;
    LinearLayout container;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.itemsetmain);
        
        gridview = (GridView) findViewById(R.id.gridview);
        mytxt =(TextView) findViewById(R.id.TextView01);
        mytxt.setText(getString(R.string.PvPRewards));
        
        Backbtn = (Button) findViewById(R.id.Backbutton);
		// Requires the parent to be an ActivityGroup; its mainLinearLayout is the container that
		// each navigation below replaces.
		container = (LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				container.removeAllViews();

				Intent intent = new Intent(pvpSet.this,com.DraneNix.Enjoyer.android.DraneNix.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
	                Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
	                View wd = w.getDecorView();
	                container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			}
		});

		// The "img" drawable id fills ItemImage and the "title" string fills ItemText in each
		// gridview_item cell.
		SimpleAdapter saImageItems = new SimpleAdapter(this, getData(), R.layout.gridview_item, new String[] {"img", "title"}, new int[] {R.id.ItemImage, R.id.ItemText});

        gridview.setAdapter(saImageItems);
        
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	String type;
            	// Positions match getData's order: 0 to 10 are the eleven classes and fall to
            	// "set", while 11 to 13 are weapons, accessories and non-set epics.
            	switch (position) {
				case 11:
					type="Weapons";
					break;
				case 12:
					type="Accessories";
				break;
				case 13:
					type="NonSetEpics";
				break;
				case 14:
					type="Misc";
				break;
				default:
					type="set";
				break;
				}
            	container.removeAllViews();

				Intent intent = new Intent(pvpSet.this,com.DraneNix.Enjoyer.android.pvpSet_list.class);
				intent.putExtra("type", type);
				// The id is one-based: position 0 (warrior) sends "1" and position 11 (weapons)
				// sends "12". pvpSet_list treats ids below 12 as class sets that carry a
				// setlistid.
				intent.putExtra("et1", String.valueOf(position+1));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
	                Window w = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
	                View wd = w.getDecorView();
	                container.addView(wd, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            }
        });
    }
    /**
     * Returns fourteen cells in display order, each map holding a localized "title" and a drawable
     * resource id under "img". The click handler's position cases and the one-based et1 id depend
     * on this order, so inserting or moving an entry shifts both.
     */
    private List<Map<String, Object>> getData() {
    	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
         map.put("title", getString(R.string.warrior));
         map.put("img", R.drawable.warrior);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.rogue));
         map.put("img", R.drawable.rogue);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.hunter));
         map.put("img", R.drawable.hunter);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.paladin));
         map.put("img", R.drawable.paladin);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.warlock));
         map.put("img", R.drawable.warlock);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.mage));
         map.put("img", R.drawable.mage);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.priest));
         map.put("img", R.drawable.priest);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.shaman));
         map.put("img", R.drawable.shaman);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.druid));
         map.put("img", R.drawable.druid);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.deathknight));
         map.put("img", R.drawable.deathknight);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.TheMonk));
         map.put("img", R.drawable.monk_1);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.PvPWeapons));
         map.put("img", R.drawable.inv_sword_48);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.PvPAccessories));
         map.put("img", R.drawable.inv_jewelry_trinketpvp_01);
         items.add(map);
         
         map = new HashMap<String, Object>();
         map.put("title", getString(R.string.PvPNonSetEpics));
         map.put("img", R.drawable.inv_belt_12);
         items.add(map);
         
         return items;
    }
    /**
     * Empty body without a super call, so delivered results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
