/*
 * Shows a titled grid of fifteen archaeology race tiles inside the Container host and sends the
 * chosen tile on to a list page. onCreate inflates the shared itemsetmain layout and fills the
 * grid from getData. Both handlers navigate by calling show on the parent Container, which removes
 * this page and starts the next one in its place. The tapped tile's zero-based position is passed
 * on as the set id, so the order of getData's arrays decides what each tile opens.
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

public class Arc_list extends Activity {
    GridView gridview;
    TextView mytxt;
    Button Backbtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemsetmain);

        gridview = (GridView) findViewById(R.id.gridview);
        mytxt =(TextView) findViewById(R.id.TextView01);
        mytxt.setText(getString(R.string.Archaeology));

        Backbtn = (Button) findViewById(R.id.Backbutton);
		// The cast requires this activity to be hosted by Container. Back leads to spell_list,
		// which show starts in place of this page.
		Backbtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				((Container) getParent()).show(new Intent(Arc_list.this, spell_list.class));
			}
		});
		// Key "img" binds to ItemImage and "title" to ItemText. SimpleAdapter treats the Integer
		// stored under "img" as a drawable resource id.
		SimpleAdapter saImageItems = new SimpleAdapter(this, getData(), R.layout.gridview_item, new String[] {"img", "title"}, new int[] {R.id.ItemImage, R.id.ItemText});
        gridview.setAdapter(saImageItems);
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(Arc_list.this, itemSet_list_main.class);
                intent.putExtra("sqltype", "Arc");
                // setid is the zero-based position as a string, so Troll, the fourth tile, sends
                // "3". sqltype "Arc" and pageid "6" go to itemSet_list_main unchanged.
                intent.putExtra("setid", String.valueOf(position));
                intent.putExtra("pageid", "6");
                ((Container) getParent()).show(intent);
            }
        });
    }
    /**
     * Builds one map per tile with keys "title" and "img". titles and imgs are parallel arrays
     * read with the same index, so both must keep the same length and order. An imgs array shorter
     * than titles makes the loop throw ArrayIndexOutOfBoundsException.
     */
    private List<Map<String, Object>> getData() {
        String[] titles = {getString(R.string.Dwarf), getString(R.string.NightElf), getString(R.string.Fossil),
                getString(R.string.Troll), getString(R.string.Orc), getString(R.string.Draenei),
                getString(R.string.Vrykul), getString(R.string.Nerubian), getString(R.string.Tolvir),
                getString(R.string.Pandaren), getString(R.string.Mogu), getString(R.string.Mantid),
                getString(R.string.Arakkoa), getString(R.string.DraenorClans), getString(R.string.Ogre)};
        int[] imgs = {R.drawable.trade_archaeology, R.drawable.trade_archaeology, R.drawable.trade_archaeology,
                R.drawable.zg, R.drawable.trade_archaeology, R.drawable.trade_archaeology,
                R.drawable.trade_archaeology, R.drawable.trade_archaeology, R.drawable.trade_archaeology,
                R.drawable.monk_1, R.drawable.trade_archaeology, R.drawable.trade_archaeology,
                R.drawable.trade_archaeology, R.drawable.icon_garrison_0, R.drawable.trade_archaeology};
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
