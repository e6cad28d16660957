/*
 * Static helpers for an item-browsing app that keep two favourite lists as comma-terminated id
 * strings in default shared preferences. They also build image, icon and tooltip URLs and HTML
 * snippets from a short locale code and a site name chosen in preferences. Other helpers turn
 * numeric or short text codes from data rows into localized resource strings. The methods keep no
 * state of their own; shared state lives only in the preference keys "favorites", "P_favorites",
 * "ae_showscreen" and "webName". GetApplocale passes the device locale through getLOCALE to get
 * the code that the URL builders switch on. Many lookups call Integer.parseInt, so non-numeric or
 * null input throws NumberFormatException.
 */
package com.DraneNix.Enjoyer.android.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.DraneNix.Enjoyer.android.R;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static methods and no fields, so every call reads its inputs or preferences afresh.
 */
public class item_class {
	
	 /**
	  * Adds an id to, or removes it from, the comma-terminated list under "favorites", for example
	  * "7,12,112,". When EditAction is true the id and a trailing comma are appended at the end,
	  * so the newest entry is last and the oldest is first. When EditAction is false every
	  * whole-entry copy of the id is deleted.
	  */
	 public static void EditFavorites(Context ctx, String itemid, boolean EditAction) {
	        String Strcn = PreferenceManager.getDefaultSharedPreferences(ctx).getString("favorites", "");
	        // split(",") drops the trailing empty field, so for "7,12," u holds two entries and
	        // u.length counts the stored ids; an empty store still yields one empty element.
	        String[] u = Strcn.split(",");
	        // With 30 or more ids the first, oldest entry is cut before the edit, so adds keep the
	        // list at 30. The cut also runs on removal, so removing from a full list can drop two
	        // ids.
	        if (u.length > 29) {
	            Strcn = Strcn.replaceAll("(?<=^|,)" + u[0] + ",", "");
	        }
	        if (EditAction) {
	            // There is no duplicate check: adding an id already present stores it twice, and a
	            // later removal deletes every copy.
	            Strcn += itemid + ",";
	        } else {
	            // The lookbehind (?<=^|,) only matches at the start of an entry, and the trailing
	            // comma ends it, so removing "12" from "7,12,112," gives "7,112," and leaves "112"
	            // untouched.
	            Strcn = Strcn.replaceAll("(?<=^|,)" + itemid + ",", "");

	        }
	        // commit writes synchronously before returning; its boolean success result is not
	        // checked.
	        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("favorites", Strcn).commit();
	    }
	 
	 
	 /**
	  * Applies the same add, remove and 30-entry cap as EditFavorites to the separate
	  * "P_favorites" key; the two lists are edited independently.
	  */
	 public static void EditProfessionsFavorites(Context ctx, String itemid, boolean EditAction) {
	        String Strcn = PreferenceManager.getDefaultSharedPreferences(ctx).getString("P_favorites", "");
	        String[] u = Strcn.split(",");
	        if (u.length > 29) {
	            Strcn = Strcn.replaceAll("(?<=^|,)" + u[0] + ",", "");
	        }
	        if (EditAction) {
	            Strcn += itemid + ",";
	        } else {
	            Strcn = Strcn.replaceAll("(?<=^|,)" + itemid + ",", "");

	        }
	        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("P_favorites", Strcn).commit();
	    }

	 /**
	  * Empties both favourite lists with two separate commits, one per key, rather than one
	  * combined edit.
	  */
	 public static void clearFavorites(Context ctx) {
	        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("P_favorites", "").commit();
	        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("favorites", "").commit();
	    }
	 
	 
	 /**
	  * Returns true when s equals any stored entry after that entry is trimmed of surrounding
	  * whitespace. Matching is whole-entry, so with "3,45," the id "45" is found but "4" is not.
	  */
	 public static boolean GetFavorites(Context ctx, String s) {
	        String StrFavorites = PreferenceManager.getDefaultSharedPreferences(ctx).getString("favorites", "");
	        boolean showFavIcon = false;
	        // An empty store skips the scan and returns false.
	        if (StrFavorites != null && !StrFavorites.equals("")) {
	            String[] u = StrFavorites.split(",");
	            for (int i = 0; i < u.length; i++) {
	                if (u[i].trim().equals(s)) {
	                    showFavIcon = true;
	                }
	            }
	        }
	        return showFavIcon;
	    }
	 
	 /**
	  * Runs the same whole-entry membership test as GetFavorites, but against "P_favorites", the
	  * list EditProfessionsFavorites maintains.
	  */
	 public static boolean GetProfessionsFavorites(Context ctx, String s) {
	        String StrFavorites = PreferenceManager.getDefaultSharedPreferences(ctx).getString("P_favorites", "");
	        boolean showFavIcon = false;
	        if (StrFavorites != null && !StrFavorites.equals("")) {
	            String[] u = StrFavorites.split(",");
	            for (int i = 0; i < u.length; i++) {
	                if (u[i].trim().equals(s)) {
	                    showFavIcon = true;
	                }
	            }
	        }
	        return showFavIcon;
	    }
	
	 /**
	  * Returns an HTML fragment showing the NPC render for imgid, or an empty string when the
	  * "ae_showscreen" preference is off. The host starts as the US one and is replaced for CN,
	  * TW, KR, and for DE, FR or RU by the EU host. Any other code, such as EN, ES or PT, keeps
	  * the US host. localeCode must not be null, since equals is called on it.
	  */
	 public static String ShowNPCshots(Context ctx, String imgid, String localeCode) {
	        String itemPic = "";
	        // The preference defaults to false, so no image markup is produced until it has been
	        // switched on.
	        if (PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("ae_showscreen", false)) {
	            String weburl = "http://us.media.blizzard.com/wow/renders/npcs/zoom/creature" + imgid + ".jpg";
	            if (localeCode.equals("CN")) {
	                weburl = "http://content.battlenet.com.cn/wow/renders/npcs/zoom/creature" + imgid + ".jpg";
	            }
	            if (localeCode.equals("TW")) {
	                weburl = "http://tw.media.blizzard.com/wow/renders/npcs/zoom/creature" + imgid + ".jpg";
	            }
	            if (localeCode.equals("KR")) {
	                weburl = "http://kr.media.blizzard.com/wow/renders/npcs/zoom/creature" + imgid + ".jpg";
	            }
	            if (localeCode.equals("DE") || localeCode.equals("FR") || localeCode.equals("RU")) {
	                weburl = "http://eu.media.blizzard.com/wow/renders/npcs/zoom/creature" + imgid + ".jpg";
	            }
	            // The image is fixed at 275 by 207; the table's cellspacing of 1 with two
	            // different background colours draws a one-pixel border around it.
	            itemPic = "</br><table bgcolor=\"#A53800\" border=\"0\" cellspacing=\"1\" cellpadding=\"0\"><tr><td bgcolor=\"#421C18\"><img width=\"275\" height=\"207\" src=\"" + weburl + "\"></tr></td></table></br></br>";
	        }
	        return itemPic;
	    }
	
	 /**
	  * Uses the same preference gate and host choice as ShowNPCshots, but for item renders, with
	  * imgid placed after "item" in the file name.
	  */
	 public static String ShowScreenshots(Context ctx, String imgid, String localeCode) {
	        String itemPic = "";
	        if (PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("ae_showscreen", false)) {
	            String weburl = "http://us.media.blizzard.com/wow/renders/items/item" + imgid + ".jpg";
	            if (localeCode.equals("CN")) {
	                weburl = "http://content.battlenet.com.cn/wow/renders/items/item" + imgid + ".jpg";
	            }
	            if (localeCode.equals("TW")) {
	                weburl = "http://tw.media.blizzard.com/wow/renders/items/item" + imgid + ".jpg";
	            }
	            if (localeCode.equals("KR")) {
	                weburl = "http://kr.media.blizzard.com/wow/renders/items/item" + imgid + ".jpg";
	            }
	            if (localeCode.equals("DE") || localeCode.equals("FR") || localeCode.equals("RU")) {
	                weburl = "http://eu.media.blizzard.com/wow/renders/items/item" + imgid + ".jpg";
	            }
	            // The remote render is set as the table background, and a bundled asset image 275
	            // wide is drawn over it from the WebView asset path, so that asset's height
	            // decides how much of the render shows.
	            itemPic = "</br><table  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" background=\"" + weburl + "\"><tr><td><img width=\"275\" src=\"file:///android_asset/background_1.png\"></tr></td></table></br>";
	        }
	        return itemPic;
	    }
	 
	 /**
	  * Gets a numeric type code from getDataClass.returnItemType and returns false for codes 0, 2,
	  * 11, 12, 18, 24, 28 and 30, and true for every other code.
	  */
	 public static boolean GetItemType(Context ctx, String itemId) {
	        boolean itemType = false;
	        switch (getDataClass.returnItemType(ctx, itemId)) {
	            case 0:
	                itemType = false;
	                break;
	            case 2:
	                itemType = false;
	                break;
	            case 11:
	                itemType = false;
	                break;
	            case 12:
	                itemType = false;
	                break;
	            case 18:
	                itemType = false;
	                break;
	            case 24:
	                itemType = false;
	                break;
	            case 28:
	                itemType = false;
	                break;
	            case 30:
	                itemType = false;
	                break;
	            default:
	                itemType = true;
	                break;
	        }
	        return itemType;
	    }
	 
	 /**
	  * Parses PetSource as an integer and maps source codes 0 to 11 to localized labels. Codes 1
	  * and 2 give the same label, any other number gives an empty string, and a non-numeric or
	  * null string throws NumberFormatException.
	  */
	 public static String getPetSource(Context ctx, String PetSource) {
	        String mPetSource = "";
	        switch (Integer.parseInt(PetSource)) {
	            case 0:
	                mPetSource = ctx.getString(R.string.PetBattles);
	                break;
	            case 1:
	                mPetSource = ctx.getString(R.string.MerchantSoldCompanions);
	                break;
	            case 2:
	                mPetSource = ctx.getString(R.string.MerchantSoldCompanions);
	                break;
	            case 3:
	                mPetSource = ctx.getString(R.string.CraftedCompanions);
	                break;
	            case 4:
	                mPetSource = ctx.getString(R.string.AchievementFactionRewardCompanions);
	                break;
	            case 5:
	                mPetSource = ctx.getString(R.string.RareCompanions);
	                break;
	            case 6:
	                mPetSource = ctx.getString(R.string.WorldEvents);
	                break;
	            case 7:
	                mPetSource = ctx.getString(R.string.PromotionalCompanions);
	                break;
	            case 8:
	                mPetSource = ctx.getString(R.string.CardGameCompanions);
	                break;
	            case 9:
	                mPetSource = ctx.getString(R.string.BlizzardStore);
	                break;
	            case 10:
	                mPetSource = ctx.getString(R.string.UnobtainableCompanions);
	                break;
	            case 11:
	            	mPetSource = ctx.getString(R.string.patch43);
		                break;
	            default:
	                break;
	        }
	        return mPetSource;
	    }
	 
	    /**
	     * Returns a tooltip URL prefix ending in the query parameter "i=", so an item id appended
	     * to it completes the request. The host follows the same locale rules as the render
	     * helpers, with the US host as the fallback.
	     */
	    public static String itemUrl(String localeCode) {

	        String web = "http://us.wowarmory.com/item-tooltip.xml?i=";
	        if (localeCode.equals("CN")) {
	            web = "http://cn.wowarmory.com/item-tooltip.xml?i=";
	        }
	        if (localeCode.equals("TW")) {
	            web = "http://armory.wowtaiwan.com.tw/item-tooltip.xml?i=";
	        }
	        if (localeCode.equals("KR")) {
	            web = "http://kr.wowarmory.com/item-tooltip.xml?i=";
	        }
	        if (localeCode.equals("DE") || localeCode.equals("FR") || localeCode.equals("RU")) {
	            web = "http://eu.wowarmory.com/item-tooltip.xml?i=";
	        }
	        return web;
	    }
	    
	 /**
	  * Reads the chosen site from "webName". Both a missing key and a stored empty string resolve
	  * to "battle.net", the name webSiteUrl tests for first.
	  */
	 public static String GetWebName(Context context) {
	        String webName = PreferenceManager.getDefaultSharedPreferences(context).getString("webName", "battle.net");
	        if (webName == null || webName.equals("")) {
	            webName = "battle.net";
	        }
	        return webName;
	    }
	 public static String imgType() {
	        return ".jpg";
	    }
	 /**
	  * Joins the default locale's language and country, for example "de" and "DE" into "deDE", and
	  * maps that through getLOCALE to a code such as "DE". Unlisted pairs such as "enAU", or a
	  * language with no country, come back as "EN".
	  */
	 public static String GetApplocale() {
	        Locale l = Locale.getDefault();
	        String gloab = getLOCALE(l.getLanguage() + l.getCountry());
	        if (gloab.equals("")) {
	            gloab = "en";
	        }
	        return gloab;
	    }
	 
	 /**
	  * Maps a locale code to a regional token: CN, TW and KR pass through unchanged, DE, FR and RU
	  * collapse to "EU", and everything else yields "www".
	  */
	 public static String webSitelocale(String localeCode) {
	        String web = "www";
	        if (localeCode.equals("CN")) {
	            web = "CN";
	        }
	        if (localeCode.equals("TW")) {
	            web = "TW";
	        }
	        if (localeCode.equals("KR")) {
	            web = "KR";
	        }
	        if (localeCode.equals("DE") || localeCode.equals("FR") || localeCode.equals("RU")) {
	            web = "EU";
	        }
	        return web;
	    }
	 /**
	  * Returns the base URL for icon images. For "battle.net" the host follows the locale code as
	  * in the render helpers. "wowhead" and "178.com" each have one fixed base regardless of
	  * locale. Any other site name keeps the US battle.net base set on the first line.
	  */
	 public static String webSiteUrl(String localeCode, String webName) {
	        String web = "http://us.media.blizzard.com/wow/icons/56/";
	        if (webName.equals("battle.net")) {
	            if (localeCode.equals("CN")) {
	                web = "http://content.battlenet.com.cn/wow/icons/56/";
	            }
	            if (localeCode.equals("TW")) {
	                web = "http://tw.media.blizzard.com/wow/icons/56/";
	            }
	            if (localeCode.equals("KR")) {
	                web = "http://kr.media.blizzard.com/wow/icons/56/";
	            }
	            if (localeCode.equals("DE") || localeCode.equals("FR") || localeCode.equals("RU")) {
	                web = "http://eu.media.blizzard.com/wow/icons/56/";
	            }
	        } else if (webName.equals("wowhead")) {
	            web = "http://static.wowhead.com/images/wow/icons/large/";
	        } else if (webName.equals("178.com")) {
	            web = "http://db.178.com/wow/icons/l/";
	        }
	        return web;
	    }
	 /**
	  * Returns the localized slot label with a leading space, or "" when Slots is null or when
	  * IntSubClass is 10 and Slots is 3 to 10. The null test must come first because
	  * Integer.parseInt(null) throws. A non-null Slots also requires a numeric IntSubClass.
	  */
	 public static String getSlotsName(Context context, String Slots, String IntSubClass) {
	        String mStr = "";
	        if (Slots == null) {
	            mStr = "";
	        } else if (Integer.parseInt(IntSubClass) == 10 && Integer.parseInt(Slots) < 11 && Integer.parseInt(Slots) > 2) {
	            mStr = "";
	        } else {
	            // Slot numbers with no case, such as 24 or 27, leave mStr empty, so the result is
	            // a lone space.
	            switch (Integer.parseInt(Slots)) {
	                case 1:
	                    mStr = context.getString(R.string.slot1);
	                    break;
	                case 2:
	                    mStr = context.getString(R.string.slot2);
	                    break;
	                case 3:
	                    mStr = context.getString(R.string.slot3);
	                    break;
	                case 4:
	                    mStr = context.getString(R.string.slot4);
	                    break;
	                case 5:
	                    mStr = context.getString(R.string.slot5);
	                    break;
	                case 6:
	                    mStr = context.getString(R.string.slot6);
	                    break;
	                case 7:
	                    mStr = context.getString(R.string.slot7);
	                    break;
	                case 8:
	                    mStr = context.getString(R.string.slot8);
	                    break;
	                case 9:
	                    mStr = context.getString(R.string.slot9);
	                    break;
	                case 10:
	                    mStr = context.getString(R.string.slot10);
	                    break;
	                case 11:
	                    mStr = context.getString(R.string.slot11);
	                    break;
	                case 12:
	                    mStr = context.getString(R.string.slot12);
	                    break;
	                case 13:
	                    mStr = context.getString(R.string.slot13);
	                    break;
	                case 14:
	                    mStr = context.getString(R.string.slot14);
	                    break;
	                case 15:
	                    mStr = context.getString(R.string.slot15);
	                    break;
	                case 16:
	                    mStr = context.getString(R.string.slot16);
	                    break;
	                case 17:
	                    mStr = context.getString(R.string.slot17);
	                    break;
	                case 18:
	                    mStr = context.getString(R.string.slot18);
	                    break;
	                case 19:
	                    mStr = context.getString(R.string.slot19);
	                    break;
	                case 20:
	                    mStr = context.getString(R.string.slot20);
	                    break;
	                case 21:
	                    mStr = context.getString(R.string.slot21);
	                    break;
	                case 22:
	                    mStr = context.getString(R.string.slot22);
	                    break;
	                case 23:
	                    mStr = context.getString(R.string.slot23);
	                    break;
	                case 25:
	                    mStr = context.getString(R.string.slot25);
	                    break;
	                case 26:
	                    mStr = context.getString(R.string.slot26);
	                    break;
	                case 28:
	                    mStr = context.getString(R.string.slot28);
	                    break;
	                default:
	                    break;
	            }
	            mStr = " " + mStr;
	        }
	        return mStr;
	    }
	 /**
	  * Expects info as "tag,talent", for example "AQ40,Holy", and returns the localized set label,
	  * two spaces, then TalentInfo's text for the second field. Tags ZG, AQ40, AQ20 and RF are
	  * translated, "0" becomes empty, and any other tag is shown as it is.
	  */
	 public static String setsInfo(Context context, String info) {
	        String mStr = "";
	        if (info == null) {
	            mStr = "";
	        } else {
	            // u[1] is read unconditionally, and split drops trailing empty fields, so info
	            // needs a comma with text after it. Both "ZG" and "ZG," yield a single element and
	            // throw ArrayIndexOutOfBoundsException.
	            String[] u = info.split(",");
	            String mStr1 = u[0];
	            String mStr2 = "";
	            if (mStr1.equals("ZG")) {
	                mStr1 = context.getString(R.string.ZGClassSets);
	            } else if (mStr1.equals("AQ40")) {
	                mStr1 = context.getString(R.string.AQ40ClassSets);
	            } else if (mStr1.equals("AQ20")) {
	                mStr1 = context.getString(R.string.AQ20ClassSets);
	            } else if (mStr1.equals("RF")) {
	                mStr1 = context.getString(R.string.RaidFinderSet);
	            } else if (mStr1.equals("0")) {
	                mStr1 = "";
	            }
	            mStr2 = TalentInfo(context, u[1]);
	            mStr = mStr1 + "  " + mStr2;
	        }
	        return mStr;
	    }
	 
	 /**
	  * Maps reputation standing codes 3 to 7 to labels with a leading space. Any other number
	  * falls back to the Neutral label, while null or empty input returns "" without parsing.
	  */
	 public static String returnFactionsType(Context context, String str) {
	        String mStr = "";
	        if (str == null || str.equals("")) {
	            mStr = "";
	        } else {
	            switch (Integer.parseInt(str)) {
	                case 3:
	                    mStr = context.getString(R.string.Neutral);
	                    break;
	                case 4:
	                    mStr = context.getString(R.string.Friendly);
	                    break;
	                case 5:
	                    mStr = context.getString(R.string.Honored);
	                    break;
	                case 6:
	                    mStr = context.getString(R.string.Revered);
	                    break;
	                case 7:
	                    mStr = context.getString(R.string.Exalted);
	                    break;
	                default:
	                    mStr = context.getString(R.string.Neutral);
	                    break;
	            }
	            mStr = " " + mStr;
	        }
	        return mStr;
	    }
	 
	 /**
	  * Maps class ids 1 to 10 to localized class names prefixed by a space. An unknown number
	  * gives a lone space, and non-numeric text throws NumberFormatException.
	  */
	 public static String itemClassesName(Context context, String str) {
	        String mStr = "";
	        if (str == null || str == "") {
	            mStr = "";
	        } else {
	            switch (Integer.parseInt(str)) {
	                case 1:
	                    mStr = context.getString(R.string.warrior);
	                    break;
	                case 2:
	                    mStr = context.getString(R.string.rogue);
	                    break;
	                case 3:
	                    mStr = context.getString(R.string.hunter);
	                    break;
	                case 4:
	                    mStr = context.getString(R.string.paladin);
	                    break;
	                case 5:
	                    mStr = context.getString(R.string.warlock);
	                    break;
	                case 6:
	                    mStr = context.getString(R.string.mage);
	                    break;
	                case 7:
	                    mStr = context.getString(R.string.priest);
	                    break;
	                case 8:
	                    mStr = context.getString(R.string.shaman);
	                    break;
	                case 9:
	                    mStr = context.getString(R.string.druid);
	                    break;
	                case 10:
	                    mStr = context.getString(R.string.deathknight);
	                    break;
	                default:
	                    mStr = "";
	                    break;
	            }
	            mStr = " " + mStr;
	        }
	        return mStr;
	    }
	 
	 /**
	  * Returns the armour type label for subclasses 1 to 4 with a leading space; any other
	  * subclass gives a lone space.
	  */
	 public static String itemSubclassName(Context context, String subclassId, String Slots) {
	        String mStr = "";
	        if (subclassId == null || subclassId == "") {
	            mStr = "";
	        } else {
	            // Slots is parsed only when subclassId is 10, because && short-circuits, so Slots
	            // may be null for other subclasses. For subclass 10 with a slot above 12 the
	            // result is "", and with a lower slot it is a lone space.
	            if (Integer.parseInt(subclassId) == 10 && Integer.parseInt(Slots) > 12) {
	                mStr = "";
	            } else {
	                String mStr2 = "";
	                switch (Integer.parseInt(subclassId)) {
	                    case 1:
	                        mStr2 = context.getString(R.string.cloth);
	                        break;
	                    case 2:
	                        mStr2 = context.getString(R.string.leather);
	                        break;
	                    case 3:
	                        mStr2 = context.getString(R.string.mail);
	                        break;
	                    case 4:
	                        mStr2 = context.getString(R.string.plate);
	                        break;
	                    default:
	                        break;
	                }
	                mStr = " " + mStr2;
	            }
	        }
	        return mStr;
	    }
	 /**
	  * Translates an English specialization name, for example "Holy", to its localized string by
	  * exact, case-sensitive match. Names not listed return "".
	  */
	 public static String TalentInfo(Context context, String info) {
	        String mStr = "";
	        if (info == null || info == "") {
	            mStr = "";
	        } else {
	            if (mStr.equals("0")) {
	                mStr = "";
	            } else if (info.equals("Balance")) {
	                mStr = context.getString(R.string.Balance);
	            } else if (info.equals("Feral")) {
	                mStr = context.getString(R.string.Feral);
	            } else if (info.equals("Restoration")) {
	                mStr = context.getString(R.string.Restoration);
	            } else if (info.equals("Holy")) {
	                mStr = context.getString(R.string.Holy);
	            } else if (info.equals("Protection")) {
	                mStr = context.getString(R.string.Protection);
	            } else if (info.equals("Retribution")) {
	                mStr = context.getString(R.string.Retribution);
	            } else if (info.equals("Discipline")) {
	                mStr = context.getString(R.string.Discipline);
	            } else if (info.equals("Shadow")) {
	                mStr = context.getString(R.string.Shadow);
	            } else if (info.equals("Elemental")) {
	                mStr = context.getString(R.string.Elemental);
	            } else if (info.equals("Enhancement")) {
	                mStr = context.getString(R.string.Enhancement);
	            } else if (info.equals("Fury")) {
	                mStr = context.getString(R.string.Fury);
	            } else if (info.equals("Demonology")) {
	                mStr = context.getString(R.string.Demonology);
	            } else if (info.equals("Destruction")) {
	                mStr = context.getString(R.string.Destruction);
	            } else if (info.equals("Tanking")) {
	                mStr = context.getString(R.string.Tanking);
	            } else if (info.equals("DPS")) {
	                mStr = context.getString(R.string.DPS);
	            }
	        }
	        return mStr;
	    }
	 /**
	  * Parses the quality code and returns the colour resource q0 to q6, read through getString.
	  * Codes outside 0 to 6 return "", and non-numeric text throws NumberFormatException.
	  */
	 public static String item_Color(Context context, String str) {
	        int mColor = Integer.parseInt(str);
	        String sColor = "";
	        switch (mColor) {
	            case 0:
	                sColor = context.getString(R.color.q0);
	                break;
	            case 1:
	                sColor = context.getString(R.color.q1);
	                break;
	            case 2:
	                sColor = context.getString(R.color.q2);
	                break;
	            case 3:
	                sColor = context.getString(R.color.q3);
	                break;
	            case 4:
	                sColor = context.getString(R.color.q4);
	                break;
	            case 5:
	                sColor = context.getString(R.color.q5);
	                break;
	            case 6:
	                sColor = context.getString(R.color.q6);
	                break;
	            default:

	                break;
	        }
	        return sColor;
	    }
	 /**
	  * Maps a short locale code to a language-region tag checked in order, for example "KR" to
	  * "ko-kr"; unknown codes return "".
	  */
	 public static String getData(String localeCode) {
	        String mstr = "";
	        if (localeCode.equals("CN")) {
	            mstr = "zh-CN";
	        } else if (localeCode.equals("DE")) {
	            mstr = "de-DE";
	        } else if (localeCode.equals("ES")) {
	            mstr = "es-es";
	        } else if (localeCode.equals("FR")) {
	            mstr = "fr-fr";
	        } else if (localeCode.equals("KR")) {
	            mstr = "ko-kr";
	        } else if (localeCode.equals("RU")) {
	            mstr = "ru-ru";
	        } else if (localeCode.equals("TW")) {
	            mstr = "zh-TW";
	        } else if (localeCode.equals("EN")) {
	            mstr = "en-us";
	        } else if (localeCode.equals("PT")) {
	            mstr = "pt-br";
	        }
	        return mstr;
	    }
	 
	 /**
	  * Takes language and country joined with no separator, as GetApplocale builds them, and
	  * returns the short code. enGB and enUS both give "EN", esES and esMX both give "ES", and
	  * ptBR and ptPT both give "PT". Anything unmatched, including an empty string, also gives
	  * "EN", so the result is never empty.
	  */
	 public static String getLOCALE(String localeCode) {
	        String mstr = "EN";
	        if (localeCode.equals("zhCN")) {
	            mstr = "CN";
	        } else if (localeCode.equals("deDE")) {
	            mstr = "DE";
	        } else if (localeCode.equals("esES")) {
	            mstr = "ES";
	        } else if (localeCode.equals("frFR")) {
	            mstr = "FR";
	        } else if (localeCode.equals("koKR")) {
	            mstr = "KR";
	        } else if (localeCode.equals("ruRU")) {
	            mstr = "RU";
	        } else if (localeCode.equals("zhTW")) {
	            mstr = "TW";
	        } else if (localeCode.equals("enGB")) {
	            mstr = "EN";
	        } else if (localeCode.equals("enUS")) {
	            mstr = "EN";
	        } else if (localeCode.equals("esMX")) {
	            mstr = "ES";
	        } else if (localeCode.equals("ptBR")) {
	            mstr = "PT";
	        } else if (localeCode.equals("ptPT")) {
	            mstr = "PT";
	        }
	        return mstr;
	    }
	 /**
	  * Returns 0 for each listed id and 1 for all others. The cases 268 and 270 are listed on
	  * their own, but they give the same 1 as the default.
	  */
	 public static int havingTrashMobs(int rlId) {
	        int trashmobs = 1;
	        switch (rlId) {

	            case 268:
	            case 270:
	                trashmobs = 1;
	                break;

	            case 10:
	            case 11:
	            case 16:
	            case 18:
	            case 22:
	            case 23:
	            case 28:
	            case 29:
	            case 30:
	            case 31:
	            case 34:
	            case 35:
	            case 36:
	            case 37:
	            case 38:
	            case 39:
	            case 40:
	            case 41:
	            case 44:
	            case 45:
	            case 46:
	            case 47:
	            case 51:
	            case 52:
	            case 131:
	            case 132:
	            case 133:
	            case 134:
	            case 137:
	            case 138:
	            case 140:
	            case 165:
	            case 171:
	            case 173:
	            case 174:
	            case 175:
	            case 183:
	            case 189:
	            case 192:
	            case 200:
	            case 203:
	            case 204:
	            case 205:
	            case 206:
	            case 207:
	            case 208:
	            case 209:
	            case 210:
	            case 211:
	            case 212:
	            case 213:
	            case 214:
	            case 215:
	            case 216:
	            case 217:
	            case 219:
	            case 220:
	            case 221:
	            case 222:
	            case 223:
	            case 232:
	            case 234:
	            case 235:
	            case 242:
	            case 247:
	            case 248:
	            case 259:
	            case 260:
	            case 261:
	            case 262:
	            case 263:
	            case 264:
	            case 265:
	            case 266:
	            case 267:
	            case 269:
	            case 271:
	            case 272:
	            case 273:
	                trashmobs = 0;
	                break;

	            default:
	                break;

	        }
	        return trashmobs;
	    }
	 /**
	  * Returns 1 for each listed id and 0 for any other, so callers can use the result as a flag.
	  */
	 public static int havingShared(int Id) {
	        int result = 0;
	        switch (Id) {
	            case 5:
	            case 32:
	            case 33:
	            case 38:
	            case 39:
	            case 42:
	            case 43:
	            case 194:
	            case 195:
	            case 197:
	            case 200:
	            case 201:
	            case 202:
	            case 220:
	            case 221:
	            case 223:
	            case 247:
	            case 248:
	                result = 1;
	                break;
	            default:
	                break;
	        }
	        return result;
	    }
	 
	 /**
	  * Asks PackageManager for every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER. It
	  * returns true at the first one whose package equals packageName or whose class name equals
	  * classname; either match alone is enough. Apps with no launcher activity are not in this
	  * list, so they are never found.
	  */
	 public static boolean checkPrograme(Context ctx, String packageName, String classname) {
	        boolean result = false;
	        PackageManager manager = ctx.getPackageManager();
	        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
	        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	        // Passing 0 as flags adds no extra matching options, so the query returns every
	        // launcher activity the system lets this app see.
	        List<ResolveInfo> apps = manager.queryIntentActivities(mainIntent, 0);
	        for (ResolveInfo temp : apps) {
	            String pkg = temp.activityInfo.packageName;// 包名   
	            String cls = temp.activityInfo.name;   // 主类名 
	            if(pkg.equals(packageName) || cls.equals(classname)){
	                result = true;
	                break;
	            }

	        }
	        return result;
	    }
}
