/*
 * Shows a grid of twelve trade skills, each with a title and an icon, inside the parent
 * ActivityGroup's container, and routes a tapped cell to the next list. getData builds the cells
 * in a fixed order, and ItemClickListener maps the tapped position to a target activity and its
 * extras, so reordering the entries changes where each cell leads. Both the back button and a grid
 * tap replace the content of the parent's mainLinearLayout with a new child activity started under
 * the id locallist.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.item_class;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class spell_list extends Activity {
	LinearLayout container;
	Button Backbtn;
	GridView gridview;
	TextView mytxt;
	String Locale=item_class.GetApplocale();
	   
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemsetmain);
		
	    gridview=(GridView) findViewById(R.id.gridview);
	    
	    mytxt=(TextView)findViewById(R.id.TextView01);
		mytxt.setText(getString(R.string.Crafting));
		
		
		Backbtn = (Button)findViewById(R.id.Backbutton);
		// The cast requires this activity to be hosted by an ActivityGroup whose window holds
		// mainLinearLayout; otherwise onCreate fails with an exception.
		container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		Backbtn.setOnClickListener(new Button.OnClickListener() 
		{		
			public void onClick(View v) {
			container.removeAllViews();
			// Back always returns to the DraneNix screen rather than to whichever page came
			// before.
			Intent intent = new Intent(spell_list.this,DraneNix.class);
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
		
 
		
        /*
         * SimpleAdapter参数说明
         * 第一个参数 Context：访问整个android应用程序的接口
         * 第二个参数 List<? extends Map<String, ?>> data：一个List<Map<String, Object>>对象，
         * 其实就是一个List对象，只是这个List对象的泛型为Map<String, Object>
         * 第三个参数int resource：列表项的布局文件ID
         * 第四个参数String[] from：一个数组，用来指定Map对象的哪个key值加入到列表组件
         * 第五个参数int[] to：一个数组，用来指定from参数指定的值要显示在的组件的ID值
        */
        

        SimpleAdapter saImageItems = new SimpleAdapter(this,getData(),//数据源 
        		R.layout.gridview_item,//显示布局
            //动态数组与ImageItem对应的子项        
            new String[] {"img","title"}, 
            //ImageItem的XML文件里面的一个ImageView,一个TextView ID
           new int[] {R.id.ItemImage,R.id.ItemText});
        
       //添加并且显示
       gridview.setAdapter(saImageItems);
       //添加消息处理
       gridview.setOnItemClickListener(new ItemClickListener());
         

	}
 
    //当GrideView中的某一项被单击时
    class ItemClickListener implements AdapterView.OnItemClickListener
    {
         /**
          * position is the zero-based index into the list built by getData, so it only ranges from
          * 0 to 11.
          */
         public void onItemClick(AdapterView<?> parent,//The AdapterView where the click happened 
                  View view,//The view within the AdapterView that was clicked 
                  int position,//The position of the view in the adapter 
                  long id//The row id of the item that was clicked
         )
         {      		 
        	 container.removeAllViews();
       	         Intent intent = new Intent();
        	switch (position)
        	{
        	 // Index 11 is the Archaeology cell, the last one added by getData, and its target
        	 // needs no extras.
        	 case 11://考古界面		   		
			   intent.setClass(spell_list.this, Arc_list.class);
			    break;			
        	 default:
				// Indexes 0 to 8, Alchemy through Cooking, open itemSet_list with a one-based
				// setid. For example, Blacksmithing at index 1 sends setid 2 with sqltype Spell.
				if (position<9)
				{
        			intent.setClass(spell_list.this, itemSet_list.class);
        			intent.putExtra("setid", String.valueOf(position+1));
        			intent.putExtra("sqltype", "Spell");
				}else{
					// Indexes 9 and 10, FirstAid and Smelting, open itemSet_list_main instead.
					// setid, type and titleid all get the one-based index; Smelting at index 10
					// sends 11 for each. pageid 1 starts the list at its first page.
					intent.setClass(spell_list.this, itemSet_list_main.class);
					intent.putExtra("setid", String.valueOf(position+1));
					intent.putExtra("type", String.valueOf(position+1));//SetTab ID
						intent.putExtra("titleid", String.valueOf(position+1));//标题ID
					intent.putExtra("sqltype", "Spell");
					intent.putExtra("pageid", "1");//从壹起步
				}
				break;
        	} 

       
			// After the clear-top flag is set, all earlier children are dropped. The chosen target
			// is then started under locallist, and its decor view fills the container emptied
			// above.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
			((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
          //子Activity把主Activity的“mainLinearLayout”替换为其他布局 
            Window subActivity =
                ((ActivityGroup) getParent()).getLocalActivityManager()
                        .startActivity("locallist", intent);  
            container.addView(
                        subActivity.getDecorView(),
                        android.view.ViewGroup.LayoutParams.FILL_PARENT,
                        android.view.ViewGroup.LayoutParams.FILL_PARENT);
        	 
           
		      
         }

    } 

    	/**
    	 * 给GridView传入数据源
    	 *@return 将数据源返回
    	 */
 
 

    private List<Map<String, Object>> getData() {
		// Entry order is what the click handler relies on. A cell inserted before Archaeology
		// would move it to index 12, and the default case would then send it to itemSet_list_main.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();



		
			// Each entry gets a fresh HashMap. title holds a localized string and img a drawable
			// resource id, matching the adapter's from keys.
			map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Alchemy));
			map.put("img",R.drawable.trade_alchemy);
		    list.add(map);
		    		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Blacksmithing));
			map.put("img",R.drawable.trade_blacksmithing);
		    list.add(map);
	
			
			map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Enchanting));
			map.put("img",R.drawable.trade_engraving);
		    list.add(map);
		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Engineering));
			map.put("img",R.drawable.trade_engineering);
		    list.add(map);
		    		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Inscription));
			map.put("img",R.drawable.inv_inscription_tradeskill0);
		    list.add(map);
		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Jewelcrafting));
			map.put("img",R.drawable.inv_misc_gem_01);
		    list.add(map);
			
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Leatherworking));
			map.put("img",R.drawable.inv_misc_armorkit_17);
		    list.add(map);
		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Tailoring));
			map.put("img",R.drawable.trade_tailoring);
		    list.add(map);
		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Cooking));
			map.put("img",R.drawable.inv_misc_food_15);
		    // Cooking is index 8, the last entry routed to itemSet_list.
		    list.add(map);
		    		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.FirstAid));
			map.put("img",R.drawable.spell_holy_sealofsacrifice);
		    list.add(map);
		    
		    map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Smelting));
			map.put("img",R.drawable.fire_flameblades);
		    // Smelting is index 10, the last entry routed to itemSet_list_main.
		    list.add(map);
			
			map= new HashMap<String, Object>();
			map.put("title", getString(R.string.Archaeology));
			map.put("img",R.drawable.trade_archaeology);
		    list.add(map);
			return list;
		}
    /**
     * No request code is handled here, and nothing in this class starts an activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
     }
}
