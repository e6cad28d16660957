/*
 * Shows a pet's tooltip in a dialog: the constructor shows a local loading page at once, hides
 * both image buttons, makes the close button dismiss, and starts a background thread to do the
 * slow work. That thread picks the app locale (falling back to "EN"), stores the screenshot HTML
 * in the static ShowScreenshots, and looks up the pet's item id and comma-separated spell ids. It
 * then calls wowarmory_loadItemToolTip, which downloads the item tooltip and each spell tooltip
 * through returnPetsSpell and getSpellUrl. The joined HTML goes to
 * Item_Tooltip_Dialog.loadOnUiThread. ShowScreenshots is shared by every instance and must be set
 * before the loader reads it.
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

import com.DraneNix.Enjoyer.android.service.getDataClass;
import com.DraneNix.Enjoyer.android.service.item_class;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EncodingUtils;

/**
 * 点到条目后弹出的对话框，专用于显示 宠物工具提示
 */

@SuppressLint("Instantiatable")
public class BattlePets_Tooltip_Dialog extends Dialog {
	WebView localWebView;
	Button closebutton;
	ImageButton imgBtn1,imgBtn2;
	/**
	 * Static and shared by all instances; wowarmory_loadItemToolTip appends whatever it holds when
	 * it builds the item page.
	 */
	static String ShowScreenshots = "";
	public BattlePets_Tooltip_Dialog(final Context context,final String npcId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.item_tooltip_dialog);
		localWebView = (WebView) findViewById(R.id.WebView);
		localWebView.loadUrl("file:///android_asset/loading.html");
		closebutton = (Button) findViewById(R.id.closebutton);		
		imgBtn1=(ImageButton) findViewById(R.id.imageButton1);
		imgBtn2=(ImageButton) findViewById(R.id.imageButton2);
		imgBtn1.setVisibility(View.GONE);
		imgBtn2.setVisibility(View.GONE);
		closebutton.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});

		// Network and data lookups run off the UI thread; any exception from the steps below ends
		// in a printed trace and errorToastOnUiThread instead of a loaded page.
		new Thread() {
			public void run() {
				try {
					String LOCALE = item_class.GetApplocale();
					// The "EN" fallback matches no branch in either URL chooser, so it gets their
					// US English defaults.
					if(LOCALE==null||LOCALE.equals(""))LOCALE="EN";
					// This has to run before the loader on the next lines, because the loader
					// reads ShowScreenshots rather than taking it as a parameter.
					ShowScreenshots = item_class.ShowNPCshots(context, npcId, LOCALE);
					final String itemId = getDataClass.getPetsItemId(context, npcId);
					final String petSpell = getDataClass.getPetsSpells(context, npcId);
					// A web value of 0 keeps the locale-specific server.
					boolean flag = wowarmory_loadItemToolTip(0,petSpell,itemId,LOCALE,localWebView);
					// False means both the item and the spell downloads produced only blank text,
					// so an error page is shown with the same stylesheet.
					if (!flag)
					{
							String errorInfo =  context.getString(R.string.Page_errorInfo);
							Item_Tooltip_Dialog.loadOnUiThread(localWebView,"<html><header><link href=\"file:///android_asset/petbattle.css\" rel=\"stylesheet\" type=\"text/css\"></header><body><br><br>"+errorInfo+"</body></html>");
					}
					
				} catch (Exception e) {
					e.printStackTrace();
					Item_Tooltip_Dialog.errorToastOnUiThread(context);
				}
			}
		}.start();
	}
	
	/**
	 * 根据宠物各自的技能id，转换为技能信息
	 * */
	public static String returnPetsSpell(String Locale,String getPetsSpells){
		String spellUrl = "";
		String PetsSpell = "";
		// An empty id string returns "" with no request; for "12, 34" the split gives "12" and "
		// 34", trimmed to two requests, each body followed by an hr separator; a failed id is
		// skipped and the loop goes on.
		if(getPetsSpells.length()>0 ){
			String []spellIds=getPetsSpells.split(",");
			for(int i=0;i<spellIds.length;i++){
				spellUrl = getSpellUrl(Locale,spellIds[i].trim());
				try {
					URL url = new URL(spellUrl);
					HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
					InputStream is = httpConnection.getInputStream();
					ByteArrayBuffer baf = new ByteArrayBuffer(500);
					int current = 0;
					// The whole body is buffered byte by byte before UTF-8 decoding, so multi-byte
					// characters are never split.
					while ((current = is.read()) != -1) {
						baf.append((byte) current);
					}
					PetsSpell=PetsSpell+ EncodingUtils.getString(baf.toByteArray(),"utf-8")+"<hr width=98% size=1 color=#545353 style=\"FILTER: alpha(opacity=100,finishopacity=0,style=3)\"><br>";
					is.close();
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return PetsSpell;
	}
	
	/**
	 * 获取 宠物技能 的 url
	 * */
	public static String getSpellUrl(String Locale,String SpellId) {
		// The US English address is the default; any code not listed, "EN" included, keeps it,
		// while "DE" switches to the eu host with the de path.
		String spellUrl = "https://us.battle.net/wow/en/pet/ability/"+SpellId+"/tooltip";
		if (Locale.equals("CN"))
			spellUrl = "https://www.battlenet.com.cn/wow/zh/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("TW"))
			spellUrl = "https://tw.battle.net/wow/zh/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("RU"))
			spellUrl = "https://eu.battle.net/wow/ru/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("FR"))
			spellUrl = "https://eu.battle.net/wow/fr/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("ES"))
			spellUrl = "https://eu.battle.net/wow/es/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("DE"))
			spellUrl = "https://eu.battle.net/wow/de/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("KR"))
			spellUrl = "https://kr.battle.net/wow/ko/pet/ability/"+SpellId+"/tooltip";
		else if (Locale.equals("PT"))
			spellUrl = "https://us.battle.net/wow/pt/pet/ability/"+SpellId+"/tooltip";
		return spellUrl;
	}
	
	/**
	 * 加载道具信息和宠物技能信息，内容为空时返回 false
	 * 
	 * @param web
	 *            0 =本国服数据， 1 = 美服数据
	 * @param getPetsSpells
	 *            宠物技能的ID，逗号分隔
	 * @param itemId
	 *            所需查询的道具id
	 * @param Locale
	 *            所需查询的服务器
	 * @param mWebView
	 *            存放内容的WebView
	 * */
	public static boolean wowarmory_loadItemToolTip(int web,String getPetsSpells,String itemId,String Locale,WebView mWebView) {
		String itemUrl = "";
		String data = "";
		// "0" marks a pet without an item, so only spell tooltips are fetched.
		if(!itemId.equals("0")){  //id=0 ,代表 没有道具id的宠物
			itemUrl = "https://us.battle.net/wow/en/item/" + itemId + "/tooltip?i=" + itemId;
			// 中国
			if (Locale.equals("CN"))
				itemUrl = "https://www.battlenet.com.cn/wow/zh/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("TW"))
				itemUrl = "https://tw.battle.net/wow/zh/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("RU"))
				itemUrl = "https://eu.battle.net/wow/ru/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("FR"))
				itemUrl = "https://eu.battle.net/wow/fr/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("ES"))
				itemUrl = "https://eu.battle.net/wow/es/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("DE"))
				itemUrl = "https://eu.battle.net/wow/de/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("KR"))
				itemUrl = "https://kr.battle.net/wow/ko/item/" + itemId + "/tooltip?i=" + itemId;
			else if (Locale.equals("PT"))
				itemUrl = "https://us.battle.net/wow/pt/item/" + itemId + "/tooltip?i=" + itemId;
			// A web value of 1 discards the locale choice and forces the US English page.
			if(web==1){
				itemUrl = "https://us.battle.net/wow/en/item/" + itemId + "/tooltip?i=" + itemId;
			}
			
			try {
				URL url = new URL(itemUrl);
				HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
				InputStream is = httpConnection.getInputStream();
				ByteArrayBuffer baf = new ByteArrayBuffer(500);
				int current = 0;
				while ((current = is.read()) != -1) {
					baf.append((byte) current);
				}
				data = EncodingUtils.getString(baf.toByteArray(),"utf-8");
				// Anchor tags become unknown c tags, so their text still shows but is no longer a
				// link.
				data = data.replaceAll("style=\"background-image:","style='background-image:");
				data = data.replaceAll("<a","<c");
				data = data.replaceAll("</a>","</c>");
				// Screenshots are only added when the item download succeeds, inside the styled
				// body.
				data = data + ShowScreenshots;
				data = "<html><header><link href=\"file:///android_asset/petbattle.css\" rel=\"stylesheet\" type=\"text/css\"></header><body>"+data+"</body></html>";
				is.close();
	
			} catch (IOException e) {
				// On failure data stays "", so the result depends only on the spells.
				e.printStackTrace();
			}
		}
		// Spell HTML follows the closing html tag; for a pet with no item it is the only content
		// and has no stylesheet wrapper.
		data = data + returnPetsSpell(Locale,getPetsSpells);
		if(data.trim().equals("")){
			return false;
		}
		else{
			Item_Tooltip_Dialog.loadOnUiThread(mWebView, data);
			return true;
		}
		
	}
}
