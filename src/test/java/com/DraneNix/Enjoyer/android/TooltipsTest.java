package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TooltipsTest extends AppTest {

	/** The HTML the latest tooltip dialog's WebView was given, once its background fetch is done. */
	private String tooltipHtml() {
		WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.WebView);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void raidItemAndBossTooltipsComeFromTheServer() {
		start();
		tapGrid(0);
		tapGrid(4); // Warlords of Draenor: Highmaul
		tapRow(0);
		tapRow(0); // Kargath Bladefist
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
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DBAdapter.DATABASE_PATH_SDCARD + DBAdapter.DATABASE_FILENAME, null, SQLiteDatabase.OPEN_READWRITE);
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
	public void withoutNetworkARowOnlyToasts() {
		start();
		tapGrid(2);
		Dialog before = ShadowDialog.getLatestDialog();
		shadowOf((ConnectivityManager) container.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tapRow(0);
		assertEquals(container.getString(R.string.NetWorkNotConnected), ShadowToast.getTextOfLatestToast());
		assertEquals(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void listIconsLoad() {
		start();
		tapGrid(2);
		ListView list = current().findViewById(R.id.searchList);
		View row = list.getAdapter().getView(0, null, list);
		ImageView img = row.findViewById(R.id.stationImg);
		assertNull(img.getDrawable());
		waitFor(() -> img.getDrawable() instanceof BitmapDrawable);
		assertEquals(56, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
	}
}
