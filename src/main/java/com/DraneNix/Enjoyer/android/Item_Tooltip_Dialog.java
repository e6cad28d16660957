/*
 * Shows an item's tooltip in a dialog, with a favourite toggle and a share button. The constructor
 * loads a local placeholder page and then starts a background thread. That thread builds optional
 * screenshot HTML into the static ShowScreenshots field and calls the loader matching the
 * configured data source. Each loader downloads a page, cuts and rewrites it, appends
 * ShowScreenshots and passes the finished HTML to loadOnUiThread. A loader returns false on an
 * empty result or an IOException, and the thread then shows a local error page. ShowScreenshots
 * must be set before the loader runs, because every loader reads it when it builds its page.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.item_class;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

@SuppressLint("Instantiatable")
public  class Item_Tooltip_Dialog extends Dialog {

	Button closebutton;
	WebView  localWebView;
	ImageButton imgBtn1;
	ImageButton imgBtn2;
	/**
	 * Id from getDataClass.returnItem_Id for the sId passed in; the favourite, share, screenshot
	 * and loader calls all use it, while the raid level and type lookups use sId itself.
	 */
	String returnItem_Id;
	/**
	 * Static so the static loaders can read it, which means every dialog instance shares one
	 * value.
	 */
	static String ShowScreenshots;

	public Item_Tooltip_Dialog(final Context context, final String sId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.item_tooltip_dialog);
		localWebView  = (WebView ) this.findViewById(R.id.WebView);
		// Placeholder that stays visible until the background thread posts either the tooltip or
		// the error page.
		localWebView.loadUrl("file:///android_asset/loading.html");
		closebutton = (Button) findViewById(R.id.closebutton);
		imgBtn1 = (ImageButton) this.findViewById(R.id.imageButton1);
		imgBtn2 = (ImageButton) this.findViewById(R.id.imageButton2);
		returnItem_Id = getDataClass.returnItem_Id(context, sId);
		
		// The selected state set here is what the click handler later reads to decide which way to
		// toggle, so it must start in step with the stored favourite flag.
		if (item_class.GetFavorites(context,returnItem_Id)) {
			imgBtn1.setSelected(true);
			imgBtn1.setImageDrawable(context.getResources().getDrawable(
					android.R.drawable.btn_star_big_on));
		} else {
			imgBtn1.setSelected(false);
			imgBtn1.setImageDrawable(context.getResources().getDrawable(
					android.R.drawable.btn_star_big_off));
		}
		closebutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Item_Tooltip_Dialog.this.dismiss();
			}
		});
		imgBtn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// Selected means favourite, so a click on a selected star clears the stored flag
				// and draws the empty star, and a click on an unselected one does the reverse.
				if (imgBtn1.isSelected()) {
					item_class.EditFavorites(context,returnItem_Id, false);
					imgBtn1.setSelected(false);
					imgBtn1.setImageDrawable(context.getResources().getDrawable(
									android.R.drawable.btn_star_big_off));
				} else {
					imgBtn1.setSelected(true);
					item_class.EditFavorites(context,returnItem_Id, true);
					imgBtn1.setImageDrawable(context.getResources().getDrawable(
									android.R.drawable.btn_star_big_on));
				}

			}
		});
		// 为分享按钮增加事件监听器
		imgBtn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// The item name serves as both the subject and the chooser title, and the body
				// text comes from returnSharecontent.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT,
						getDataClass.returnItemname(context,returnItem_Id,
								item_class.GetApplocale()));
				intent.putExtra(Intent.EXTRA_TEXT,returnSharecontent(context,returnItem_Id));
				context.startActivity(Intent.createChooser(intent,
						getDataClass.returnItemname(context,returnItem_Id,
								item_class.GetApplocale())));
			}
		});
		
		// Reset before the thread starts so screenshots left by an earlier dialog are not appended
		// when this item has none.
		ShowScreenshots="";
		// The downloads run off the UI thread, and every result goes back through loadOnUiThread
		// or errorToastOnUiThread.
		new Thread(){
	    	  public void run(){
	    		  try {
	    		  String cLocale=item_class.GetApplocale();
	    		  String cDataSource=item_class.GetWebName(context);
	    		  boolean webOpen=false;
	    		  //show images
	    		  if(cLocale==null||cLocale.equals("")){cLocale="EN";}
	    		  // The lines above fall back to EN for a null or empty locale. One item type gets
	    		  // its screenshots directly; otherwise isMount and then isPet are tried, and the
	    		  // first nonzero key id is passed as a string to ShowNPCshots. When both return 0
	    		  // no screenshots are added.
	    		  if(item_class.GetItemType(context,returnItem_Id)){
	    			  ShowScreenshots=item_class.ShowScreenshots(context,returnItem_Id,cLocale);
	    		  }else{
	    			  int keyid=getDataClass.isMount(context,returnItem_Id);
	    			  if(keyid!=0){
	    				  ShowScreenshots=item_class.ShowNPCshots(context,keyid+"",cLocale);
	    			  }else{
	    				    keyid=getDataClass.isPet(context,returnItem_Id);
	    				    if(keyid!=0){
	    						ShowScreenshots=item_class.ShowNPCshots(context,keyid+"",cLocale);
			    		    }else{
			    		    	ShowScreenshots="";
			    		    }}}
	    	   //show webviews
	    	   String returnItem_raid_Level=getDataClass.returnItem_raid_Level(context,sId);
    		   String returnItem_raid_type=getDataClass.returnItem_raid_type(context,sId);
	    	   // Only the first branch uses the raid level and type. A data source matching none
	    	   // of the four names leaves webOpen false, so the error page appears.
	    	   if(cDataSource.equals("battle.net")){
	    		   webOpen=wowarmory_loadItemToolTip(0,returnItem_Id,cLocale,returnItem_raid_Level,returnItem_raid_type,localWebView);
	    	   }else if(cDataSource.equals("wowhead")){
	    		   webOpen=Wowhead_loadItemToolTip(returnItem_Id,cLocale,localWebView);
	    	   }else if(cDataSource.equals("178.com")){
	    		   webOpen=www178_loadItemToolTip(returnItem_Id,cLocale,localWebView);
	    	   }else if(cDataSource.equals("wowbox")){
	    		   webOpen=Wowbox_loadItemToolTip(returnItem_Id,cLocale,localWebView);
	    	   }
	    	   if (!webOpen){
	    		   String errorInfo= context.getString(R.string.Page_errorInfo);
	    		   loadOnUiThread(localWebView,"<html><header><link href=\"file:///android_asset/wow178.css\" rel=\"stylesheet\" type=\"text/css\"></header><body><br><br>"+errorInfo+"</body></html>");
	    	   }
			 }catch(Exception e){
					   // Exceptions other than the IOExceptions the loaders catch, such as a null
					   // data source name, end here and show a toast instead of the error page.
					   e.printStackTrace();
					   errorToastOnUiThread(context);
				 }
	    	  }	
		    }.start();
	}

	// a WebView takes calls on the UI thread only: the loader threads hand their page to it
	static void loadOnUiThread(final WebView mWebView,final String data){
		// The post returns at once; the page loads later on the main thread, after the loader has
		// already returned true.
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			public void run(){
				mWebView.loadDataWithBaseURL(null,data, "text/html","utf-8",null);
			}
		});
	}

	// so does a Toast: a loader thread that fails has the UI thread show the error
	static void errorToastOnUiThread(final Context context){
		new Handler(Looper.getMainLooper()).post(new Runnable(){
			public void run(){
				Toast.makeText(context, context.getString(R.string.Page_errorInfo), Toast.LENGTH_SHORT).show();
			}
		});
	}
	     
    /**
     * Builds "[name]" plus the item's page link for the app locale, then the app name in brackets.
     * For CN the app tag gets two extra leading spaces. Any locale not listed, EN included, uses
     * the US English link, and the tag is prefixed with " Sent from my". For example, for KR only
     * the host and language of the link change, and the tag stays " [" + app_name + "]".
     */
    public static String returnSharecontent(Context context,String itemId){
    	String AppLink=" ["+context.getString(R.string.app_name)+"]";
        String cLocale=item_class.GetApplocale();
		String Sharecontent=getDataClass.returnItemname(context,itemId,
				cLocale);
		Sharecontent="["+Sharecontent+"]";
		if (cLocale.equals("CN")) { 
			Sharecontent=Sharecontent+"http://www.battlenet.com.cn/wow/zh/item/"+itemId;
			AppLink="  "+AppLink;
		}
		else if (cLocale.equals("TW")) {
				Sharecontent=Sharecontent+"http://tw.battle.net/wow/zh/item/"+itemId;
		}
		else if (cLocale.equals("RU")) {
			Sharecontent=Sharecontent+"http://eu.battle.net/wow/ru/item/"+itemId;
		}
		else if (cLocale.equals("FR")) {
			Sharecontent=Sharecontent+"http://eu.battle.net/wow/fr/item/"+itemId;
		}
		else if (cLocale.equals("ES")) {
			Sharecontent=Sharecontent+"http://eu.battle.net/wow/es/item/"+itemId;
		}
		else if (cLocale.equals("DE")) {
			Sharecontent=Sharecontent+"http://eu.battle.net/wow/de/item/"+itemId;
		}
		else if (cLocale.equals("KR")) {
			Sharecontent=Sharecontent+"http://kr.battle.net/wow/ko/item/"+itemId;
		}
		else if (cLocale.equals("PT")) {
			Sharecontent=Sharecontent+"http://us.battle.net/wow/pt/item/"+itemId;
		}
		else { 
			Sharecontent=Sharecontent+"http://us.battle.net/wow/en/item/"+itemId;
			AppLink=" Sent from my"+AppLink;
		}
		return  Sharecontent+AppLink;
				
    }

	/**
	 * Extends the item path from raid_type and raid_level. Type "0" picks a dungeon suffix and any
	 * other type a raid suffix; levels "0", "1" and "2" choose normal, heroic and mythic, and any
	 * other level adds nothing. For example, id 1234 with type "1" and level "1" gives the path
	 * 1234/raid-heroic.
	 */
	public static boolean wowarmory_loadItemToolTip(int web,String itemId,String Locale,String raid_level,String raid_type,WebView mWebView) {
		String itemPath=itemId;
		if( raid_type.equals("0")){
			if (raid_level.equals("0")) {itemPath=itemPath+"/dungeon-normal";
			} else if (raid_level.equals("1")) {itemPath=itemPath+"/dungeon-heroic";
			} else if (raid_level.equals("2")) {itemPath=itemPath+"/dungeon-mythic";}
		}else{
			if (raid_level.equals("0")) {itemPath=itemPath+"/raid-normal";
			} else if (raid_level.equals("1")) {itemPath=itemPath+"/raid-heroic";
			} else if (raid_level.equals("2")) {itemPath=itemPath+"/raid-mythic";}
		}
        // The US English address is the default, and each listed Locale swaps in its own host and
        // language. web == 1 resets the address to the default whatever the Locale is.
        String webUrl="http://us.battle.net/wow/en/item/"+itemPath+"/tooltip?i="+itemId;
	    if (Locale.equals("CN")) { webUrl="http://www.battlenet.com.cn/wow/zh/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("TW")) {webUrl="http://tw.battle.net/wow/zh/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("RU")) {webUrl="http://eu.battle.net/wow/ru/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("FR")) {webUrl="http://eu.battle.net/wow/fr/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("ES")) {webUrl="http://eu.battle.net/wow/es/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("DE")) {webUrl="http://eu.battle.net/wow/de/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("KR")) {webUrl="http://kr.battle.net/wow/ko/item/"+itemPath+"/tooltip?i="+itemId;
		}else if (Locale.equals("PT")) {webUrl="http://us.battle.net/wow/pt/item/"+itemPath+"/tooltip?i="+itemId;}
		if(web==1){webUrl="http://us.battle.net/wow/en/item/"+itemPath+"/tooltip?i="+itemId;}
		try {
			URL url = new URL(webUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			InputStream is = httpConnection.getInputStream();
			// 用ArrayByteBuffer类来动态获得下载到的字节
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			// Reads one byte at a time until read() returns -1, and the buffer grows past its
			// starting 500 bytes as needed. The bytes are decoded as UTF-8 only once the whole
			// body is in.
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}
			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			data=data.replaceAll("style=\"background-image:", "style='background-image:");
			// An empty or whitespace-only body fails before any wrapping. Anchors are renamed to c
			// tags before ShowScreenshots is appended, so the tooltip's own links are no longer
			// links but any screenshot links stay intact.
			if(data.trim().equals("")) return false;
			data=data.replaceAll("<a", "<c");
			data=data.replaceAll("</a>", "</c>");
			data=data+ShowScreenshots;
			data="<html><header><link href=\"file:///android_asset/battleitem.css\" rel=\"stylesheet\" type=\"text/css\"></header><body>"+data+"</body></html>";
			loadOnUiThread(mWebView,data);
			is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * The item id is appended to a base from item_class.itemUrl for DraneNix.APKLOCALE, or to a
	 * fixed XML tooltip address when web is 1, and the request carries an Accept-Language header
	 * from item_class.getData. This loader does not append ShowScreenshots.
	 */
	public static boolean wowarmory_loadItemToolTip_cn(int web,String itemId,String Locale,WebView mWebView) {
        String webUrl=item_class.itemUrl(DraneNix.APKLOCALE);
		try {
			if(web==1){webUrl = "http://us.wowarmory.com/item-tooltip.xml?i=";}
			URL url = new URL(webUrl + itemId);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			httpConnection.setRequestProperty("Accept-Language", item_class.getData(Locale));
			InputStream is = httpConnection.getInputStream();

			// 用ArrayByteBuffer类来动态获得下载到的字节
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}

			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			// Without DOTALL the greedy ".*" only reaches the last "dtd\">" on the same line as
			// the doctype.
			data=data.replaceAll("<!DOCTYPE.*dtd\">", "");//滤去关键字
			// Relative icon paths become absolute on a host built from item_class.webSitelocale,
			// because the page is loaded without a base URL.
			data=data.replaceAll("/shared/global/tooltip/images/icons/", "http://"+item_class.webSitelocale(DraneNix.APKLOCALE)+".wowarmory.com/shared/global/tooltip/images/icons/");
			if(data.trim().equals("")) return false;
			data="<html><header><link href=\"file:///android_asset/item.css\" rel=\"stylesheet\" type=\"text/css\"></header>" +
					"<body>"+data+"</body></html>";
			loadOnUiThread(mWebView,data);
			 is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Fetches a fixed-language item page with a browser User-Agent. Locale only changes the
	 * Accept-Language header, not the address.
	 */
	public static boolean BattleNet_loadItemToolTip(String itemId,String Locale,WebView mWebView) {
		try {
			String webUrl="http://tw.battle.net/wow/zh/item/";
			URL url = new URL(webUrl + itemId);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			httpConnection.setRequestProperty("Accept-Language", item_class.getData(Locale));
			httpConnection.setRequestProperty("User-Agent","Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:1.8.1.1) Gecko/20061204 Firefox/2.0.0.1");
			InputStream is = httpConnection.getInputStream();
			
			// 用ArrayByteBuffer类来动态获得下载到的字节
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}
			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			data=data.replaceAll("<!DOCTYPE.*dtd\">", "");//滤去关键字
			data=data.replaceAll("\n", "");
			// The reluctant group keeps the text from the first title div to the first "</ul>"
			// after it; with no match the data becomes empty and the method returns false.
			Pattern p = Pattern.compile("<div class=\"title\">(.+?)</ul>", Pattern.DOTALL);
			Matcher m = p.matcher(data);
			boolean result = m.find();
		    if (result)
		    {
		    	//操作只抓取一个
		    	data=m.group(1);
		    	data="<html><header><link href=\"file:///android_asset/battleitem.css\" rel=\"stylesheet\" type=\"text/css\"></header><body>"+data+"</body></html>";
		    	}else{
		    		data="";
		    	}
			if(data.trim().equals("")) return false;
			loadOnUiThread(mWebView,data);
			is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}


	//wowhead
	public static boolean Wowhead_loadItemToolTip(String itemId,String Locale,WebView mWebView) {
		// The lowercased locale becomes the subdomain; for example, locale DE and id 1234 request
		// item=1234&xml on a host starting with "de.".
		String webUrl = "http://"+Locale.toLowerCase()+".wowhead.com/item="+itemId+"&xml";
		try {
			URL url = new URL(webUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			InputStream is = httpConnection.getInputStream();
			
			// 用ArrayByteBuffer类来动态获得下载到的字节
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}
			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			// Only the first htmlTooltip element is kept, and every "]]>" is removed from it. The
			// anchor renaming runs after wrapping, so links inside ShowScreenshots are renamed as
			// well.
			Pattern p = Pattern.compile("<htmlTooltip>(.+?)</htmlTooltip>", Pattern.DOTALL);
			Matcher m = p.matcher(data);
			boolean result = m.find();
			if (result)	{
				data=m.group(1);
				data=data.replaceAll("]]>", "");//滤去关键字
				data="<html><header><link href=\"file:///android_asset/wowhead.css\" rel=\"stylesheet\" type=\"text/css\"></header>" +
				"<body>"+data+ShowScreenshots+"</body></html>";
				data=data.replaceAll("<a", "<c");
				data=data.replaceAll("</a>", "</c>");
				}else{data="";}
			 
			if(data.trim().equals("")) return false;
			loadOnUiThread(mWebView,data);
			is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean www178_loadItemToolTip(String itemId,String Locale,WebView mWebView) {
		String webUrl="http://db.178.com/wow/"+Locale.toLowerCase()+"/a/item/"+itemId+".js";
		try {
			URL url = new URL(webUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			InputStream is = httpConnection.getInputStream();
			
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}
			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			// Keeps the text from the first "tip" up to, but not including, the last "});". For
			// example, x({tip:'<b>A</b>'}); gives tip:'<b>A</b>', then removing quotes and then
			// "tip:" leaves <b>A</b>.
			int start=data.indexOf("tip"),end=data.lastIndexOf("});");
			data=start>=0&&end>=start?data.substring(start,end):"";//滤去关键字; a page without them (an error page) has no content
			data=data.replaceAll("'", "");
			data=data.replaceAll("tip:", "");
			data=data.replaceAll("<a", "<c");
			data=data.replaceAll("</a>", "</c>");
			// Adds a line break after a link that ends an h2 heading.
			data=data.replaceAll("</c></h2>", "</c><br></h2>");
			if(!data.equals("")){
				data="<html><header><link href=\"file:///android_asset/wow178.css\" rel=\"stylesheet\" type=\"text/css\"></header>" +
			    "<body >"+data+ShowScreenshots+"</body></html>";
				// These run on the wrapped page, ShowScreenshots included: each backslash-quote
				// pair becomes a plain quote, then every remaining backslash is dropped.
				data=data.replaceAll("\\\\\"","\"");
				data=data.replaceAll("\\\\","");
			    loadOnUiThread(mWebView,data);
			    is.close();
			    return true;}else{
			    return false;}
		    } catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * EN maps to "us" and other locales are lowercased for the path. The page is used whole
	 * without wrapping: anchors are renamed, the stylesheet reference points at the local
	 * wowbox.css, root-relative images get the site host, and ShowScreenshots follows the end of
	 * the page.
	 */
	public static boolean Wowbox_loadItemToolTip(String itemId,String Locale,WebView mWebView) {
		String cLocale;
		if(Locale.equals("EN")){cLocale="us";}else{cLocale=Locale.toLowerCase();}
		String webUrl="http://wowbox.meetgee.com/"+cLocale+"/item-lite.php?witem="+itemId;
		try {
			URL url = new URL(webUrl);
			HttpURLConnection httpConnection = (HttpURLConnection) url
					.openConnection();
			InputStream is = httpConnection.getInputStream();
			
			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			while (true) {
				int current = is.read();
				if (current == -1)
					break;
				baf.append(current);
			}
			// 下载到的字节数组
			String data = EncodingUtils.getString(baf.toByteArray(), "utf-8");
			if(!data.equals("")){
				data=data.replaceAll("<a", "<c");
				data=data.replaceAll("</a>", "</c>");
				data=data.replaceAll("include/style.css", "file:///android_asset/wowbox.css");
				data=data.replaceAll("src='/images/", "src='http://wowbox.meetgee.com/images/");
			    loadOnUiThread(mWebView,data+ShowScreenshots);
			    is.close();
			    return true;}else{
			    return false;}
		    } catch (IOException e) {
		    	e.printStackTrace();
		}
		return false;
	}
	
	}
