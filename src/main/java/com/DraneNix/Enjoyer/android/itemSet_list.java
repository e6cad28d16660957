/*
 * Shows the second-level list inside a host ActivityGroup, reading the extras "listSetid",
 * "sqltype" and "setid" from the launching intent. When sqltype is "Spell", it builds seven
 * profession rows locally through getSpellList and titles the screen with the profession name.
 * Otherwise it loads set rows from getDataClass.getSetsListData. Tapping a row hands the chosen id
 * to itemSet_list_main, and Back returns to spell_list or itemSet. Both moves clear the parent's
 * LocalActivityManager and the shared container, start the next activity under the id "locallist",
 * and add its decor view to the container.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.SearchAdapter;
import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.item_class;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class itemSet_list extends Activity {
    /**
     * Binds each row map's "title", "info" and "img" values to the matching views of the
     * sets_listview row layout.
     */
    SearchAdapter adapter;
    ListView lstv1;
    Button Backbtn;
	/**
	 * The parent host's mainLinearLayout, which holds the view of whichever child activity is
	 * currently shown.
	 */
	LinearLayout container; 
	TextView mytxt;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);
        lstv1 = (ListView) this.findViewById(R.id.searchList);
        mytxt =(TextView) this.findViewById(R.id.TextView01);

        Intent intent = this.getIntent();
        final String listSetId = intent.getStringExtra("listSetid");//上一层传递过来的Sets id
        final String type = intent.getStringExtra("sqltype");//上一层标注类型
        final String setId = intent.getStringExtra("setid");//上一层传递过来的专业技能id
        Backbtn = (Button) this.findViewById(R.id.Backbutton);
        // The cast means this activity only works when started as a child of an ActivityGroup;
        // getParent() is that host.
        container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);
        Backbtn.setOnClickListener(
			new Button.OnClickListener() {
				public void onClick(View v){
					// The old child's view is removed first so the container ends up holding only
					// the new child's decor view.
					container.removeAllViews();

					Intent newintent = new Intent();
					// Only "Spell" returns to the profession list; any other sqltype, including
					// "Set", returns to itemSet.
					if (type.equals("Spell")) { //Spell
						newintent.setClass(itemSet_list.this,spell_list.class);
					}
					else //Set
					{
						newintent.setClass(itemSet_list.this,itemSet.class);
					}	
					newintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					((ActivityGroup)itemSet_list.this.getParent()).getLocalActivityManager().removeAllActivities();//清除所有的Activity
					// Because every screen reuses the id "locallist" after removeAllActivities,
					// the new activity replaces the old one instead of stacking beside it.
					Window subActivity = ((ActivityGroup)itemSet_list.this.getParent()).getLocalActivityManager().startActivity("locallist", newintent);
					container.addView(subActivity.getDecorView(),ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
			}}
		);
        ArrayList<Map<String, Object>> getListData = new ArrayList<Map<String, Object>>();
		// In Spell mode setId is a profession number, and only 1 to 12 gives a title; any other
		// number leaves the title empty, and Integer.valueOf throws NumberFormatException on
		// non-numeric text.
		if (type.equals("Spell"))
		{
			getListData = getSpellList(this,setId);
			
			String mytitle = "";
		    switch (Integer.valueOf(setId)) {
			case 1:
				mytitle = this.getString(R.string.Alchemy); break;
			case 2:
				mytitle = this.getString(R.string.Blacksmithing); break;
			case 3:
				mytitle = this.getString(R.string.Enchanting);break;
			case 4:
				mytitle = this.getString(R.string.Engineering);break;
			case 5:
				mytitle = this.getString(R.string.Inscription);break;
			case 6:
				mytitle = this.getString(R.string.Jewelcrafting);break;
			case 7:
				mytitle = this.getString(R.string.Leatherworking);break;
			case 8:
				mytitle = this.getString(R.string.Tailoring);break;
			case 9:
				mytitle = this.getString(R.string.Cooking);break;
			case 10:
				mytitle = this.getString(R.string.FirstAid);break;
			case 11:
				mytitle = this.getString(R.string.Smelting);break;
			case 12:
				mytitle = this.getString(R.string.Runeforging);break;	
		}
			mytxt.setText(mytitle);
		}
		else //Sets
			getListData = getDataClass.getSetsListData(this,listSetId);

        adapter = new SearchAdapter(this, 
                getListData, 
                R.layout.sets_listview, 
                new String[] { "title", "info","img" },
                new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg }
        );
        lstv1.setAdapter(adapter);
        //点击事件
        lstv1.setOnItemClickListener(
           new AdapterView.OnItemClickListener(){
            // The tapped row view's id becomes "setid" for the next screen, and "pageid" is always
            // "0". For Spell, "type" and "titleid" both carry the profession id. For Set, "type"
            // carries listSetid and "titleid" carries setid; for example, listSetid "3" with setid
            // "7" sends type "3" and titleid "7". itemSet_list_main's Back button reverses this
            // mapping to rebuild this screen.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				container.removeAllViews();
				
				Intent getintent = itemSet_list.this.getIntent();
				
				
				Intent intent = new Intent(itemSet_list.this,itemSet_list_main.class);//跳转到下一个Activity
				intent.putExtra("setid",String.valueOf(view.getId()));//传递设置的sets id
				intent.putExtra("pageid","0");
				if (type.equals("Spell"))
				{
					intent.putExtra("sqltype","Spell");
					intent.putExtra("type",getintent.getStringExtra("setid"));
					intent.putExtra("titleid",getintent.getStringExtra("setid"));
				}
				else
				{
					intent.putExtra("sqltype","Set");
					intent.putExtra("type",getintent.getStringExtra("listSetid"));
					intent.putExtra("titleid",getintent.getStringExtra("setid"));
				}				
				
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				((ActivityGroup)itemSet_list.this.getParent()).getLocalActivityManager().removeAllActivities();//清除所有的Activity
				Window subActivity = ((ActivityGroup)itemSet_list.this.getParent()).getLocalActivityManager().startActivity("locallist", intent);

				container.addView(subActivity.getDecorView(),ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);				
            }
        });
    }

    /**
     * Ignores any returned result.
     */
    @Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data) {  
    } 
	
	//专业技能的资料片及等级区段列表
	private ArrayList<Map<String, Object>> getSpellList(final Context ctx, final String Spellid) {
        // Builds seven rows that all share one icon. First, Spellid (1 to 12) picks an icon name
        // such as "trade_alchemy", which is then wrapped with the site URL and the imgType suffix.
        // For example, Spellid "1" gives base URL + "trade_alchemy" + suffix. An unmatched Spellid
        // leaves only the base URL plus the suffix.
        final ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		String imgUrl = "";//单独点出来的图
		String imgInfo = item_class.imgType();//icon图片的后辍
		Map<String, Object> map = new HashMap<String, Object>();
		String ctitle = "";
	    switch (Integer.valueOf(Spellid)) {
			case 1:
				ctitle = this.getString(R.string.Alchemy);imgUrl = "trade_alchemy";break;
			case 2:
				ctitle = this.getString(R.string.Blacksmithing);imgUrl = "trade_blacksmithing";break;
			case 3:
				ctitle = this.getString(R.string.Enchanting);imgUrl = "trade_engraving";break;
			case 4:
				ctitle = this.getString(R.string.Engineering);imgUrl = "trade_engineering";break;
			case 5:
				ctitle = this.getString(R.string.Inscription);imgUrl = "inv_inscription_tradeskill01";break;
			case 6:
				ctitle = this.getString(R.string.Jewelcrafting);imgUrl = "inv_misc_gem_01";break;
			case 7:
				ctitle = this.getString(R.string.Leatherworking);imgUrl = "inv_misc_armorkit_17";break;
			case 8:
				ctitle = this.getString(R.string.Tailoring);imgUrl = "trade_tailoring";break;
			case 9:
				ctitle = this.getString(R.string.Cooking);imgUrl = "inv_misc_food_15";break;
			case 10:
				ctitle = this.getString(R.string.FirstAid);imgUrl = "spell_holy_sealofsacrifice";break;
			case 11:
				ctitle = this.getString(R.string.Smelting);imgUrl = "spell_fire_flameblades";break;
			case 12:
				ctitle = this.getString(R.string.Runeforging);imgUrl = "spell_deathknight_frozenruneweapon";break;
				
		}
		imgUrl = ((item_class.webSiteUrl(DraneNix.APKLOCALE, item_class.GetWebName(this)))+imgUrl)+imgInfo;

		// i runs from 1 to 7. Row 1 is titled with the WarlordsofDraenor string, and rows 2 to 7
		// get the level bands "1-100" through "501-600". Each row stores its index as "setid", an
		// empty "info" and "color" "4".
		for (int i = 1; i<8;i++){
			map = new HashMap<String, Object>();//新建一个本地操作对象
			switch (i) {
				case 1: ctitle = this.getString(R.string.WarlordsofDraenor);break;
				case 2: ctitle="1-100";break;
				case 3: ctitle="101-200";break;
				case 4: ctitle="201-300";break;
				case 5: ctitle="301-400";break;
				case 6: ctitle="401-500";break;
				case 7: ctitle="501-600";break;	
			}				
			map.put("setid",""+i);
			map.put("img",imgUrl);//Show logo
			map.put("title",ctitle);//Show Title
			map.put("info","");//Show info
			map.put("color","4");
			list.add(map);

		}

        return list;
    }
}
