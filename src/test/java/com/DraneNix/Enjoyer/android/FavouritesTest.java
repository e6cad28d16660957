/*
 * Stars and unstars rows from their tooltip dialogs and checks the favourites screen. That screen
 * lists starred items and recipes separately and keeps their ids in the default shared preferences
 * under favorites and P_favorites.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FavouritesTest extends AppTest {

	private ListView list() {
		return current().findViewById(R.id.searchList);
	}

	private Object firstTitle() {
		return ((Map<?, ?>) list().getAdapter().getItem(0)).get("title");
	}

	/** Taps row 0 and clicks the star of the tooltip it opens. */
	private Object toggleStarOfFirstRow() {
		Object title = firstTitle();
		tapRow(0);
		ShadowDialog.getLatestDialog().findViewById(R.id.imageButton1).performClick();
		ShadowDialog.getLatestDialog().dismiss();
		return title;
	}

	/** Stars row 0, puts an older favourite whose id ends with the same digits before it, and unstars row 0. */
	private void unstarKeepsAFavouriteWhoseIdEndsTheSame(String key) {
		toggleStarOfFirstRow();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(container);
		String id = prefs.getString(key, "");
		// If starring left the value S, the value becomes 1SS. Unstarring must remove one S only
		// and leave 1S, without cutting into the 1S that ends with the same text.
		prefs.edit().putString(key, "1" + id + id).commit();
		toggleStarOfFirstRow();
		assertEquals("1" + id, prefs.getString(key, ""));
	}

	private void home() {
		container.findViewById(R.id.homeButton).performClick();
		idle();
	}

	@Test
	public void starredItemAndRecipeAreListedUntilUnstarred() {
		start();
		tapGrid(2); // Legendary items
		Object item = toggleStarOfFirstRow();
		home();
		tapGrid(6);
		tapGrid(9); // First Aid recipes
		Object recipe = toggleStarOfFirstRow();
		home();
		// Grid entry 15 opens the favourites screen, whose list starts on starred items; searchP
		// and searchI switch between recipes and items.
		tapGrid(15);
		assertEquals(item, firstTitle());
		click(R.id.searchP);
		assertEquals(recipe, firstTitle());
		toggleStarOfFirstRow();
		click(R.id.searchP);
		// Unstarring the only recipe leaves the recipe list empty once it is reopened.
		assertEquals(0, list().getCount());
		click(R.id.searchI);
		toggleStarOfFirstRow();
		click(R.id.searchI);
		assertEquals(0, list().getCount());
	}

	@Test
	public void unstarringLeavesOtherIdsWhole() {
		start();
		tapGrid(2);
		unstarKeepsAFavouriteWhoseIdEndsTheSame("favorites");
		home();
		tapGrid(6);
		tapGrid(9);
		unstarKeepsAFavouriteWhoseIdEndsTheSame("P_favorites");
	}
}
