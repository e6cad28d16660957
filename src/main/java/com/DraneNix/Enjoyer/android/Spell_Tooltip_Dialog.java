/*
 * A dialog that shows one spell's web tooltip, a favourite star and a share button. The
 * constructor first shows a local loading page, then a background thread fetches the tooltip HTML
 * for the app locale and puts it into the WebView. If the fetch fails, an error page or toast
 * replaces it. The star state comes from item_class and is written back on each toggle.
 * returnSharecontent builds the share text from the spell name and a regional tooltip URL.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.item_class;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

@SuppressLint("Instantiatable")
public class Spell_Tooltip_Dialog extends Dialog{
    WebView localWebView;    
    LinearLayout Linear1;
    ImageButton imgBtn1;
    ImageButton imgBtn2;
    Button closebutton;
	public Spell_Tooltip_Dialog(final Context context,final String spellId){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.item_tooltip_dialog);
        localWebView = (WebView)this.findViewById(R.id.WebView);
        // Placeholder shown until the background thread replaces the content.
        localWebView.loadUrl("file:///android_asset/loading.html");
        Linear1=(LinearLayout)this.findViewById(R.id.LinearLayout05);
        imgBtn1=(ImageButton)this.findViewById(R.id.imageButton1);
        imgBtn2=(ImageButton)this.findViewById(R.id.imageButton2);
        closebutton=(Button)this.findViewById(R.id.closebutton);
        // The button's selected flag is the only copy of the favourite state while the dialog is
        // open; the click handler reads it to decide which way to toggle.
        if(item_class.GetProfessionsFavorites(context, spellId)){
        	imgBtn1.setSelected(true);
        	imgBtn1.setImageDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_on));
        }else{
        	imgBtn1.setSelected(false);
    		imgBtn1.setImageDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_off));
        }

		closebutton.setOnClickListener(new  View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Spell_Tooltip_Dialog.this.dismiss();
			}
		});
        // Each tap flips the flag, stores the new state through EditProfessionsFavorites and swaps
        // the star drawable to match.
        imgBtn1.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(imgBtn1.isSelected()){
	    			item_class.EditProfessionsFavorites(context, spellId, false);
					imgBtn1.setSelected(false);
					imgBtn1.setImageDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_off));

	    		}else{
	    			imgBtn1.setSelected(true);
					item_class.EditProfessionsFavorites(context, spellId, true);
					imgBtn1.setImageDrawable(context.getResources().getDrawable(android.R.drawable.btn_star_big_on));
	    		}
			}
		});
        // Sends plain text through the system chooser; the subject and the chooser title are both
        // the spell name for the current locale.
        imgBtn2.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
				sharingIntent.setType("text/plain"); 
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, 
						getDataClass.returnSpellname(context, spellId, item_class.GetApplocale())); 
				sharingIntent.putExtra(Intent.EXTRA_TEXT, returnSharecontent(context,spellId)); 
				context.startActivity(Intent.createChooser(sharingIntent, 
						getDataClass.returnSpellname(context, spellId, item_class.GetApplocale()))); 
			}
		});
	        
		// Network I/O must stay off the UI thread, so the fetch runs here and hands its HTML back
		// through loadOnUiThread.
		new Thread(){
	    	public void run(){	    		
	    		try{
	    			String cLocale=item_class.GetApplocale();
	    			// A null or empty locale becomes "EN", which selects the default US English
	    			// URL.
	    			if (cLocale==null||cLocale.equals("")){
  	        			cLocale="EN";
	    			}
	    			// A false result (IOException or empty body) shows a styled local error page.
	    			// Any other exception reaches the catch below and shows a toast instead.
	    			if(!battle_loadSpellToolTip(spellId, cLocale, localWebView)){
	    				String errorInfo = context.getString(R.string.Page_errorInfo);
	    				Item_Tooltip_Dialog.loadOnUiThread(localWebView, "<html><header><link href=\"file:///android_asset/wow178.css\" rel=\"stylesheet\" type=\"text/css\">" +
		        				"</header><body>" +
		        				"<br><br>" +
		        				errorInfo+
		        				"</body></html>");
	    			}
	        	}catch (Exception e) {
	        		e.printStackTrace();
	        		Item_Tooltip_Dialog.errorToastOnUiThread(context);
	    		} 
	    	}
		}.start();
	}
	
	public static String returnSharecontent(Context context, String spellId){
		String	Sharecontent="";
		String	AppLink=" ["+context.getString(R.string.app_name)+"]";
		String cLocale=item_class.GetApplocale();
		Sharecontent = getDataClass.returnSpellname(context, spellId, cLocale);
		Sharecontent="["+Sharecontent+"]";
		// Only for CN is a fixed prefix string placed between the URL and the bracketed app name.
		if(cLocale.equals("CN")){
			Sharecontent = Sharecontent+"http://www.battlenet.com.cn/wow/zh/spell/"+spellId+"/tooltip";
			AppLink=" "+					
					"发送自"+
					AppLink;
					
		}else if(cLocale.equals("TW")){
			Sharecontent = Sharecontent+"http://tw.battle.net/wow/zh/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("RU")){
			Sharecontent = Sharecontent+"http://eu.battle.net/wow/ru/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("FR")){
			Sharecontent = Sharecontent+"http://eu.battle.net/wow/fr/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("ES")){
			Sharecontent = Sharecontent+"http://eu.battle.net/wow/es/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("DE")){
			Sharecontent = Sharecontent+"http://eu.battle.net/wow/de/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("KR")){
			Sharecontent = Sharecontent+"http://kr.battle.net/wow/ko/spell/"+spellId+"/tooltip";
		}else if(cLocale.equals("PT")){
			Sharecontent = Sharecontent+"http://us.battle.net/wow/pt/spell/"+spellId+"/tooltip";
		}else{
			Sharecontent = Sharecontent+"http://us.battle.net/wow/en/spell/"+spellId+"/tooltip";
			
		}
		return Sharecontent+AppLink;
	}
	/**
	 * Fetches the tooltip HTML for the chosen region and rewrites it. It then wraps the result in
	 * a page that links the local battleitem.css and posts it to the WebView. Returns true only
	 * after the page has been handed off; it returns false on an empty body or an IOException.
	 */
	public static boolean  battle_loadSpellToolTip(String SpellId,String Locale,WebView mWebView)
	{	
		boolean flag = false;		
		
		// Default used when the locale matches none of the branches below.
		String webUrl="http://us.battle.net/wow/en/spell/"+SpellId+"/tooltip";		
		if (Locale.equals("CN")){
			webUrl="http://www.battlenet.com.cn/wow/zh/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("DE")){
			
			webUrl="http://eu.battle.net/wow/de/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("ES")){
			
			webUrl="http://us.battle.net/wow/es/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("FR")){
			
			webUrl="http://eu.battle.net/wow/fr/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("KR")){
			
			webUrl="http://kr.battle.net/wow/ko/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("RU")){
			
			webUrl="http://eu.battle.net/wow/ru/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("TW")){
			
			webUrl="http://tw.battle.net/wow/zh/spell/"+SpellId+"/tooltip";
		}else if(Locale.equals("EN")){
			
			webUrl="http://us.battle.net/wow/en/spell/"+SpellId+"/tooltip";
		}

		try {			
			URL url = new URL(webUrl);
			HttpURLConnection httpConnection = (HttpURLConnection)url
			.openConnection();

			InputStream is = httpConnection.getInputStream();        	
			// The initial 500-byte capacity grows as needed; the stream is read one byte at a time
			// until read returns -1.
			ByteArrayBuffer  baf =new ByteArrayBuffer (500);    
			int current=-1;  
			while ((current = is.read()) != -1) {    
				baf.append(current);    
			}     
			

				String data=EncodingUtils.getString(baf.toByteArray(), "utf-8");
				data = data.replaceAll("style=\"background-image:", "style='background-image:");
				// An empty or whitespace-only body counts as failure, so the caller shows its
				// error page.
				if (data.trim().equals("")){
					return flag;
				}else{
					
					// Renaming anchors to an unknown tag keeps their text but stops the WebView
					// treating them as links.
					data = data.replaceAll("<a","<c").replaceAll("</a>","</c>");
				}
			data = "<html><header><link href=\"file:///android_asset/battleitem.css\" rel=\"stylesheet\" type=\"text/css\">"
					+"</header><body>" 					
					+data
					+"</body></html>";
			// The WebView may only be touched on the UI thread, hence the helper instead of a
			// direct loadData call from this background thread.
			Item_Tooltip_Dialog.loadOnUiThread(mWebView, data);
			is.close();
			flag = true;
		} catch (IOException e) {
			// Only IOException is caught here; flag stays false.
			e.printStackTrace();
		}
		return flag;
	}

}
