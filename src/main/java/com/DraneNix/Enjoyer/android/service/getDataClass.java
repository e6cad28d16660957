/*
 * Static lookups that turn SQLite rows about items, spells, zones, bosses, gear sets, pets and PvP
 * gear into strings, ints or list rows for the app's screens. Every query method opens its own
 * DBAdapter, builds one SQL string by concatenation, runs it through get_SqlData, reads the
 * cursor, and then closes the cursor and the adapter. Localized columns take a suffix from
 * item_class.GetApplocale(), which most methods replace with EN when it is empty. List builders
 * all emit maps keyed setid, img, title, info and color. Some outputs feed other methods here:
 * boss-list setids drive getNewBossDropItem, PvP-list setid and setlistid drive
 * getPvPSetsListMainData, and getDropItem calls returnZoneId.
 */
package com.DraneNix.Enjoyer.android.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteCursor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.DraneNix.Enjoyer.android.DraneNix;
import com.DraneNix.Enjoyer.android.DBAdapter;
import com.DraneNix.Enjoyer.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class getDataClass {
	// Extra locale-specific SQL filter; currently empty for every locale and type.
	private static String MicSqlStr(String Locale,int type){
	
		  // Callers pass type 1 for item search, currency and toys, type 2 for set, PvP and
		  // world-event queries, and type 4 for heirlooms. Any other type returns the empty
		  // string. The result is pasted straight into SQL before ORDER BY or a closing
		  // parenthesis, in one place with no space before it, so a non-empty value would have to
		  // start with its own space and " and ".
		  String mStr = "";
		  switch (type) {
			case 1:
				if(Locale.equals("CN"))
				          mStr="";
				break;
			case 2:
				if(Locale.equals("CN"))
				 mStr="";
				break;
		     case 4:
		    	 if(Locale.equals("CN"))
		    	 mStr="";
			   break;
		     case 5:
			  if(Locale.equals("CN"))
				    mStr="";
			   break;
		  }
		return  mStr;
		
	}
	 /**
	  * Returns 0 when the item has no row. Otherwise it returns item_inventoryType unless both the
	  * inventory type and the subclass equal 10.
	  */
	 public static int returnItemType(Context ctx,String itemId){
		 int itemType = 0;
		 	
		 	


		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 // itemId is pasted unquoted, so the comparison is numeric and the string must be a bare
		 // number.
		 String sqlString="SELECT  item_inventoryType,item_subclassName  FROM item_list where  item_id="+itemId ;
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();	
			 // Example: inventory 10 with subclass 10 fails the test and keeps 0; inventory 10
			 // with subclass 3 gives 10; inventory 5 with subclass 10 gives 5. Both columns must
			 // parse as integers or this throws NumberFormatException.
			 if(Integer.parseInt(mCursor.getString(0).toString())!=10 || Integer.parseInt(mCursor.getString(1).toString())!=10)
			 itemType = Integer.parseInt(mCursor.getString(0).toString());
		 }
		 mCursor.close();
		 dba.close();		 
		 return itemType;
	 }
	 /**
	  * Returns the boss name in the app's language, or "" when no boss has that id.
	  */
	 public static String returnBossName(Context ctx,String bossId){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 // An empty app locale falls back to English, so the column read becomes boss_EN.
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 // The locale picks the column, for example boss_CN for "CN". The table therefore needs
		 // one name column for each supported locale suffix.
		 String sqlString="SELECT  boss_"+Locale+" FROM item_boss where  boss_id="+bossId ;
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr; 
		 
	 }
	 /**
	  * Reads zone_keyid for a numeric zone id and returns "" when there is no match. This column
	  * is not localized, so the query does not depend on the locale.
	  */
	 public static String returnZoneKeyId(Context ctx,String zoneId){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(!Locale.equals("") && Locale==null)  Locale ="";
		 String sqlString="SELECT zone_keyid FROM item_zone where zone_id="+zoneId ;
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr; 
		 
	 }
	 /**
	  * Same pattern as returnZoneKeyId, but on item_boss: returns boss_keyid, or "" when the boss
	  * id is unknown.
	  */
	 public static String returnBossKeyId(Context ctx,String bossId){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(!Locale.equals("") && Locale==null)  Locale ="";
		 String sqlString="SELECT boss_keyid FROM item_boss where boss_id="+bossId ;
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr; 
		 
	 }
	 /**
	  * Tells apart a zone name used by one row from a name shared by two rows. It returns 2 only
	  * when exactly two rows match; zero, one, or three or more matches all give 1.
	  */
	 public static int returnZoneCounts(Context ctx,String zoneName){
		 int zoneCount = 1;
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 // Doubling each single quote keeps names with apostrophes inside the SQL literal, so A'B
		 // becomes 'A''B'.
		 String sqlString="SELECT zone_"+Locale+"  FROM item_zone  where zone_"+Locale+"='"+zoneName.replace("'", "''")+"'";
         SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 // Unlike the other lookups, the count is read with no null check on the cursor.
		 if(mCursor.getCount()==2 ){
			 zoneCount = 2;
		 }
		 mCursor.close();
		 dba.close();		 
		 return zoneCount; 
		 
	 }
	 /**
	  * Looks up the spell id string for a battle pet key, the same key getBattlePet_list puts
	  * under setid. It returns the string "0" when no pet matches.
	  */
	 public static String getPetsSpells(Context ctx,String keyId){
			String petSpells = "0";
			DBAdapter dba =new DBAdapter(ctx);
			 dba.open();
			 // keyId is quoted, so it is compared as text.
			 String sqlString="Select Pets_spellid  from battlePet where pets_keyid='"+keyId+"'";
			 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
			 if(mCursor!=null  && mCursor.getCount()>0){
				 mCursor.moveToFirst();
				 petSpells=mCursor.getString(0).toString();
			 }
			 mCursor.close();
			 dba.close();
		 return petSpells;
	   }
	 /**
	  * Joins item_pets to battlePet on the pet key and returns the item id from item_pets, or "0"
	  * when no pet matches. Only the first column of the first row is read, so the CN name in the
	  * select does not affect the result.
	  */
	 public static String getPetsItemId(Context ctx,String keyId){
		String petItemId = "0";
		DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 String sqlString="Select a.pets_itemid,b.pets_name_cn From item_pets a,battlepet b where b.Pets_keyid=a.Pets_keyid and "
		 +" a.Pets_keyid='"+keyId+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 petItemId=mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();
	 return petItemId;
   }
	 /**
	  * Returns the mount key for an item as an int, or 0 when the item is not in item_Mounts.
	  * Callers can therefore treat any non-zero result as "is a mount".
	  */
	 public static int isMount(Context ctx,String itemId){
			int mountKeyId = 0;
			DBAdapter dba =new DBAdapter(ctx);
			 dba.open();
			 String sqlString="SELECT Mounts_keyid FROM item_Mounts  where Mounts_itemid='"+itemId+"'";
			 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
			 if(mCursor!=null  && mCursor.getCount()>0){
				 mCursor.moveToFirst();
				 // The key is stored as text and parsed here; a non-numeric key throws
				 // NumberFormatException.
				 mountKeyId=Integer.parseInt(mCursor.getString(0).toString());
			 }
			 mCursor.close();
			 dba.close();
		 return mountKeyId;
	   }
	 /**
	  * Same contract as isMount, against item_pets: the pet key, or 0 when the item is not a pet.
	  */
	 public static int isPet(Context ctx,String itemId){
			int petKeyId = 0;
			DBAdapter dba =new DBAdapter(ctx);
			 dba.open();
			 String sqlString="SELECT Pets_keyid FROM item_pets  where Pets_itemid='"+itemId+"'";
			 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
			 if(mCursor!=null  && mCursor.getCount()>0){
				 mCursor.moveToFirst();
				 petKeyId=Integer.parseInt(mCursor.getString(0).toString());
			 }
			 mCursor.close();
			 dba.close();
		 return petKeyId;
		 }
	 /**
	  * Maps the table's own row key (column id) back to the game item_id. The list builders put
	  * that row key under setid, and this turns it back into an item id. Returns "" when there is
	  * no row.
	  */
	 public static String returnItem_Id(Context ctx,String Id){
		 String returnItem_Id = "";
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 String sqlString="SELECT item_id FROM item_list  where id='"+Id+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 returnItem_Id = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();
		 return returnItem_Id;  
	 }
	 
	 /**
	  * Matches on the row key column id, not item_id, so callers pass the setid value from a list
	  * row. Returns "" when nothing matches.
	  */
	 public static String returnItem_raid_Level(Context ctx,String itemId){
		 String raidLevel = "";
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 String sqlString="SELECT item_raid_level FROM item_list  where id='"+itemId+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 raidLevel = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();
		 return raidLevel;
	 }
	 /**
	  * Same lookup as returnItem_raid_Level, also keyed by the row id, but reading item_raid_type
	  * instead.
	  */
	 public static String returnItem_raid_type(Context ctx,String itemId){
		 String raidType = "";
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 String sqlString="SELECT item_raid_type FROM item_list  where id='"+itemId+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 raidType = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();
		 return raidType;
	 }
	 /**
	  * The column is chosen from the app locale. The cLocale argument does not take part in the
	  * query.
	  */
	 public static String returnItemname(Context ctx,String itemId,String cLocale){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 // Example: app locale "EN" and itemId "100" give SELECT item_name_EN … where
		 // item_id='100'. The result is "" when no row matches.
		 String sqlString="SELECT item_name_"+Locale+"  FROM item_list  where item_id='"+itemId+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr; 
	 }
	 /**
	  * Works like returnItemname but reads spell_list; the result is "" when the spell id is not
	  * found.
	  */
	 public static String returnSpellname(Context ctx,String spellId,String cLocale){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 String sqlString="SELECT spell_name_"+Locale+"  FROM spell_list  where spell_id='"+spellId+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr; 
	 }
	/**
	 * Returns the localized zone name for a numeric zone id, or "" when none matches. returnZoneId
	 * performs the reverse lookup.
	 */
	public static String returnZoneName(Context ctx,String ZoneId){
		 String mStr = "";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 String sqlString="SELECT zone_"+Locale+"  FROM item_zone  where zone_id="+ZoneId;
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr;	
		 
	 }
	 /**
	  * Reverse of returnZoneName: finds the zone id from its localized name plus a difficulty
	  * code, because one name can exist once per difficulty. Returns "0" when nothing matches.
	  * getDropItem uses this to turn a raid name into a zone id.
	  */
	 public static String returnZoneId(Context ctx,String ZoneName,String ZoneType){
		 String mStr = "0";
		 String Locale ;
		 DBAdapter dba =new DBAdapter(ctx);
		 dba.open();
		 Locale = item_class.GetApplocale();
		 if(Locale.equals("") || Locale==null) Locale ="EN";
		 // The name has its quotes doubled. ZoneType is quoted but inserted as given, so it is
		 // compared as text against zone_difficulty.
		 String sqlString="SELECT zone_id FROM item_zone  where zone_"+Locale+"='"+ZoneName.replace("'", "''")+"' and zone_difficulty='"+ZoneType+"'";
		 SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		 if(mCursor!=null  && mCursor.getCount()>0){
			 mCursor.moveToFirst();
			 mStr = mCursor.getString(0).toString();
		 }
		 mCursor.close();
		 dba.close();		 
		 return mStr;		 
		 
	 }
	 /**
	  * Lists the zones under one parent raid entry. It keeps only normal-difficulty rows ('n') so
	  * each zone appears once, and skips zones whose localized name is '0'.
	  */
	 public static ArrayList<Map<String, Object>> getRaidData(Context ctx,String Raidid){
			DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			// Parsing first means the value placed in zone_plus is always a plain integer; a
			// non-numeric Raidid throws NumberFormatException here.
			int rt = Integer.parseInt(Raidid);
			String Locale ,column_value="";
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		   String sqlString="SELECT zone_id,zone_img,zone_"+Locale+"  FROM item_zone  where zone_difficulty='n' and zone_"+Locale+"<>'0' and zone_plus="+rt;
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
			ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			// The image suffix is read once per call and reused for every row.
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			// Each pass reads the current row into a fresh map, then advances the cursor before
			// adding the map. The loop runs exactly getCount() times, so moveToNext past the last
			// row is never read.
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				column_value = mCursor.getString(2);
				// The image URL is the site base for the build locale and web name, plus the icon
				// name, plus the suffix. For example, base B, icon "x" and suffix S give "BxS".
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				       mCursor.getString(1).toString()+imgInfo;
				
				 
			    // setid carries zone_id, which the next screen uses as the zone to open.
			    map.put("setid", mCursor.getString(0).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info", "");
			    // Zones have no quality, so the fixed color code "4" is used for every row.
			    map.put("color", "4");
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	    }
	 /**
	  * Item search. Rarity and Slots are required exact matches, the level bounds are exclusive,
	  * and the name matches anywhere in the localized name. Results are sorted by item level,
	  * highest first.
	  */
	 public static ArrayList<Map<String, Object>> getSearchData(Context ctx,String ItemType,String itemName,
			 String Slots,String Rarity,String Slevel,String Mlevel,String SubclassName){
		 
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			// ItemType only decides whether the subclass filter may be applied: 0 allows it, and
			// any other number leaves it out.
			int cType = Integer.parseInt(ItemType);
			String Locale ;
			String itemLevel = ctx.getString(R.string.itemLevel);	
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
			String sqlString ="", sqlSubclassName = "";
			// "0" means "any subclass". Otherwise the fragment ends in "and" so it can sit in
			// front of the level condition.
			if(!SubclassName.equals("0"))
				sqlSubclassName = " item_subclassName='"+SubclassName.replace("'", "''")+"' and";	
			// Both bounds are trimmed and parsed, so " 10 " works. Example: 10 and 20 match item
			// levels 11 through 19 only.
			int minLevel = Integer.parseInt(Slevel.trim());
			int maxLevel = Integer.parseInt(Mlevel.trim());
			String sqlRarity = Rarity.replace("'", "''");
			String sqlSlots = Slots.replace("'", "''");
			
			// Apart from the optional subclass fragment, the two queries select the same eight
			// columns, so the row loop below serves both.
			if(cType == 0){
				sqlString="Select item_id,item_icon,item_name_"+Locale+",item_itemLevel,"+
				                  "item_overallQualityId,item_subclassName,item_inventoryType,id From item_list WHERE "+
                                  sqlSubclassName +"  item_itemLevel>"+minLevel+" and item_itemLevel<"+ maxLevel +" and "+
                                  " item_overallQualityId='"+ sqlRarity +"' and item_inventoryType='"+ sqlSlots +"' and item_name_"+Locale+
                                  " Like '%"+ itemName.replace("'", "''") +
                                  "%' "+MicSqlStr(Locale,1) +" Order By item_itemLevel desc";
			}else{
				 // Same query with no subclass condition.
				 sqlString="Select item_id,item_icon,item_name_"+Locale+",item_itemLevel,"+
		                  "item_overallQualityId,item_subclassName,item_inventoryType,id"+
                          " From item_list WHERE "
                          +"  item_itemLevel>"+minLevel+" and item_itemLevel<"+ maxLevel +" and "+
                          " item_overallQualityId='"+ sqlRarity +"' and item_inventoryType='"+ sqlSlots +"'"
                          +" and item_name_"+Locale+"  Like '%"+ itemName.replace("'", "''") +"%' "
                           +MicSqlStr(Locale,1) +" Order By item_itemLevel desc";				
			}
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(2);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				       mCursor.getString(1).toString()+imgInfo;
				
				 
			    // setid is column 7, the table's row key id, not the game item_id in column 0.
			    map.put("setid", mCursor.getString(7).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    // The info line is the localized item-level label, ":", the level, then subclass
			    // text and slot text from item_class. For example, level 200 gives "<label>:200"
			    // followed by both names.
			    map.put("info",itemLevel+":"+
			       mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
			    // The quality id is passed on as the color code for the row.
			    map.put("color", mCursor.getString(4).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	 }
	 
	 /**
	  * Lists the spells whose ids are stored, comma separated, in the shared preference
	  * P_favorites, in the same row format as the profession search.
	  */
	 public static ArrayList<Map<String, Object>> getSearchProfessionsfavorites(Context ctx){
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			int i ;
			String Locale ;
			
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		    SharedPreferences info = PreferenceManager.getDefaultSharedPreferences(ctx);
		    // Note the key P_favorites; item favorites use the separate key "favorites" in
		    // getSetsListMainData.
		    String StrFavorites = info.getString("P_favorites", "");
			String IdString = "";
		    String sqlString = "";
			// With no stored favorites, a query filtered on item_id = 0 runs instead, so the list
			// has rows only if such a row exists.
			if(StrFavorites==null || StrFavorites.equals("")){
		    	sqlString="select * from item_list where item_id =0";
		    }else{
		    	// Each id is wrapped in quotes and joined with commas. Example: "12,34" becomes
		    	// '12','34' inside in(...).
		    	String id[] = StrFavorites.split(",");
				for(i=0;i<id.length;i++){
					if(i == id.length-1 ){
					IdString = IdString+  "'"+id[i]+"'";
					}else{
					IdString = IdString+ "'"+id[i]+"'"+ ",";
					}
				}
				// Columns 4 to 7 hold the four skill thresholds that the loop joins into the info
				// text.
				sqlString="select spell_name_"+Locale+",spell_icon,"
		   		          +"spell_id,spell_overallQualityId,spell_SkillLevels_1,spell_SkillLevels_2,"
						  +"spell_SkillLevels_3,spell_SkillLevels_4 "
						  +"from spell_list where  spell_id in("+IdString+")";
			}
			
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.Skill);
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  // Joins the four skill levels with commas. Example: 1, 25, 37 and 50 with the
				  // Skill label give info "<Skill>:1,25,37,50".
				  String spellInfo=  mCursor.getString(4).toString()+","+mCursor.getString(5).toString()
                          +","+mCursor.getString(6).toString()+","+    
                          mCursor.getString(7).toString();        
			    map.put("setid", mCursor.getString(2).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info",itemLevel+":"+spellInfo);
			    map.put("color", mCursor.getString(3).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	 }
	 /**
	  * Profession recipe search: spell_SkillLevels_1 must lie strictly between the two bounds,
	  * spell_type must match exactly, and the name matches anywhere. Names equal to '0' are left
	  * out, and rows are sorted by the first skill level, lowest first.
	  */
	 public static ArrayList<Map<String, Object>> getSearchProfessionsData(Context ctx,String ProfessionsName,
			 String P_Type,String P_Slevel,String P_Mlevel){
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			String Locale ;
			
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		   // Example: P_Slevel "0" and P_Mlevel "100" return recipes whose first skill level is
		   // from 1 to 99.
		   String sqlString="Select spell_name_"+Locale+",spell_icon,"
		                  +"spell_id,spell_overallQualityId,spell_SkillLevels_1,"
						  +"spell_SkillLevels_2,spell_SkillLevels_3,spell_SkillLevels_4 "
                          +"From spell_list WHERE " 
                          +" spell_SkillLevels_1>"+Integer.parseInt(P_Slevel.trim())+" and spell_SkillLevels_1<"+ Integer.parseInt(P_Mlevel.trim()) +" and "+
                          " spell_type='"+ P_Type.replace("'", "''") +"' and spell_name_"+Locale+
                          " Like '%"+ ProfessionsName.replace("'", "''") +
                          "%'  and spell_name_"+Locale+"<>'0' Order By spell_SkillLevels_1 ";
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.Skill);
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  String spellInfo=  mCursor.getString(4).toString()+","+mCursor.getString(5).toString()
                          +","+mCursor.getString(6).toString()+","+    
                          mCursor.getString(7).toString();        
			    map.put("setid", mCursor.getString(2).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info",itemLevel+":"+spellInfo);
			    map.put("color", mCursor.getString(3).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	 }
	 
	 /**
	  * Lists the bosses of one zone, then may append up to two extra rows. These extra rows use
	  * their own setid values: "2" for shared loot and "1" for trash mobs.
	  */
	 public static ArrayList<Map<String, Object>> getBossListData(Context ctx,String BossListid){

		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			int rt = Integer.parseInt(BossListid);
			String Locale ;
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		   String sqlString="SELECT boss_id,boss_"+Locale+" FROM item_boss where "
				                       + " boss_zone="+rt;
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			// Boss rows have no icon, so img is always the empty string.
			String imgInfo="";
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(1);
				String imgUrl= imgInfo;

			    map.put("setid", mCursor.getString(0).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info", "");
			    map.put("color", "4");
			    mCursor.moveToNext();
			    list.add(map);
			}
			// The extra rows are added after all real bosses, and only when item_class reports the
			// zone has them, so they always come last. The setid "1" row is what
			// getNewBossDropItem treats as trash-mob loot.
			if(item_class.havingShared(rt) ==1){
			map = new HashMap<String, Object>();
			map.put("setid", "2");
		    map.put("img", imgInfo);
		    map.put("title",ctx.getString(R.string.Shared));
		    map.put("info", "");
		    map.put("color", "4");
		    list.add(map);
			}
			// When both flags are set, the shared row comes before the trash-mob row.
			if(item_class.havingTrashMobs(rt) ==1){
				map = new HashMap<String, Object>();
		    map.put("setid", "1");
		    map.put("img", imgInfo);
		    map.put("title",ctx.getString(R.string.TrashMobs));
		    map.put("info", "");
		    map.put("color", "4");
		    list.add(map);
			}
		  }
		  mCursor.close();
		  dba.close();
		  
		return list;

	 }
   /**
    * Gear-set list. Codes 12 to 17 each pick fixed set groups by their setdatalist_main value, and
    * any other code is read as a class id. In every case the inner join's rows are grouped by
    * localized set name (a1), so each set appears once.
    */
   public static ArrayList<Map<String, Object>> getSetsListData(Context ctx,String setid){

	 	DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		int rt = Integer.parseInt(setid);
		String Locale ;
		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
	    String sqlString="";
	    // setid is already parsed to an int, but the default branch concatenates the original
	    // string, which is the same number only when the text has no spaces or signs.
	    switch (rt) { 
		case 12:
	    sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
	    +"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
	    +"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "
	    +"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and   b.setdatalist_main='RF,0' "
		 +MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";	
	    break;
	    
		case 13:
		 sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
		+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		+"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "		
	    +"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and   b.setdatalist_main='D1,0' "
		 +MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";	
		break;
		
		case 14:
		sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
		+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		+"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "			
		+"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and   b.setdatalist_main='D2,0' "
		+MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";	
		break;
		
		case 15:		
		// Unlike its neighbours, code 15 matches any main value containing D3 instead of one exact
		// value.
		sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
		+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		+"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "			
		+"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and   b.setdatalist_main LIKE '%D3%'  "
		+MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";	
		break;
		
		// Code 16 does not limit rows to inventory type '1', so every piece of a matching set can
		// represent the set before grouping.
		case 16:
		sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
		+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		+"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "
		+"a.item_setDataName=b.setdatalist_id   and   b.setdatalist_main='ZG,0' "
		+MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";		
		break;
		
		case 17:		
        sqlString="select a1,a2,a3,a4,a5,a6,a7 from"
		+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		+"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		+"a.item_subclassName as a6,b.setdatalist_Classes as a7 "
		+"from item_list a,item_setdatalist b where "			
		+"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and   b.setdatalist_main='AQ40,0' "
		+MicSqlStr(Locale,2) +" )group by a1 Order By a6 desc";		
		break;
	  
		// Class list: keeps sets of that class with type 0, excluding the D1, D2 and AQ40 groups
		// that codes 13, 14 and 17 show. It also selects item level as a8 so the newest sets sort
		// first.
		default:
		sqlString="select a1,a2,a3,a4,a5,a6,a7,a8 from"
			+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		    +"b.setdatalist_id as a3,b.setdatalist_main as a4,a.item_overallQualityId as a5,"
		    +"a.item_subclassName as a6,b.setdatalist_Classes as a7,a.item_itemLevel as a8 "
		    +"from item_list a,item_setdatalist b where "
		    +"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' and b.setdatalist_main<>'D1,0'"
		    +" and b.setdatalist_main<>'D2,0' and b.setdatalist_type=0 and b.setdatalist_main<>'AQ40,0'"
		    +" and b.setdatalist_Classes="+setid+MicSqlStr(Locale,2)+" )group by a1 Order By a8 desc";
	    }
	
       SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	// Every branch puts the same data in columns 0 to 6, so one loop reads them; a8 exists only to
	// order the default case.
	if(mCursor!=null ){
		mCursor.moveToFirst();
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int i,u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;
			 
		    map.put("setid", mCursor.getString(2).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    // Info is built from three item_class texts in order: the set's main value, the
		    // subclass (with slot fixed to "1") and the class name.
		    map.put("info",item_class.setsInfo(ctx,mCursor.getString(3).toString())+
		    		item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),"1")+
		    		item_class.itemClassesName(ctx, mCursor.getString(6).toString()));
		    map.put("color", mCursor.getString(4).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
   }

   /**
    * PvP list. Codes 12 to 15 list gear groups by pvp_type and item level. Any other code is
    * treated as a class id and lists PvP tier sets by season. The chosen branch also decides which
    * columns the row loop reads.
    */
   public static ArrayList<Map<String, Object>> getPvPSetsListData(Context ctx,String setid){

	 	DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		String itemLevel = ctx.getString(R.string.itemLevel);	
		String Locale ;
		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
		// The extra filter is computed once and reused in whichever branch runs.
		String sqlOther = MicSqlStr(Locale,2);
	    String sqlString="",imgInfo="",cinfo = "";
	    int rt = Integer.parseInt(setid);
	    // Codes map to pvp_type as follows: 12 to '3', 13 to '1', 14 to '2', 15 to '4'. Each also
	    // sets a fixed title.
	    switch (rt) { 
	 	// Grouping by item level gives one row per level. That level later becomes the Season
	 	// argument for getPvPSetsListMainData.
	 	case 12:
	 	cinfo = ctx.getString(R.string.PvPWeapons);
	    sqlString="select a.item_icon,a.item_overallQualityId,a.item_itemLevel from "
	    +"item_list a,item_pvp b where b.pvp_type='3' and a.item_id=b.pvp_itemid "
	    +sqlOther +" group by a.item_itemLevel Order By a.item_itemLevel desc";
	    break;
	 	case 13:
	 	cinfo = ctx.getString(R.string.PvPAccessories);
	 	sqlString="select a.item_icon,a.item_overallQualityId,a.item_itemLevel from "
	    +"item_list a,item_pvp b where b.pvp_type='1' and a.item_id=b.pvp_itemid "
	    +sqlOther +" group by a.item_itemLevel Order By a.item_itemLevel desc";
	 	break;
	 	
	 	case 14:
	 	cinfo = ctx.getString(R.string.PvPNonSetEpics);
	 	sqlString="select a.item_icon,a.item_overallQualityId,a.item_itemLevel from "
	    +"item_list a,item_pvp b where b.pvp_type='2' and a.item_id=b.pvp_itemid "
	    +sqlOther +" group by a.item_itemLevel Order By a.item_itemLevel desc";
	 	break;
	 	
	 	case 15:		
	 	 cinfo = ctx.getString(R.string.PvPMisc);
	 	 sqlString="select a.item_icon,a.item_overallQualityId,a.item_itemLevel from "
	 	    +"item_list a,item_pvp b where b.pvp_type='4' and a.item_id=b.pvp_itemid "
	 	    +sqlOther +" group by a.item_itemLevel Order By a.item_itemLevel desc";
	 	break;
	 	

		// Grouped by season then set name, so a set reused in several seasons appears once for
		// each season, newest season first.
		default:
		sqlString="select a1,a2,a3,a4,a5,a6,a7,a8,a9 from"
			+"(select b.setdatalist_"+Locale+" as a1 ,a.item_icon as a2,"
		    +"b.setdatalist_id as a3,b.setdatalist_main as a4,"
		    +"a.item_overallQualityId as a5,a.item_subclassName as a6,"
		    +"b.setdatalist_Classes as a7,a.item_itemLevel as a8,c.pvp_Season as a9 from "
		    +"item_list a,item_setdatalist b,item_pvp c where "
		    +"a.item_setDataName=b.setdatalist_id and a.item_inventoryType='1' "
		    +"and c.pvp_type=0 and c.pvp_itemid=a.item_id "
		    +"  and a.item_icon<>'0'  and b.setdatalist_Classes="
		    +setid+sqlOther+" )group by a9,a1 Order By a9 desc";
	    }
    SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    // This method, unlike most list builders, also skips the loop when the query returns no rows.
    if(mCursor!=null && mCursor.getCount()>0){
        mCursor.moveToFirst();
        imgInfo=item_class.imgType();
        Map<String, Object> map = new HashMap<String, Object>();
        int i,u=mCursor.getCount();
		// The site base URL is computed once here instead of once per row.
		String httpurl = item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx));

        for(i=0;i<u;i++){
            map = new HashMap<String, Object>();
            // rt above 11 means a gear-group query with three columns: icon (0), quality (1) and
            // item level (2). setid then carries the item level, and setlistid is left empty.
            if(rt>11){
              String imgUrl= httpurl+mCursor.getString(0).toString()+imgInfo;
		      map.put("setlistid", "");
              map.put("setid", mCursor.getString(2).toString());
              map.put("img", imgUrl);
              map.put("title",cinfo);
              // Example: level 660 gives info "<itemLevel label>:660".
              map.put("info",itemLevel+":"+mCursor.getString(2).toString());
              map.put("color", mCursor.getString(1).toString());	
            }else{
            // Class branch: setid is the season (a9) and setlistid the set id (a3). These are the
            // Season and setlistid values that the "set" query in getPvPSetsListMainData needs.
            String column_value = mCursor.getString(0);
    		String imgUrl= httpurl+
    		mCursor.getString(1).toString()+imgInfo;
    		 
            map.put("setid", mCursor.getString(8).toString());
    	    map.put("setlistid", mCursor.getString(2).toString());
            map.put("img", imgUrl);
            map.put("title",column_value);
            // Example: season 12 and item level 660 give "S12 <itemLevel label>:660", followed by
            // the subclass and class texts.
            map.put("info","S"+mCursor.getString(8).toString()+" "+itemLevel+":"+mCursor.getString(7).toString()
                           +item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),"1")
                           +item_class.itemClassesName(ctx, mCursor.getString(6).toString()));
            map.put("color", mCursor.getString(4).toString());
            }
            mCursor.moveToNext();
            list.add(map);
        }
	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
   }
   /**
    * Lists items tied to one world-event category, highest quality first. setid carries the row
    * key from column 7.
    */
   public static ArrayList<Map<String, Object>> getWorldEventsMainData(Context ctx
		   ,String itemtype){
		DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		int i ;
		String Locale ;
	    String sqlString="";

		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
		// itemtype is pasted unquoted, so World_type is compared as a number.
		sqlString="select a.item_name_"+Locale+",a.item_icon,"
		+"a.item_id,a.item_itemLevel,a.item_overallQualityId,a.item_subclassName,a.item_inventoryType,a.id  "
		+"from item_list a,item_WorldEvents b where "
		+ " a.item_id=b.World_itemid and b.World_type="+itemtype+MicSqlStr(Locale,2)
		+ "  Order By a.item_overallQualityId desc";
		
       SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	   ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	   if(mCursor!=null ){
		mCursor.moveToFirst();
		String itemLevel = ctx.getString(R.string.itemLevel);	
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;

			 
		    map.put("setid", mCursor.getString(7).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    map.put("info",itemLevel+":"+
		    		mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
		    map.put("color", mCursor.getString(4).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
  }
   
   /**
    * Currency vendor list: like getWorldEventsMainData, but the info text also ends with the price
    * from item_Currency.
    */
   public static ArrayList<Map<String, Object>> getCurrencyData(Context ctx
		   ,String itemtype){
		DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		int i ;
		String Locale ;
	    String sqlString="";

		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
		// Column 7 holds Currency_Count and column 8 the row key that becomes setid.
		sqlString="select a.item_name_"+Locale+",a.item_icon,"
		+"a.item_id,a.item_itemLevel,a.item_overallQualityId,"
		+"a.item_subclassName,a.item_inventoryType,b.Currency_Count as a7,a.id  from "
		+"item_list a,item_Currency b where "
		+" a.item_id=b.Currency_itemid and b.Currency_type="+itemtype+MicSqlStr(Locale,1)
		+"  Order By a.item_overallQualityId desc";
		
        SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	   ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	   if(mCursor!=null ){
		mCursor.moveToFirst();
		String itemLevel = ctx.getString(R.string.itemLevel);	
		String Cost = ctx.getString(R.string.Cost)+":";
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;
            // Example: a count of 250 gives " <Cost label>:250" at the end of the info text.
            String cCount = " "+Cost+mCursor.getString(7).toString();
            // A count of "0" means no price is shown, so the suffix is dropped.
            if(mCursor.getString(7).toString().equals("0")) cCount="";
		    map.put("setid", mCursor.getString(8).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    map.put("info",itemLevel+":"+
		    		mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString())+cCount);
		    map.put("color", mCursor.getString(4).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
  }
   
   /**
    * Lists battle pets of one type. setid is the pet key, the same key that getPetsSpells and
    * getPetsItemId look up.
    */
   public static ArrayList<Map<String, Object>> getBattlePet_list(Context ctx
		   ,String Pettype){
	    DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		String Locale ;
		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
		
		// Pettype is quoted, so it is compared as text.
		String	sqlString ="Select Pets_itemid,Pets_icon,Pets_name_"+Locale
		         		+",Pets_keyid,Pets_spellid,Pets_Source from battlePet where pets_type='"+Pettype+"'";

		
        SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(2);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;

				 
			    map.put("setid", mCursor.getString(3).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    // Info is the source description that item_class builds from Pets_Source (column
			    // 5). Color is the fixed code "4".
			    map.put("info",item_class.getPetSource(ctx,mCursor.getString(5).toString()));
			    map.put("color", "4");
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
   }
   /**
    * Lists every spell of one numeric spell_type in the same row format as the profession search.
    * The locale is used as returned, with no fallback to EN when it is empty.
    */
   public static ArrayList<Map<String, Object>> getminiSpellListData(Context ctx,String Spelltype){

	   DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		String Locale = item_class.GetApplocale();
	    String sqlString="";
	    
		sqlString="select spell_name_"+Locale+","
		+"spell_icon,spell_id,spell_overallQualityId,spell_SkillLevels_1,"
		+"spell_SkillLevels_2,spell_SkillLevels_3,spell_SkillLevels_4 "
		+" from spell_list where  spell_type="+Spelltype
		+" and spell_name_"+Locale+"<>'0' Order By spell_SkillLevels_1 ";
		
		// Writes the full SQL to the debug log on every call.
		Log.d("Time is",sqlString);
		
		SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	if(mCursor!=null ){
		mCursor.moveToFirst();
		String itemLevel = ctx.getString(R.string.Skill);
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int i,u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;
			
			  String spellInfo=  mCursor.getString(4).toString()+","+mCursor.getString(5).toString()
                      +","+mCursor.getString(6).toString()+","+    
                      mCursor.getString(7).toString();        
		    map.put("setid", mCursor.getString(2).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    map.put("info",itemLevel+":"+spellInfo);
		    map.put("color", mCursor.getString(3).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
 }
   
	 /**
	  * Same output as getminiSpellListData, with an extra filter chosen by Spelltype. Code 1
	  * selects spell_game_version 6. Codes 2 to 7 select version 0 and a band of first skill
	  * levels. Any other code adds no filter.
	  */
	 public static ArrayList<Map<String, Object>> getSpellListData(Context ctx,String itemtype, String Spelltype){

		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			String Locale = item_class.GetApplocale();
		    String sqlString="";

			// A non-numeric Spelltype throws NumberFormatException here.
			switch (Integer.parseInt(Spelltype)) {
			case 1: 
			// The filter fragment is kept in sqlString first; the assignment below must read it
			// before replacing it with the whole query.
			sqlString = " and spell_game_version=6 ";
			break; 
			case 2: 
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>1 and spell_SkillLevels_1<101 ";
			break;
			case 3: 
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>100 and spell_SkillLevels_1<201 ";
			break;
			case 4: 
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>200 and spell_SkillLevels_1<301 ";
			break;
			case 5: 
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>300 and spell_SkillLevels_1<401 ";
			break;
			case 6: 
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>400 and spell_SkillLevels_1<501 ";
			break;
			case 7: 
			// Bands are exclusive at both ends. Code 2 covers 2 to 100, code 3 covers 101 to 200,
			// and so on up to code 6 (401 to 500). Code 7 covers 501 to 699.
			sqlString = " and spell_game_version=0 and spell_SkillLevels_1>500 and spell_SkillLevels_1<700 ";
			break;
			}
			
			// Example: itemtype 5 and Spelltype 3 give "spell_type=5 and spell_game_version=0 and
			// spell_SkillLevels_1>100 and spell_SkillLevels_1<201".
			sqlString="select spell_name_"+Locale+","
			+"spell_icon,spell_id,spell_overallQualityId,spell_SkillLevels_1,"
			+"spell_SkillLevels_2,spell_SkillLevels_3,spell_SkillLevels_4 "
			+" from spell_list where  spell_type="+itemtype+sqlString
			+" and spell_name_"+Locale+"<>'0' Order By spell_SkillLevels_1 ";
            SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.Skill);
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  String spellInfo=  mCursor.getString(4).toString()+","+mCursor.getString(5).toString()
	                      +","+mCursor.getString(6).toString()+","+    
	                      mCursor.getString(7).toString();        
			    map.put("setid", mCursor.getString(2).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info",itemLevel+":"+spellInfo);
			    map.put("color", mCursor.getString(3).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	 }
	 
   /**
    * Item lists whose query depends on sqltype. Some kinds take itemtype as a category number, a
    * set id or a quality id. GarrisonBlueprint and BoEWorldEpics use fixed filters, and favorites
    * reads ids from preferences. All branches put name, icon, row id, level, quality, subclass and
    * slot in that column order.
    */
   public static ArrayList<Map<String, Object>> getSetsListMainData(Context ctx,String itemtype
		   ,String sqltype){
	   	DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		int i ;
		String Locale ;
	    String sqlString="";

		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
		// This test is separate from the chain below. The blueprint query survives only because
		// "GarrisonBlueprint" matches none of those later branches.
		if(sqltype.equals("GarrisonBlueprint")){
	    sqlString="select item_name_"+Locale+",item_icon,"
	                     +"id,item_itemLevel,item_overallQualityId,"
	                     +"item_subclassName,item_inventoryType  from "
	                     +"item_list where " 
	                     +" item_name_"+Locale+"<>'0' and item_id in" 
	                     +"(116827,107694,109062,109063,"
	+"109065,109254,109255,109256,"
	+"109257,109258,109576,109577,"
	+"109578,111810,111812,111813,"
	+"111814,111815,111816,111817,"
	+"111818,111924,111927,111928,"
	+"111929,111930,111956,111957,"
	+"111958,111959,111960,111961,"
	+"111962,111963,111964,111965,"
	+"111966,111967,111968,111969,"
	+"111970,111971,111972,111973,"
	+"111974,111975,111976,111977,"
	+"111978,111979,111980,111981,"
	+"111982,111983,111984,111985,"
	+"111986,111987,111988,111989,"
	+"111990,111991,111992,111993,"
	+"111996,111997,111998,111999,"
	+"112001,112002,112003,113138,"
	+"116184,116185,116186,116196,"
	+"116197,116198,116199,116200,"
	+"116201,116247,116248,116249,"
	+"116431,116432,116433,118215)"
	                     +" Order By item_itemLevel desc";
		}
	     // BoE world epics are the items whose set field is 357.
	     if(sqltype.equals("BoEWorldEpics")){
	       sqlString="select item_name_"+Locale+",item_icon,"
	                            +"id,item_itemLevel,item_overallQualityId,"
	                            +"item_subclassName,item_inventoryType  from "
	                            +"item_list where " 
	                            +" item_name_"+Locale+"<>'0' and item_setDataName='357'"+ 
	                            " Order By item_itemLevel desc";
	     }else if(sqltype.equals("Set")){
		  sqlString="select item_name_"+Locale+",item_icon,"
		                   +"id,item_itemLevel,item_overallQualityId,"
		                   +"item_subclassName,item_inventoryType  from "
		                   +"item_list where " 
		                   +" item_name_"+Locale+"<>'0' and item_setDataName="
		                   +itemtype+"  Order By item_itemLevel desc";
		     }else if(sqltype.equals("Legendary")){
		// For Legendary, itemtype is a quality id, not a set id.
		sqlString="select item_name_"+Locale+",item_icon,"
		                   +"id,item_itemLevel,item_overallQualityId,"
		                   +"item_subclassName,item_inventoryType from "
		                   +"item_list where " 
		                   +" item_name_"+Locale+"<>'0' and item_overallQualityId="
		                   +itemtype + "  Order By item_itemLevel desc";
		     }else if(sqltype.equals("Heirloom")){		
	    // Heirlooms are also chosen by quality id, but this query does not drop names equal to
	    // '0'.
	    sqlString="select item_name_"+Locale+",item_icon,"
	                      +"id,item_itemLevel,item_overallQualityId,"
	                      +"item_subclassName,item_inventoryType  from "
	                      +"item_list where " 
	                      +" item_overallQualityId="+ itemtype 
	                      + MicSqlStr(Locale,4) + "  Order By item_itemLevel desc";
	     }else if(sqltype.equals("Mounts")){ 
	    // Mounts, toys, archaeology and pets each join a category table on its item-id column and
	    // filter by that table's type number.
	    sqlString="select a.item_name_"+Locale+",a.item_icon,"
	                     +"a.id,a.item_itemLevel,a.item_overallQualityId,"
	                     +"a.item_subclassName,a.item_inventoryType  from "
	                     +"item_list a,item_Mounts b where "
	                     +"b.Mounts_itemid=a.item_id and b.Mounts_type="
	                     +itemtype +"  Order By a.item_itemLevel desc";
		 
	     }else if(sqltype.equals("Toys")){ 
		    sqlString="select a.item_name_"+Locale+",a.item_icon,"
		                     +"a.id,a.item_itemLevel,a.item_overallQualityId,"
		                     +"a.item_subclassName,a.item_inventoryType  from "
		                     +"item_list a,item_toys b where "
		                     +" b.Toys_itemid=a.item_id and b.Toys_type="
		                     +itemtype + MicSqlStr(Locale,1) +"  Order By a.item_itemLevel desc";
			 
		     }else if(sqltype.equals("Arc")){
		    sqlString="select a.item_name_"+Locale+",a.item_icon,"
		                       +"a.id,a.item_itemLevel,a.item_overallQualityId,"
		                       +"a.item_subclassName,a.item_inventoryType  from "
		                       +"item_list a,item_Archaeology b where "
		                       +" b.Arc_itemid=a.item_id and b.Arc_type="
		                       +itemtype +"  Order By a.item_itemLevel desc";
		     }else if(sqltype.equals("Pets")){
		    sqlString="select a.item_name_"+Locale+",a.item_icon,"
		                      +"a.id,a.item_itemLevel,a.item_overallQualityId,"
		                      +"a.item_subclassName,a.item_inventoryType  from "
		                      +"item_list a,item_pets b where "
		                      +" b.Pets_itemid=a.item_id and b.Pets_type="
		                      +itemtype +"  Order By a.item_itemLevel desc";
		 
		    }else if(sqltype.equals("favorites")){
			    // Item favorites use the preference key "favorites". The ids are quoted and joined
			    // just as in getSearchProfessionsfavorites.
			    SharedPreferences info = PreferenceManager.getDefaultSharedPreferences(ctx);
			    String StrFavorites = info.getString("favorites", "");
			      
				String IdString = "";
			    // With no stored favorites, the query is filtered on item_id = 0.
			    if(StrFavorites==null || StrFavorites.equals("")){
			    	sqlString="select * from item_list where item_id =0";
			    }else{
			    	String id[] = StrFavorites.split(",");
					for(i=0;i<id.length;i++){
						if(i == id.length-1 ){
						IdString = IdString+  "'"+id[i]+"'";
						}else{
						IdString = IdString+ "'"+id[i]+"'"+ ",";
						}
					}
					// Only ids are filtered, so favorites come back in whatever order the database
					// returns.
					sqlString="select item_name_"+Locale+",item_icon,"
		                               +"id,item_itemLevel,item_overallQualityId,"
		                               +"item_subclassName,item_inventoryType  from "
		                               +"item_list where "    
		                               +" item_id in("
				                       +IdString +")";
			    }
			    
	     }
	     
		
       // If sqltype matched no branch, sqlString is still "" when it reaches get_SqlData.
       SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	   ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	   if(mCursor!=null ){
		mCursor.moveToFirst();
		String itemLevel = ctx.getString(R.string.itemLevel);	
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;
			 
		    // Column 2 is the row key id, so setid can go to the id-keyed lookups such as
		    // returnItem_raid_Level.
		    map.put("setid", mCursor.getString(2).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    map.put("info",itemLevel+":"+
		    		mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
		    map.put("color", mCursor.getString(4).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
  }

   /**
    * Items behind one entry from getPvPSetsListData. For "set", Classid, Season and setlistid come
    * from a class-list row. For the four gear groups, Season holds the item level that served as
    * that row's setid.
    */
   public static ArrayList<Map<String, Object>> getPvPSetsListMainData(Context ctx
		   ,String Classid,String Season,String sqltype,String setlistid){
	   	DBAdapter dba =new DBAdapter(ctx);
		dba.open();
		String Locale ;

		Locale = item_class.GetApplocale();
		if(Locale.equals("") || Locale==null) Locale ="EN";
	    String sqlString="";
		
		// The set query needs class, PvP season and set id all to match, with each compared as
		// quoted text.
		if(sqltype.equals("set")){
		    sqlString="select a.item_name_"+Locale+","+
	               "a.item_icon,a.id,a.item_itemLevel,"+
	    		   "a.item_overallQualityId,a.item_subclassName,a.item_inventoryType  from "+
	    		   "item_list a,item_setdatalist b,item_pvp c where "+ 
	    		   " a.item_setDataName=b.setdatalist_id and a.item_id=c.pvp_itemid  and "+
	    		   "b.setdatalist_Classes='"+ Classid +"' and a.item_name_"+Locale+"<>'0' and "+
	    		   "c.pvp_Season='"+Season+"' and b.setdatalist_id='"+setlistid+"' Order By a.item_itemLevel desc";
		}else if(sqltype.equals("Weapons")){
			// In the gear-group branches, the Season argument is compared to a.item_itemLevel, and
			// pvp_type uses the same code as in getPvPSetsListData: Weapons 3, Accessories 1,
			// NonSetEpics 2, Misc 4.
			sqlString="select a.item_name_"+Locale+","+
		               "a.item_icon,a.id,a.item_itemLevel,"+
		    		   "a.item_overallQualityId,a.item_subclassName,a.item_inventoryType  from "+
		    		   "item_list a,item_pvp b where "+ 
		    		   " a.item_itemLevel="+Season+" and  a.item_name_"+Locale+"<>'0' and b.pvp_itemid=a.item_id"
		    		   +" and b.pvp_type=3 "+MicSqlStr(Locale,2) +"  Order By a.item_itemLevel desc";
		}else if(sqltype.equals("Accessories")){
			sqlString="select a.item_name_"+Locale+","+
		               "a.item_icon,a.id,a.item_itemLevel,"+
		    		   "a.item_overallQualityId,a.item_subclassName,a.item_inventoryType  from "+
		    		   "item_list a,item_pvp b where "+ 
		    		   " a.item_itemLevel="+Season+"  and  a.item_name_"+Locale+"<>'0' and b.pvp_itemid=a.item_id"
		    		   +" and b.pvp_type=1 "+MicSqlStr(Locale,2) +"  Order By a.item_itemLevel desc";
		}else if(sqltype.equals("NonSetEpics")){
			sqlString="select a.item_name_"+Locale+","+
		               "a.item_icon,a.id,a.item_itemLevel,"+
		    		   "a.item_overallQualityId,a.item_subclassName,a.item_inventoryType  from "+
		    		   "item_list a,item_pvp b where "+ 
		    		   " a.item_itemLevel="+Season+"  and a.item_name_"+Locale+"<>'0' and b.pvp_itemid=a.item_id"
		    		   +" and b.pvp_type=2 "+MicSqlStr(Locale,2) +"  Order By a.item_itemLevel desc";
		}else if(sqltype.equals("Misc")){
			sqlString="select a.item_name_"+Locale+","+
		               "a.item_icon,a.id,a.item_itemLevel,"+
		    		   "a.item_overallQualityId,a.item_subclassName,a.item_inventoryType  from "+
		    		   "item_list a,item_pvp b where "+ 
		    		   " a.item_itemLevel="+Season+" and a.item_name_"+Locale+"<>'0' and b.pvp_itemid=a.item_id"
		    		   +" and b.pvp_type=4 "+MicSqlStr(Locale,2) +"  Order By a.item_itemLevel desc";
		}
		
		
       // If sqltype is none of the five names, sqlString is still "" when it reaches get_SqlData.
       SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
	   ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
	   if(mCursor!=null ){
		mCursor.moveToFirst();
		String itemLevel = ctx.getString(R.string.itemLevel);	
		String imgInfo=item_class.imgType();
	    Map<String, Object> map = new HashMap<String, Object>();
		int i,u=mCursor.getCount();
		for(i=0;i<u;i++){
			map = new HashMap<String, Object>();
			String column_value = mCursor.getString(0);
			String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
			mCursor.getString(1).toString()+imgInfo;
			 
		    // Row format matches the other item lists, with setid set to the row key id.
		    map.put("setid", mCursor.getString(2).toString());
		    map.put("img", imgUrl);
		    map.put("title",column_value);
		    map.put("info",itemLevel+":"+
		    		mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
		    map.put("color", mCursor.getString(4).toString());
		    mCursor.moveToNext();
		    list.add(map);
		}

	  }
	  mCursor.close();
	  dba.close();
	  
	return list;
 }
   
   /**
    * Loot by boss name and raid name. The raid name and difficulty are first turned into a zone
    * id, then items are kept whose boss has that localized name and whose zone is that id. Rows
    * are sorted by item_id, highest first.
    */
   public static ArrayList<Map<String, Object>> getDropItem(Context ctx,String bossName,String raidName, String raidType){
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			String Locale ;
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		  // returnZoneId opens and closes its own adapter while this method's adapter stays open.
		  // When nothing matches, it returns "0".
		  String ZoneID = returnZoneId(ctx,raidName,raidType);
		  // Boss names are compared in the current locale's column, so the caller must pass the
		  // name in that same language.
		  String sqlString="select a.item_name_"+Locale+",a.item_icon,a.id,a.item_itemLevel,"
                        +"a.item_overallQualityId,"
                        +"a.item_subclassName,a.item_inventoryType,a.item_raid_level,a.item_raid_type,a.id "
						+"from item_list a,item_zone b,item_boss c where "
                        + " a.item_itemboss=c.boss_id"+
                          " and c.boss_"+Locale+"='"+bossName.replace("'", "''")+"' and "+
                          " b.zone_id='"+ZoneID+"'"+
						" and a.item_itemzone=b.zone_id  "+
                          " Order By a.item_id desc";
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.itemLevel);
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  				
			    // Column 9 repeats a.id, so setid here is the row key as in the other lists.
			    map.put("setid", mCursor.getString(9).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info",itemLevel+":"+
			       mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
			    map.put("color", mCursor.getString(4).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	    }
 /**
  * Loot for a boss id from getBossListData. The id "1", the trash-mob row, is resolved per raid
  * instead of per boss. Boss_loot supplies the item-id set, and raidType chooses the difficulty.
  */
 public static ArrayList<Map<String, Object>> getNewBossDropItem(Context ctx,String bossId,String raidId, 
		 String raidType){
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			String Locale ;
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
          String sqlString = "";	
		  // The statement ends with "in", so whatever Boss_loot returns must be a parenthesized
		  // list or subquery.
		  sqlString="select item_name_"+Locale+",item_icon,item_id,item_itemLevel,"
                  +"item_overallQualityId,"
                  +"item_subclassName,item_inventoryType,item_raid_level,item_raid_type,id "
                  +"from item_list where item_id in";
		  String sqlWhereIn;
		  // "1" is the setid of the trash-mob row that getBossListData appends, so its loot is
		  // looked up by raid id.
		  if(bossId.equals("1")){
	    	  sqlWhereIn = Boss_loot.SQLofTrashMobs(raidId);
	      }else{
	    	  sqlWhereIn = Boss_loot.SQLofNewBoss(bossId);
	      }
		  // Difficulty codes map to item_raid_level values: "n" to 0, "h" to 1, "m" to 2. Any
		  // other code adds no level filter and shows every difficulty.
		  if(raidType.equals("n")){
			  sqlString = sqlString + sqlWhereIn + " and item_raid_level=0 ";
		  }else if(raidType.equals("h")){
			  sqlString = sqlString + sqlWhereIn + " and item_raid_level=1 ";
		  }else if(raidType.equals("m")){
			  sqlString = sqlString + sqlWhereIn + " and item_raid_level=2 ";
		  }
		  
		  // Order is added after the optional level filter so the WHERE clause stays whole.
		  sqlString = sqlString + " Order By item_overallQualityId desc";
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		if(mCursor!=null ){
			mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.itemLevel);
			String imgInfo=item_class.imgType();
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  				
			    // Column 9 is the row key id; column 2 here is the game item_id, which is not used
			    // for setid.
			    map.put("setid", mCursor.getString(9).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    map.put("info",itemLevel+":"+
			       mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString()));
			    map.put("color", mCursor.getString(4).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	    }
	 /**
	  * Reputation rewards for one zone id: items located in that zone that are also listed in
	  * item_factions for that zone. Rows are sorted by faction standing type, highest first.
	  */
	 public static ArrayList<Map<String, Object>> getFactionsList(Context ctx,String FactionsId){
		 	DBAdapter dba =new DBAdapter(ctx);
			dba.open();
			String Locale ;
			Locale = item_class.GetApplocale();
			if(Locale.equals("") || Locale==null) Locale ="EN";
		  // Column 7 is the standing type that the info text uses.
		  String sqlString="Select a.item_name_"+Locale+",a.item_icon,"
		                  +"a.id,a.item_itemLevel,a.item_overallQualityId,a.item_subclassName,"
                          +"a.item_inventoryType,b.Factions_type,c.zone_"+Locale 
                          +"  From " 
		                  +" item_list a, item_factions b, item_zone c "
                          +" where a.item_itemzone='" + FactionsId+"' and a.item_itemzone=c.zone_id "
                          +"and b.Factions_zoneid=c.zone_id  and a.item_id=b.Factions_itemid Order By b.Factions_type desc";
		  Log.v("SQLstring", sqlString);
           SQLiteCursor mCursor = dba.get_SqlData(sqlString,"");
		    ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();	
		// Rows are read only when the cursor holds at least one, as in getPvPSetsListData.
		if(mCursor!=null && mCursor.getCount()>0 ){
		    mCursor.moveToFirst();
			String itemLevel = ctx.getString(R.string.itemLevel);	
			String imgInfo=item_class.imgType();
            Log.v("SQLstring", sqlString);
		    Map<String, Object> map = new HashMap<String, Object>();
			int i,u=mCursor.getCount();
			for(i=0;i<u;i++){
				map = new HashMap<String, Object>();
				String column_value = mCursor.getString(0);
				String imgUrl= item_class.webSiteUrl(DraneNix.APKLOCALE,item_class.GetWebName(ctx))+
				mCursor.getString(1).toString()+imgInfo;
				
				  				
			    map.put("setid", mCursor.getString(2).toString());
			    map.put("img", imgUrl);
			    map.put("title",column_value);
			    // The info line ends with the standing text from item_class for the trimmed type
			    // value. Example: level 100 with type "5" gives "<label>:100", then subclass, slot
			    // and standing texts.
			    map.put("info",itemLevel+":"+
			       mCursor.getString(3).toString()+item_class.itemSubclassName(ctx, mCursor.getString(5).toString(),
			       mCursor.getString(6).toString())+item_class.getSlotsName(ctx,
			       mCursor.getString(6).toString(),mCursor.getString(5).toString())
                  +item_class.returnFactionsType(ctx,mCursor.getString(7).toString().trim()));
			    map.put("color", mCursor.getString(4).toString());
			    mCursor.moveToNext();
			    list.add(map);
			}

		  }
		  mCursor.close();
		  dba.close();
		  
		return list;
	    }
	 
}
