/*
 * Checks tooltip dialogs whose HTML is fetched in the background and then loaded into a WebView.
 * The UiThreadWebView shadow flags any load made off the main looper. tooltipHtml() waits for the
 * latest dialog's WebView to receive data, fails on that flag, and returns the HTML. The error
 * cases add an item no server data has, point the 178.com site at a local server whose page lacks
 * the tooltip, or remove the network.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Registering the shadow here makes every WebView in these tests a UiThreadWebView, which the cast
 * in tooltipHtml needs.
 */
@Config(shadows = TooltipsTest.UiThreadWebView.class)
public class TooltipsTest extends AppTest {

	/** Notes a load made off the main thread: a device's WebView allows only its UI thread. */
	@Implements(WebView.class)
	public static class UiThreadWebView extends ShadowWebView {
		boolean loadedOffMainThread;

		@Implementation
		@Override
		protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
			// On a background thread, myLooper() is that thread's own looper or null, and either
			// differs from the main looper, so any such call sets the flag. The flag is never
			// reset.
			if (Looper.myLooper() != Looper.getMainLooper()) loadedOffMainThread = true;
			super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
		}
	}

	/** The HTML the latest tooltip dialog's WebView was given on the main thread, once its background fetch is done. */
	private String tooltipHtml() {
		WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.WebView);
		// The WebView comes from the latest dialog, so this must follow the tap that opened it.
		// waitFor covers the background fetch.
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertFalse("WebView loaded off the main thread", ((UiThreadWebView) Shadow.extract(web)).loadedOffMainThread);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void raidItemAndBossTooltipsComeFromTheServer() {
		start();
		tapGrid(0);
		tapGrid(4); // Warlords of Draenor: Highmaul
		tapRow(0);
		tapRow(0); // Kargath Bladefist
		// MythicButton selects the mythic loot, which the expected "Raid Mythic" text reflects.
		click(R.id.MythicButton);
		tapRow(0);
		String html = tooltipHtml();
		assertTrue(html, html.contains("Bladefist's Breastplate") && html.contains("Raid Mythic") && html.contains("Item Level 700"));
		ShadowDialog.getLatestDialog().dismiss();
		click(R.id.BossData);
		html = tooltipHtml();
		assertTrue(html, html.contains("Kargath Bladefist") && html.contains("Highmaul"));
	}

	@Test
	public void recipeTooltipComesFromTheServer() {
		start();
		tapGrid(6);
		tapGrid(9); // First Aid
		tapRow(0);
		assertTrue(tooltipHtml().contains("Linen Bandage"));
	}

	@Test
	public void petTooltipHasItsItemAndAbilitiesOverHttps() {
		start();
		tapGrid(13);
		tapGrid(0); // Humanoid
		tapRow(0); // Father Winter's Helper
		String html = tooltipHtml();
		assertTrue(html, html.contains("Green Helper Box") && html.contains("Pet ability 360") && html.contains("Father Winter's Helper"));
	}

	@Test
	public void anItemTheServerDoesNotKnowShowsTheErrorText() {
		start();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DBAdapter.DATABASE_PATH + DBAdapter.DATABASE_FILENAME, null, SQLiteDatabase.OPEN_READWRITE);
		// The row exists only in the app's database, so item 990001 is unknown to a server
		// answering from its own data. tapRow(0) relies on this item coming first in the list.
		db.execSQL("INSERT INTO item_list (id, item_id, item_name_EN, item_icon, item_itemLevel, item_overallQualityId) VALUES (?, ?, ?, ?, ?, ?)",
				new Object[] {900, 990001, "Unreleased Blade", "inv_sword_39", 90, 5});
		try {
			tapGrid(2); // Legendary items, highest level first
			tapRow(0);
			assertTrue(tooltipHtml().contains(container.getString(R.string.Page_errorInfo)));
		} finally {
			db.execSQL("DELETE FROM item_list WHERE id = ?", new Object[] {900});
			db.close();
		}
	}

	@Test
	public void a178PageWithoutTheTooltipShowsTheErrorText() throws Exception {
		start();
		// commit() writes at once, so the setting is in place before the row is tapped.
		PreferenceManager.getDefaultSharedPreferences(container).edit().putString("webName", "178.com").commit();
		// the site answers with a page that lacks the tooltip's markers, as a busy or error page does
		HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		busy.createContext("/", ex -> {
			byte[] page = "<html><body>Server busy, try again later</body></html>".getBytes();
			ex.sendResponseHeaders(200, page.length);
			ex.getResponseBody().write(page);
			ex.close();
		});
		busy.start();
		// The JVM uses http.proxyPort only together with http.proxyHost, which this test leaves as
		// it was. The new port sends plain-http requests to the busy server.
		System.setProperty("http.proxyPort", String.valueOf(busy.getAddress().getPort()));
		try {
			tapGrid(2);
			tapRow(0);
			assertTrue(tooltipHtml().contains(container.getString(R.string.Page_errorInfo)));
		} finally {
			busy.stop(0);
		}
	}

	@Test
	public void withoutNetworkARowOnlyToasts() {
		start();
		tapGrid(2);
		Dialog before = ShadowDialog.getLatestDialog();
		shadowOf((ConnectivityManager) container.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tapRow(0);
		assertEquals(container.getString(R.string.NetWorkNotConnected), ShadowToast.getTextOfLatestToast());
		// Comparing with the dialog seen before the tap shows that no tooltip dialog was opened.
		assertEquals(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void listIconsLoad() {
		start();
		tapGrid(2);
		ListView list = current().findViewById(R.id.searchList);
		View row = list.getAdapter().getView(0, null, list);
		ImageView img = row.findViewById(R.id.stationImg);
		// Right after getView the icon is still empty. It appears only once the load finishes, 56
		// pixels wide like the placeholder TooltipServer draws.
		assertNull(img.getDrawable());
		waitFor(() -> img.getDrawable() instanceof BitmapDrawable);
		assertEquals(56, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
	}
}
