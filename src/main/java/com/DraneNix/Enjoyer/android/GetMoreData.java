/*
 * Shows a dialog whose WebView first displays a local loading page and then a tooltip fetched from
 * a regional Battle.net site. The constructor starts a worker thread that resolves the app locale,
 * defaulting to "EN", and calls battle_loadItemToolTip with web set to 0. That static method picks
 * the host and path from locale and key type, downloads the fragment, wraps it in a styled page
 * and loads it through Item_Tooltip_Dialog.loadOnUiThread. A false return puts a localized error
 * page in the WebView, and any other exception shows an error toast.
 */
package com.DraneNix.Enjoyer.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.DraneNix.Enjoyer.android.service.item_class;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

@SuppressLint("Instantiatable")
public class GetMoreData  extends Dialog{
	WebView localWebView;	
	static String ShowScreenshots="";
	ImageButton imgBtn1;
	ImageButton imgBtn2;
	Button closebutton;
	public GetMoreData(final Context context,final String keyId,final String keyType){
		super(context);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.item_tooltip_dialog);
	    
        localWebView = (WebView) this.findViewById(R.id.WebView);
	    // Placeholder content until the worker thread replaces it.
	    localWebView.loadUrl("file:///android_asset/loading.html");
	    
	    closebutton=(Button)findViewById(R.id.closebutton);
	    imgBtn1=(ImageButton)this.findViewById(R.id.imageButton1);
	    imgBtn2=(ImageButton)this.findViewById(R.id.imageButton2);
	    imgBtn1.setVisibility(View.GONE);
	    imgBtn2.setVisibility(View.GONE);	    
	    closebutton.setOnClickListener(new View.OnClickListener(){
        	@Override
        	public void onClick(View v) {
        		GetMoreData.this.dismiss();
        	}
        });	    
	    
	    
		// Network work stays off the main thread; WebView updates are posted back via
		// loadOnUiThread.
		new Thread(){
		@Override
		public void run() {
			try{
				
			String cLocale=item_class.GetApplocale();			
			
			// "EN" matches none of the locale branches, so the US English host is used.
			if(cLocale==null||cLocale.equals(""))
				cLocale="EN";
			// False covers an empty response or an IOException during the request.
			if(!battle_loadItemToolTip(context,0,keyId,keyType, cLocale,localWebView)){
				String errorInfo=context.getString(R.string.Page_errorInfo);					
				Item_Tooltip_Dialog.loadOnUiThread(localWebView, "<html><header>"
						+ "<link href=\"file:///android_asset/wow178.css\" rel=\"stylesheet\" type=\"text/css\">"
						+ "</header><body><br><br>"+errorInfo+"</body></html>");
						
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				Item_Tooltip_Dialog.errorToastOnUiThread(context);
			}
		}
		}.start();
	}

	 //从battle.net加载TOOLTIP
	  public static boolean battle_loadItemToolTip(final Context context,final int web,final String keyId,
			  final String keyType,final String Locale,final WebView mWebView){    	
		  String ResultContent="";
		  //============================================
		  String type="";
		  // Any keyType other than NPC, ZONE or FACTION leaves the segment empty, giving a path
		  // ending in keyId plus "/tooltip".
		  if(keyType.equals("NPC")){
			  type="npc/";
		  }else if(keyType.equals("ZONE")){
			  type="zone/";
		  }else if(keyType.equals("FACTION")){
			  type="faction/";
		  }
		  String webUrl="http://us.battle.net/wow/en/"+type+keyId+"/tooltip";		
		  // Example: Locale "DE", keyType "NPC", keyId "123" selects the EU host with path
		  // "wow/de/npc/123/tooltip".
		  if(Locale.equals("CN")){
			  webUrl="http://www.battlenet.com.cn/wow/zh/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("TW")){
		    webUrl="http://tw.battle.net/wow/zh/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("RU")){
		    webUrl="http://eu.battle.net/wow/ru/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("FR")){
		    webUrl="http://eu.battle.net/wow/fr/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("ES")){
		    webUrl="http://eu.battle.net/wow/es/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("DE")){
		    webUrl="http://eu.battle.net/wow/de/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("KR")){
		    webUrl="http://kr.battle.net/wow/ko/"+type+keyId+"/tooltip";
		  }else if(Locale.equals("PT")){
			  webUrl="http://us.battle.net/wow/pt/"+type+keyId+"/tooltip";
		  }
		  // web equal to 1 forces the US English URL whatever the locale.
		  if(web==1){
			  webUrl="http://us.battle.net/wow/en/"+type+keyId+"/tooltip";
		  }

		  
			try {
				URL url = new URL(webUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// Accept-Language comes from item_class.getData for the same locale as the URL.
				conn.setRequestProperty("Accept-Language", item_class.getData(Locale));//实现各地化官方网站
				
				InputStream is = conn.getInputStream();
				ByteArrayBuffer baf = new ByteArrayBuffer(500);              
				int current = 0;
				// Reads one byte at a time into a growable buffer, then decodes the whole body as
				// UTF-8.
				while ((current = is.read()) != -1) {     
					baf.append(current);                
				}
				ResultContent= EncodingUtils.getString(baf.toByteArray(), "utf-8");  
					
				// A blank or whitespace-only body counts as failure and loads nothing.
				if(ResultContent.trim().equals("")){
					return false;
				}
				
				//NPC附加截图
				
				if(keyType.equals("NPC"))
				{
				// NPC tooltips get extra HTML from item_class.ShowNPCshots appended after the
				// fetched fragment.
				String TailHtml=item_class.ShowNPCshots(context, keyId, Locale);
				//==============================================
				ResultContent=ResultContent+TailHtml;
				//==============================================
				}

				String hit ="<html><header>"
						+ "<link href=\"file:///android_asset/battleitem.css\" rel=\"stylesheet\" type=\"text/css\">"
						+ "</header><body>"
						+ ResultContent +"</body></html>";				
			

				  Item_Tooltip_Dialog.loadOnUiThread(mWebView, hit);
	
					is.close();
			}
		
		catch (IOException e) {
			e.printStackTrace();
			
			return false;
		}
			return true;
		
	    }
	
	
	
}
