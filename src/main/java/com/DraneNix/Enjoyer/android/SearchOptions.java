/*
 * Builds a search form for items or professions, shown inside a parent ActivityGroup, and launches
 * Search_main with the chosen filters as string extras. Two toggle buttons show either the item
 * panel or the professions panel and set search_type. Spinner listeners turn each selected
 * position into numbers kept in shared int fields. The item-type listener swaps the slot spinner's
 * labels, so the slot listener must read ItemType to decode a position. The back and search
 * buttons replace the parent's embedded view: they clear the container, drop every local activity,
 * start the target under the id "locallist" and add its window's decor view.
 */
package com.DraneNix.Enjoyer.android;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Holds no state beyond this screen's lifetime: every filter lives in the fields below until a
 * search button copies it into an Intent.
 */
public class SearchOptions extends Activity {
	private Spinner itemTypeSpinner;
	private Spinner slotSpinner;
	private Spinner raritySpinner;
	private Spinner itemLevelSpinner;
	private Spinner armorTypeSpinner;
	private Spinner professionSpinner;
	private Spinner skillLevelSpinner;
	LinearLayout container;
	LinearLayout ProfessionsLinearLayout;
	LinearLayout ItemLinearLayout;
	Button Backbtn;
	Button nButton, Item, Professions, pButton;
	
	TableRow slotsRow;
	EditText EditText01, EditProfessionsName;
	TextView mytxt01, mytxt02, mytxt03, mytxt04;
	
	/**
	 * Starts in item mode, matching the professions panel being hidden in onCreate; the name
	 * fields here are not what is sent, since the search buttons read the EditTexts directly.
	 */
	String search_type="item", itemName="", ProfessionsName="";
	/**
	 * Defaults used until a spinner reports a selection. Slevel and Mlevel bound the item level,
	 * and P_Slevel and P_Mlevel bound the profession skill, with values taken from the level
	 * tables in the listeners below.
	 */
	int ItemType=0, Slots=1, Rarity=4, Slevel=0, Mlevel=500, SubclassName=1, P_Type=0, P_Slevel=0, P_Mlevel=600;
    /**
     * Results from launched activities are ignored; the screen only starts sub-activities and
     * never reads anything back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; before that the lookups
        // return null.
        setContentView(R.layout.search);
        //TV
        mytxt01 = (TextView) findViewById(R.id.TextView01);
        mytxt02 = (TextView) findViewById(R.id.TextView04);
        mytxt03 = (TextView) findViewById(R.id.TextView06);
        mytxt04 = (TextView) findViewById(R.id.TextView02);
        //Spinner
    	itemTypeSpinner = (Spinner) findViewById(R.id.Spinner05);
        slotSpinner = (Spinner) findViewById(R.id.Spinner01);
        raritySpinner = (Spinner) findViewById(R.id.Spinner02);
        itemLevelSpinner = (Spinner) findViewById(R.id.Spinner03);
        armorTypeSpinner = (Spinner) findViewById(R.id.Spinner04);
        professionSpinner = (Spinner) findViewById(R.id.Spinner06);
        skillLevelSpinner = (Spinner) findViewById(R.id.Spinner07);
        // linearLayout
        slotsRow = (TableRow) findViewById(R.id.tableRow6);
        //   Buttons
        nButton = (Button) findViewById(R.id.HeroicButton);
        // EditText
        EditText01 = (EditText) findViewById(R.id.EditText01);
        EditProfessionsName = (EditText) findViewById(R.id.EditProfessionsName);
        
        Backbtn = (Button) findViewById(R.id.Backbutton);
        Item = (Button) findViewById(R.id.searchI);
        Professions = (Button) findViewById(R.id.searchP);
        ProfessionsLinearLayout = (LinearLayout) findViewById(R.id.Professions);
        ItemLinearLayout = (LinearLayout) findViewById(R.id.Item);
        // Only the item panel is visible at start, consistent with search_type starting as "item".
        ProfessionsLinearLayout.setVisibility(LinearLayout.GONE);
        pButton = (Button) findViewById(R.id.sButton);
        
        // Looks up the host's content area in the parent window, so this activity must run inside
        // an ActivityGroup or the cast fails; the buttons later swap this container's child to
        // navigate.
        container = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.mainLinearLayout);
        

        Backbtn.setOnClickListener(new Button.OnClickListener()
            {
              public void onClick(View v)
              {
          		// The old view is removed before a new sub-activity is embedded, so the container
          		// never holds two screens at once.
          		container.removeAllViews();

          		Intent intent = new Intent(SearchOptions.this, DraneNix.class);
          		// Reuse the old activity instead of making a new one
          		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          		((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
              // Starting under the same id "locallist" after removeAllActivities gives a fresh
              // instance whose window is then embedded below.
              Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
              container.addView(subActivity.getDecorView(), LayoutParams.MATCH_PARENT, LayoutParams.FILL_PARENT);
      		
    	        }
            });
        // Item search button
        Item.setOnClickListener(new Button.OnClickListener()
        {
          public void onClick(View v)
          {
      		// Switching panels is visual only; spinner values chosen on the hidden panel are kept
      		// in their fields.
      		ItemLinearLayout.setVisibility( LinearLayout.VISIBLE);
    		ProfessionsLinearLayout.setVisibility( LinearLayout.GONE);
    		search_type = "item";
	        }
        });
        // Professions search button
        Professions.setOnClickListener(new Button.OnClickListener()
        {
          public void onClick(View v)
          {
        	  // The professions search button sends whatever search_type holds, so this string is
        	  // what tells Search_main which filter set to read.
        	  search_type = "Professions";
  	  		ItemLinearLayout.setVisibility( LinearLayout.GONE);
  	  		ProfessionsLinearLayout.setVisibility( LinearLayout.VISIBLE);
	        }
        });
    	// TV
    	mytxt01.setText(getString(R.string.Search));
    	mytxt02.setText(getString(R.string.containerSlots));
    	mytxt03.setText(getString(R.string.itemLevel)+":");
    	
    	// Armor and Weapons
    	CharSequence seq[] = {getString(R.string.Armor), getString(R.string.Weapons)};
    	ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(SearchOptions.this,
    	android.R.layout.simple_spinner_item, seq);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	itemTypeSpinner.setPrompt(getString(R.string.ItemType));
    	itemTypeSpinner.setAdapter(adapter);

    	// Heirloom, Legendary, Epic, Rare, Uncommon, Common, Poor.
    	CharSequence seq2[] = {getString(R.string.Heirloom),getString(R.string.Legendary),getString(R.string.Epic),getString(R.string.Rare),getString(R.string.Uncommon),getString(R.string.Common),getString(R.string.Poor)};
    	ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(SearchOptions.this,
    	android.R.layout.simple_spinner_item, seq2);
    	adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	raritySpinner.setPrompt(getString(R.string.Rarity));
    	raritySpinner.setAdapter(adapter2);
    	
    	// Item level ranges
    	CharSequence seq3[] = {"1-44","45-109","110-149","150-199","200-231","232-284","285-333","334-359","360-378","379-416",
    	"417-590","591-630","630+"}; 
    	
    	ArrayAdapter<CharSequence> adapter3 = new ArrayAdapter<CharSequence>(SearchOptions.this,
        android.R.layout.simple_spinner_item, seq3);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        itemLevelSpinner.setPrompt(getString(R.string.itemLevel));
        itemLevelSpinner.setAdapter(adapter3);   
        
        // Armor types
    	
    	CharSequence seq4[] = {getString(R.string.cloth),getString(R.string.leather),getString(R.string.mail),getString(R.string.plate),getString(R.string.misc)};
    	
    	ArrayAdapter<CharSequence> adapter4 = new ArrayAdapter<CharSequence>(SearchOptions.this,
        android.R.layout.simple_spinner_item, seq4);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        armorTypeSpinner.setPrompt(getString(R.string.allarmortypes));
        armorTypeSpinner.setAdapter(adapter4);   

        // Professions
        
    	CharSequence seq5[] = {getString(R.string.Alchemy),getString(R.string.Blacksmithing),getString(R.string.Enchanting),getString(R.string.Engineering),getString(R.string.Inscription),getString(R.string.Jewelcrafting),getString(R.string.Leatherworking),
    	getString(R.string.Tailoring),getString(R.string.Cooking),getString(R.string.FirstAid),getString(R.string.Smelting)};
    	
    	ArrayAdapter<CharSequence> adapter5 = new ArrayAdapter<CharSequence>(SearchOptions.this,
        android.R.layout.simple_spinner_item, seq5);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        professionSpinner.setPrompt(getString(R.string.Crafting));
        professionSpinner.setAdapter(adapter5);   

        // Skill ranges whose indices line up with the skillLevelSpinner switch, e.g. "301-450" at
        // index 2.
        CharSequence seq6[] = {"1-150","151-300","301-450","451-525", "526+"}; 
    	
    	ArrayAdapter<CharSequence> adapter6 = new ArrayAdapter<CharSequence>(SearchOptions.this,
        android.R.layout.simple_spinner_item, seq6);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        skillLevelSpinner.setPrompt(getString(R.string.itemLevel));
        skillLevelSpinner.setAdapter(adapter6);  
        
        itemTypeSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The slot spinner's labels depend on the item type, so choosing a type rebuilds
				// its adapter and shows or hides the slots row.
				if (position == 0)
				{
					slotsRow.setVisibility( LinearLayout.VISIBLE);
					// ItemType is set before the new adapter is installed so the slot listener,
					// which reads ItemType, decodes positions against the matching list.
					ItemType = 0; //Armor
				
					// Fifteen armor slot labels; their order must match the first switch in the
					// slot listener, which maps index 12 to 16, 13 to 19 and 14 to 20.
					CharSequence seq1[] = {getString(R.string.slot1),getString(R.string.slot2),getString(R.string.slot3),getString(R.string.slot4),getString(R.string.slot5),
							getString(R.string.slot6),getString(R.string.slot7),getString(R.string.slot8),getString(R.string.slot9),getString(R.string.slot10),
							getString(R.string.slot11),getString(R.string.slot12),getString(R.string.slot16),getString(R.string.slot19),getString(R.string.slot20)};
					
					ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter<CharSequence>(SearchOptions.this,
					        android.R.layout.simple_spinner_item, seq1);
					        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					        slotSpinner.setPrompt(getString(R.string.containerSlots));
					        slotSpinner.setAdapter(adapter1); 
				}
				else
				{
					// For weapons the slots row is hidden.
					slotsRow.setVisibility( LinearLayout.GONE);
					ItemType=1; //Weapons
					// Nine weapon slot labels matching the weapon switch in the slot listener,
					// positions 0 to 8.
					CharSequence seq1[] = {getString(R.string.slot13),getString(R.string.slot14),getString(R.string.slot17),getString(R.string.slot21),getString(R.string.slot22),getString(R.string.slot23),getString(R.string.slot25),
							getString(R.string.slot26),getString(R.string.slot28)};
					
					ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter<CharSequence>(SearchOptions.this,
					        android.R.layout.simple_spinner_item, seq1);
					        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					        slotSpinner.setPrompt(getString(R.string.containerSlots));
					        slotSpinner.setAdapter(adapter1); 
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
            // Slots
        slotSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The same position means different slots depending on the active label list, e.g.
				// position 2 gives Slots 3 for armor but 17 for weapons.
				if (ItemType==0)
				{
					switch (position)
					{
					case 0: Slots=1;break;
					case 1: Slots=2;break;
					case 2: Slots=3;break;
					case 3: Slots=4;break;
					case 4: Slots=5;break;
					case 5: Slots=6;break;
					case 6: Slots=7;break;
					case 7: Slots=8;break;
					case 8: Slots=9;break;
					case 9: Slots=10;break;
					case 10: Slots=11;break;
					case 11: Slots=12;break;
					// Armor numbering skips from 12 to 16, following the slot label resources used
					// for the last three armor entries.
					case 12: Slots=16;break;
					case 13: Slots=19;break;
					case 14: Slots=20;break;
					}
				}
				else
				{
					// Weapon positions map onto the non-contiguous slot numbers of the weapon
					// labels, e.g. position 6 gives 25.
					switch (position)
					{
					case 0: Slots=13;break;
					case 1: Slots=14;break;
					case 2: Slots=17;break;
					case 3: Slots=21;break;
					case 4: Slots=22;break;
					case 5: Slots=23;break;
					case 6: Slots=25;break;
					case 7: Slots=26;break;
					case 8: Slots=28;break;
					case 9: Slots=28;break;
					}
				}
				
					
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
        // Rarity
        raritySpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Rarity runs in reverse of the label order: the first label gives 7, the next 5,
				// then counting down from 4 to 0 for the last.
				switch (position)
				{
				case 0: Rarity=7;break;
				case 1: Rarity=5;break;
				case 2: Rarity=4;break;
				case 3: Rarity=3;break;
				case 4: Rarity=2;break;
				case 5: Rarity=1;break;
				case 6: Rarity=0;break;
				}	
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
        itemLevelSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Each range is stored as exclusive bounds, one below its first level and one
				// above its last: "45-109" at position 1 gives Slevel 44 and Mlevel 110; the
				// open-ended "630+" uses 630 and 850.
				switch (position)
				{
				case 0: Slevel=0;Mlevel=45;break;
				case 1: Slevel=44;Mlevel=110;break;
				case 2: Slevel=109;Mlevel=150;break;
				case 3: Slevel=149;Mlevel=200;break;
				case 4: Slevel=199;Mlevel=232;break;
				case 5: Slevel=231;Mlevel=285;break;
				case 6: Slevel=284;Mlevel=334;break;
				case 7: Slevel=333;Mlevel=360;break;
				case 8: Slevel=359;Mlevel=379;break;
				case 9: Slevel=378;Mlevel=417;break;
				case 10: Slevel=416;Mlevel=591;break;
				case 11: Slevel=590;Mlevel=631;break;
				case 12: Slevel=630;Mlevel=850;break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        });
        armorTypeSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The four named armor types give 1 to 4 in list order; the last entry gives 0.
				switch (position)
				{
				case 0: SubclassName=1;break;
				case 1: SubclassName=2;break;
				case 2: SubclassName=3;break;
				case 3: SubclassName=4;break;
				case 4: SubclassName=0;break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
        professionSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// P_Type is the position plus one, e.g. the second profession label gives 2.
				switch (position)
				{
				case 0: P_Type=1;break;
				case 1: P_Type=2;break;
				case 2: P_Type=3;break;
				case 3: P_Type=4;break;
				case 4: P_Type=5;break;
				case 5: P_Type=6;break;
				case 6: P_Type=7;break;
				case 7: P_Type=8;break;
				case 8: P_Type=9;break;
				case 9: P_Type=10;break;
				case 10: P_Type=11;break;
				case 11: P_Type=12;break;				
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// With nothing selected the profession falls back to the first type.
				P_Type=1;
			}
        });
        skillLevelSpinner.setOnItemSelectedListener( new OnItemSelectedListener (){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same exclusive-bound scheme as item levels: "151-300" at position 1 gives
				// P_Slevel 150 and P_Mlevel 301, and "526+" gives 525 and 850.
				switch (position)
				{
				case 0: P_Slevel=0;P_Mlevel=151;break;
				case 1: P_Slevel=150;P_Mlevel=301;break;
				case 2: P_Slevel=300;P_Mlevel=451;break;
				case 3: P_Slevel=450;P_Mlevel=526;break;
				case 4: P_Slevel=525;P_Mlevel=850;break;				
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// With nothing selected the skill range falls back to the first range, 0 to 151.
				P_Slevel=0;P_Mlevel=151;
			}
        });
        nButton.setOnClickListener(new Button.OnClickListener() {
        	public void onClick(View v) {
        		// Item search: clears the embedded view, then hands the item filters to
        		// Search_main and embeds it in place of this screen.
        		container.removeAllViews();

        		Intent intent = new Intent(SearchOptions.this, Search_main.class);
        		intent.putExtra("search_type", search_type);
        		// The typed name is trimmed, so input made only of spaces is sent as an empty
        		// string.
        		intent.putExtra("itemName", EditText01.getText().toString().trim());
        		// Numbers travel as decimal strings built by concatenation, e.g. Slots 16 is sent
        		// as "16", so the receiver must read them with getStringExtra.
        		intent.putExtra("ItemType", ""+ItemType);
        		intent.putExtra("Slots", ""+Slots);
        		intent.putExtra("Rarity", ""+Rarity);
        		intent.putExtra("Slevel", ""+Slevel);
        		intent.putExtra("Mlevel", ""+Mlevel);
        		intent.putExtra("SubclassName", ""+SubclassName);
        		// Reuse the old activity instead of making a new one
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
        		((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
            Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
            container.addView(subActivity.getDecorView(), LayoutParams.MATCH_PARENT, LayoutParams.FILL_PARENT);
        		
        	}
        });        
        pButton.setOnClickListener(new Button.OnClickListener() {
        	public void onClick(View v) {
        		// Profession search follows the same replace-and-embed steps as the item search
        		// but sends only the name, type and skill bounds.
        		container.removeAllViews();

        		Intent intent = new Intent(SearchOptions.this, Search_main.class);
        		intent.putExtra("search_type", search_type);
        		// Only profession fields are attached here; item filters stay unset in this
        		// Intent.
        		intent.putExtra("ProfessionsName", EditProfessionsName.getText().toString().trim());
        		intent.putExtra("P_Type", ""+P_Type);
        		intent.putExtra("P_Slevel", ""+P_Slevel);
        		intent.putExtra("P_Mlevel", ""+P_Mlevel);
        		// Reuse the old activity instead of making a new one
        		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		((ActivityGroup) getParent()).getLocalActivityManager().removeAllActivities();
            Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("locallist",intent);
            container.addView(subActivity.getDecorView(), LayoutParams.MATCH_PARENT, LayoutParams.FILL_PARENT);
        		
        	}
        });
 }
}
