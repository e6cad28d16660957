/*
 * Shows the final list of entries for one category, chosen by the extras "sqltype", "setid",
 * "type", "titleid" and "pageid" from the launching intent. onCreate sets the title from the
 * category and number and fills the list from getDataClass. For the "favorites" type it also
 * reveals two buttons that reload the list with item favorites or profession favorites. The field
 * favoritesType records which of these reloads ran last. The row-click handler reads that field to
 * pick a spell or item tooltip dialog, which opens only when netOptions reports a network
 * connection. Back rebuilds the previous screen by swapping activities in the parent
 * ActivityGroup, in the same way itemSet_list does.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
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
import com.DraneNix.Enjoyer.android.service.netOptions;

import java.util.ArrayList;
import java.util.Map;

public class itemSet_list_main extends Activity {
    ListView lstv1;
	LinearLayout container; 
    Button Backbtn,Professionsbtn,itembtn;
	TextView mytxt;
	LinearLayout menus;
	/**
	 * Starts as "", becomes "favorites" after the item button and "P_favorites" after the
	 * professions button. Only "P_favorites" changes how rows respond to a tap.
	 */
	String favoritesType = "";//目前模式
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemset);

        Backbtn = (Button) this.findViewById(R.id.Backbutton);
        container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.mainLinearLayout);
		
        mytxt =(TextView) this.findViewById(R.id.TextView01);

        Intent intent = this.getIntent();
		final String setId = intent.getStringExtra("setid");//上一层传递过来的Sets id
		final String type =  intent.getStringExtra("sqltype");
		final String Spelltype = intent.getStringExtra("type");
		
		// The favorites buttons bar stays hidden unless sqltype is "favorites".
		menus = (LinearLayout) findViewById(R.id.LinearLayout02);//搜索框
		menus.setVisibility(View.GONE);//先都隐藏

		itembtn = (Button) this.findViewById(R.id.searchI);
		Professionsbtn =(Button) this.findViewById(R.id.searchP);

        Backbtn.setOnClickListener(
			new Button.OnClickListener() {
				public void onClick(View v){
					// The target screen is decided from the original intent. If pageid is 2, 3, 11
					// or 15, Back goes to DraneNix. Otherwise the choice depends on sqltype.
					Intent getintent = itemSet_list_main.this.getIntent();//上一层数据
					
					Intent intent = new Intent();
					int pageId = Integer.parseInt(getintent.getStringExtra("pageid"));
					if (pageId==2||pageId==3||pageId==11||pageId==15)
					    intent.setClass(itemSet_list_main.this,DraneNix.class);
                    else
					{	
					if (type.equals("Spell"))
					{
						// A titleid below 10 came through itemSet_list, so that screen is rebuilt
						// in Spell mode with titleid as both "listSetid" and "setid". A titleid of
						// 10 or more goes back to spell_list.
						if ((Integer.valueOf(getintent.getStringExtra("titleid"))) <10)//传统
						{
							intent.putExtra("listSetid",getintent.getStringExtra("titleid"));//传递资料片的专业技能ID
							intent.putExtra("setid",getintent.getStringExtra("titleid"));//传递设置的专业技能id
							intent.putExtra("sqltype","Spell");
							intent.setClass(itemSet_list_main.this,itemSet_list.class);

						}
						else
							intent.setClass(itemSet_list_main.this,spell_list.class);
					}
					else if (type.equals("Set")) {//上一层是否是Set
						// This undoes itemSet_list's mapping. For example, type "3" with titleid
						// "7" returns listSetid "3" and setid "7", so the previous set list
						// reappears.
						intent.putExtra("setid", getintent.getStringExtra("titleid"));//传递Title ID
						intent.putExtra("sqltype", "Set");//标注Sets
						intent.putExtra("listSetid", getintent.getStringExtra("type"));
						intent.setClass(itemSet_list_main.this, itemSet_list.class);
					}
					else if (type.equals("Pets"))
						intent.setClass(itemSet_list_main.this,Pets_list.class);
					else if (type.equals("Arc"))
						intent.setClass(itemSet_list_main.this,Arc_list.class);
					else if (type.equals("Mounts"))
						intent.setClass(itemSet_list_main.this,Mounts_list.class);
                    else if (type.equals("GarrisonBlueprint"))
						intent.setClass(itemSet_list_main.this,Garrisons.class);
					else if (type.equals("BoEWorldEpics")) {
						// The intent is replaced rather than modified, so itemSet opens on pageid
						// "1".
						intent = new Intent(itemSet_list_main.this, itemSet.class);
						intent.putExtra("pageid", "1");
					}
                    }
					// Same swap as the forward navigation: clear the views and activities, then
					// start the target under "locallist" and show its decor view.
					container.removeAllViews();
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					((ActivityGroup)itemSet_list_main.this.getParent()).getLocalActivityManager().removeAllActivities();//清除所有的Activity
					Window subActivity = ((ActivityGroup)itemSet_list_main.this.getParent()).getLocalActivityManager().startActivity("locallist", intent);
					container.addView(subActivity.getDecorView(),ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
			}}
		);
		lstv1 = (ListView) this.findViewById(R.id.searchList);

        ArrayList<Map<String, Object>> getListData = new ArrayList<Map<String, Object>>();
		if (type.equals("Spell"))
		{
            // In Spell mode titleid is the profession number. Below 10, getSpellListData receives
            // the profession number (Spelltype) and the band row picked in itemSet_list (setId).
            // From 10 up, getminiSpellListData receives only setId.
            int SpellSetId = Integer.valueOf(intent.getStringExtra("titleid"));
			if (SpellSetId < 10)//传统
			    getListData = getDataClass.getSpellListData(this,Spelltype,setId);
			else //小技能
				getListData = getDataClass.getminiSpellListData(this,setId);
			//Title
			String mytitle = "";
			switch (SpellSetId) {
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
		{
			// For every non-Spell type, the title comes from the type, and for Pets (1 to 11), Arc
			// (0 to 14) and Mounts (0 to 10) also from the numeric setId. Unmatched numbers keep
			// the layout's default text. The rows always come from getSetsListMainData with setId
			// and type.
			if (type.equals("Pets"))
			{
			switch (Integer.parseInt(setId)) {
			case 1:mytxt.setText(this.getString(R.string.MerchantSoldCompanions));break;
			case 2:mytxt.setText(this.getString(R.string.QuestRewardCompanions));break;
			case 3:mytxt.setText(this.getString(R.string.CraftedCompanions));break;
			case 4:mytxt.setText(this.getString(R.string.AchievementFactionRewardCompanions));break;
			case 5:mytxt.setText(this.getString(R.string.RareCompanions));break;
			case 6:mytxt.setText(this.getString(R.string.WorldEvents));break;
			case 7:mytxt.setText(this.getString(R.string.PromotionalCompanions));break;
			case 8:mytxt.setText(this.getString(R.string.CardGameCompanions));break;
			case 9:mytxt.setText(this.getString(R.string.BlizzardStore));break;
			case 10:mytxt.setText(this.getString(R.string.UnobtainableCompanions));break;
			case 11:mytxt.setText(this.getString(R.string.patch43));break;		
			}
			}
			else if (type.equals("Arc"))
			{
			switch (Integer.parseInt(setId)) {
			case 0:mytxt.setText(this.getString(R.string.Dwarf));break;
			case 1:mytxt.setText(this.getString(R.string.NightElf));break;
			case 2:mytxt.setText(this.getString(R.string.Fossil));break;
			case 3:mytxt.setText(this.getString(R.string.Troll));break;
			case 4:mytxt.setText(this.getString(R.string.Orc));break;
			case 5:mytxt.setText(this.getString(R.string.Draenei));break;
			case 6:mytxt.setText(this.getString(R.string.Vrykul));break;
			case 7:mytxt.setText(this.getString(R.string.Nerubian));break;
			case 8:mytxt.setText(this.getString(R.string.Tolvir));break;
			case 9:mytxt.setText(this.getString(R.string.Pandaren));break;
			case 10:mytxt.setText(this.getString(R.string.Mogu));break;
			case 11:mytxt.setText(this.getString(R.string.Mantid));break;	
			case 12:mytxt.setText(this.getString(R.string.Arakkoa));break;	
			case 13:mytxt.setText(this.getString(R.string.DraenorClans));break;
			case 14:mytxt.setText(this.getString(R.string.Ogre));break;	
			}
			}
			else if (type.equals("GarrisonBlueprint"))
				mytxt.setText(this.getString(R.string.GarrisonBlueprint));
			else if (type.equals("BoEWorldEpics"))
				mytxt.setText(this.getString(R.string.BoEWorldEpics));
			else if (type.equals("Legendary"))
				mytxt.setText(this.getString(R.string.LegendaryItems));
			else if (type.equals("Heirloom"))
				mytxt.setText(this.getString(R.string.Heirloom));
			else if (type.equals("favorites"))
			{	
				menus.setVisibility(View.VISIBLE);
				mytxt.setText(this.getString(R.string.favorites));
			}
			else if (type.equals("Toys"))
				mytxt.setText(this.getString(R.string.toys));
			else if (type.equals("Mounts"))
			{
				// The generic Mounts title shows only when setId matches none of the cases below,
				// because a matching case overwrites it.
				mytxt.setText(this.getString(R.string.Mounts));
				switch (Integer.parseInt(setId)) {
				case 0:mytxt.setText(this.getString(R.string.AllianceMounts));break;
				case 1:mytxt.setText(this.getString(R.string.HordeMounts));break;
				case 2:mytxt.setText(this.getString(R.string.NeutralFactionMounts));break;
				case 3:mytxt.setText(this.getString(R.string.PvPMounts));break;
				case 4:mytxt.setText(this.getString(R.string.RareMounts));break;
				case 5:mytxt.setText(this.getString(R.string.AchievementReward));break;
				case 6:mytxt.setText(this.getString(R.string.QuestReward)+"/"+this.getString(R.string.CraftedMounts));break;
				case 7:mytxt.setText(this.getString(R.string.PromotionalCardGame));break;
				case 8:mytxt.setText(this.getString(R.string.EventMounts));break;
                case 9:mytxt.setText(this.getString(R.string.UnobtainableMounts));break;
				case 10:mytxt.setText(this.getString(R.string.patch43));break;
				}
			}			
			getListData = getDataClass.getSetsListMainData(this,setId,type);	
		}
				
        SearchAdapter adapter = new SearchAdapter(this, 
                getListData, 
                R.layout.sets_listview, 
                new String[] { "title", "info","img" },
                new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg }
        );
        lstv1.setAdapter(adapter);
        //点击事件
        lstv1.setOnItemClickListener(
           new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				// Without a network connection a tap does nothing. The dialog receives the tapped
				// row view's id as text.
				if (netOptions.NetWorkStatus(itemSet_list_main.this))
				{
                // A spell dialog opens for Spell lists or after the professions favorites reload.
                // Every other case, including item favorites, opens an item dialog.
                if ((itemSet_list_main.this.getIntent().getStringExtra("sqltype").equals("Spell"))||(itemSet_list_main.this.favoritesType.equals("P_favorites")))
				{
                    new Spell_Tooltip_Dialog(itemSet_list_main.this,String.valueOf(view.getId())).show();
                }
				else{
				   new Item_Tooltip_Dialog(itemSet_list_main.this,String.valueOf(view.getId())).show();
				}
				}
				
            }
        });
		
		itembtn.setOnClickListener(
			new Button.OnClickListener() {
				public void onClick(View v){
					// Set before loading because favoritesType is both the query type passed to
					// getSetsListMainData and the flag the row-click handler reads.
					favoritesType = "favorites";
					
					ArrayList<Map<String, Object>> getListData = new ArrayList<Map<String, Object>>();
					// The empty setId together with type "favorites" asks for the saved item
					// favorites, replacing whatever list was shown.
					getListData = getDataClass.getSetsListMainData(itemSet_list_main.this,"",favoritesType);
					
					SearchAdapter adapter = new SearchAdapter(itemSet_list_main.this, 
						getListData, 
						R.layout.sets_listview, 
						new String[] { "title", "info","img" },
						new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg }
					);
					lstv1.setAdapter(adapter);
				}});
				
				
		Professionsbtn.setOnClickListener(
			new Button.OnClickListener() {
				public void onClick(View v){
					// After this reload, taps open spell dialogs, since profession favorites are
					// spells.
					favoritesType = "P_favorites";
					
					ArrayList<Map<String, Object>> getListData = new ArrayList<Map<String, Object>>();
					getListData = getDataClass.getSearchProfessionsfavorites(itemSet_list_main.this);
					
					SearchAdapter adapter = new SearchAdapter(itemSet_list_main.this, 
						getListData, 
						R.layout.sets_listview, 
						new String[] { "title", "info","img" },
						new int[] { R.id.stationTitle, R.id.stationInfo,R.id.stationImg }
					);
					lstv1.setAdapter(adapter);
		}});
    }

    /**
     * Ignores any returned result.
     */
    @Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
	
}
