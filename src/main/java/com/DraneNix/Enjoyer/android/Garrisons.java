/*
 * Shows a single-tile grid for garrison blueprints inside Container and opens itemSet_list_main
 * for it. onCreate binds the shared layout and fills the grid from getData. Both the back button
 * and the tile tap navigate through the parent Container's show, which replaces this page.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Garrisons extends Activity {
    GridView gridview;
    TextView mytxt;
    Button Backbtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemsetmain);

        gridview = (GridView) findViewById(R.id.gridview);
        mytxt =(TextView) findViewById(R.id.TextView01);
        mytxt.setText(getString(R.string.Garrisons));

        Backbtn = (Button) findViewById(R.id.Backbutton);
		// Back returns to the DraneNix home page.
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				((Container) getParent()).show(new Intent(Garrisons.this, DraneNix.class));
			}
		});
		SimpleAdapter saImageItems = new SimpleAdapter(this, getData(), R.layout.gridview_item, new String[] {"img", "title"}, new int[] {R.id.ItemImage, R.id.ItemText});
        gridview.setAdapter(saImageItems);
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // No setid is sent and the position is ignored, since there is one tile. Only
                // sqltype "GarrisonBlueprint" and pageid "5" reach itemSet_list_main.
                Intent intent = new Intent(Garrisons.this, itemSet_list_main.class);
                intent.putExtra("sqltype", "GarrisonBlueprint");
                intent.putExtra("pageid", "5");
                ((Container) getParent()).show(intent);
            }
        });
    }
    /**
     * Builds a one-element list. Any added tile needs an entry in both arrays, and the tap handler
     * would then also need to pass a position.
     */
    private List<Map<String, Object>> getData() {
        String[] titles = {getString(R.string.GarrisonBlueprint)};
        int[] imgs = {R.drawable.icon_garrison_0};
    	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", titles[i]);
            map.put("img", imgs[i]);
            items.add(map);
        }
        return items;
    }
}
