/*
 * Runs item and recipe searches through the search page, and checks SearchAdapter on its own.
 * search() goes from home to the search page, switches to the recipe tab when asked, types the
 * name into that tab's field, presses its button and returns each result's "title" in list order.
 * The searches rely on the form's default filters.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.DraneNix.Enjoyer.android.service.SearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends AppTest {

	/** Opens the search page, fills the name field and presses that search's button; returns the result titles. */
	private List<Object> search(boolean recipes, String name) {
		start();
		// The search button is clicked on container's own view. idle() runs before current() is
		// read, so that current() returns the search page.
		container.findViewById(R.id.searchButton).performClick();
		idle();
		if (recipes) click(R.id.searchP);
		((EditText) current().findViewById(recipes ? R.id.EditProfessionsName : R.id.EditText01)).setText(name);
		click(recipes ? R.id.sButton : R.id.HeroicButton);
		ListView list = current().findViewById(R.id.searchList);
		List<Object> titles = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) titles.add(((Map<?, ?>) list.getItemAtPosition(i)).get("title"));
		return titles;
	}

	@Test
	public void itemSearchListsItsMatches() {
		// defaults: armour, head, heirloom, levels 1-44, cloth
		assertEquals(List.of("Stained Silk Hood"), search(false, "Silk"));
	}

	@Test
	public void recipeSearchListsItsMatches() {
		// defaults: Alchemy, skill 1-150
		assertEquals(List.of("Minor Healing Potion", "Lesser Healing Potion"), search(true, "Healing"));
	}

	@Test
	public void aSearchWithNoMatchListsNothing() {
		// An empty result gives an empty ArrayList, which equals List.of() because List.equals
		// compares elements, not list classes.
		assertEquals(List.of(), search(false, "Ashbringer"));
	}

	/**
	 * setid is an Object so that a row can carry either a String id or an Integer id. The fixed
	 * "t", "i" and "" fill the columns the adapter binds.
	 */
	private static Map<String, Object> row(Object setid, String color) {
		Map<String, Object> map = new HashMap<>();
		map.put("setid", setid);
		map.put("title", "t");
		map.put("info", "i");
		map.put("img", "");
		map.put("color", color);
		return map;
	}

	@Test
	public void adapterRowsTakeTheirSetidAsIdAndTheirQualityColour() {
		Context ctx = RuntimeEnvironment.getApplication();
		SearchAdapter adapter = new SearchAdapter(ctx, List.of(row("43", "5"), row(7, "7")), R.layout.sets_listview,
				new String[] {"title", "info", "img"}, new int[] {R.id.stationTitle, R.id.stationInfo, R.id.stationImg});
		View epic = adapter.getView(0, null, null);
		View heirloom = adapter.getView(1, null, null);
		int plain = ((TextView) View.inflate(ctx, R.layout.sets_listview, null).findViewById(R.id.stationTitle)).getCurrentTextColor();
		// The String "43" and the Integer 7 both end up as view ids. Colour "5" gives R.color.q5,
		// while "7" keeps the colour of a freshly inflated row, measured above as plain.
		assertEquals(43, epic.getId());
		assertEquals(ctx.getColor(R.color.q5), ((TextView) epic.findViewById(R.id.stationTitle)).getCurrentTextColor());
		assertEquals(7, heirloom.getId());
		assertEquals(plain, ((TextView) heirloom.findViewById(R.id.stationTitle)).getCurrentTextColor());
	}
}
