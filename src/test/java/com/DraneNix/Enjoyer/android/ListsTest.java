/*
 * Walks the catalogue lists from the home grid. Each test opens a category, checks which titles
 * the searchList shows, follows rows into sub-lists or tooltip dialogs, and goes back with
 * Backbutton. Grid positions are fixed by the menus' order, while rows are found by title and
 * compared as sets, so the row order does not matter.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The list jobs whose screens the first commit holds: home grid → menus → rows → tooltip. */
public class ListsTest extends AppTest {

	private List<Object> titles() {
		Adapter a = ((ListView) current().findViewById(R.id.searchList)).getAdapter();
		List<Object> t = new ArrayList<Object>();
		// Casts every adapter item to a Map and reads its title entry, covering all items and not
		// only the rows on screen.
		for (int i = 0; i < a.getCount(); i++) t.add(((Map<?, ?>) a.getItem(i)).get("title"));
		return t;
	}

	private String header() {
		return ((TextView) current().findViewById(R.id.TextView01)).getText().toString();
	}

	private void assertRows(String... expected) {
		// Compares as sets: order and repeated titles are ignored, but any missing or extra title
		// fails.
		assertEquals(new HashSet<Object>(Arrays.asList(expected)), new HashSet<Object>(titles()));
	}

	@Test
	public void itemSetsLeadToTheirItemsAndTooltip() {
		start();
		tapGrid(1);
		tapGrid(0);
		assertRows("Battlegear of Iron Wolf", "Plate of Iron Resolve");
		// indexOf finds the row by its title, so the tap does not depend on row order.
		tapRow(titles().indexOf("Battlegear of Iron Wolf"));
		assertTrue(current() instanceof itemSet_list_main);
		assertRows("Iron Wolf Greathelm", "Iron Wolf Chestplate");
		tapRow(0);
		// A row of an item list opens Item_Tooltip_Dialog, while a recipe row opens
		// Spell_Tooltip_Dialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof Item_Tooltip_Dialog);
		// Backbutton goes back one level each time: from the set's items to the set list, then to
		// the item-set menu.
		click(R.id.Backbutton);
		assertTrue(current() instanceof itemSet_list);
		click(R.id.Backbutton);
		assertTrue(current() instanceof itemSet);
		tapGrid(17);
		assertRows("Drape of the Wandering Mind", "Band of the Wandering Sage");
	}

	@Test
	public void legendaryHeirloomAndToyLists() {
		start();
		tapGrid(2);
		assertRows("Thunderfury, Blessed Blade of the Windseeker", "Sulfuras, Hand of Ragnaros");
		click(R.id.Backbutton);
		tapGrid(3);
		assertRows("Tattered Dreadmist Hood", "Stained Silk Hood");
		click(R.id.Backbutton);
		tapGrid(11);
		assertRows("Brazier of Dancing Flames", "Orb of Deception");
	}

	@Test
	public void pvpRewardsLeadToTheSetItems() {
		start();
		tapGrid(4);
		tapGrid(0);
		assertTrue(titles().contains("Primal Gladiator's Battlegear"));
		tapRow(titles().indexOf("Primal Gladiator's Battlegear"));
		assertTrue(current() instanceof pvpSet_list_main);
		assertRows("Primal Gladiator's Plate Helm", "Primal Gladiator's Plate Chestpiece");
	}

	@Test
	public void craftingLeadsFromTiersToRecipes() {
		start();
		tapGrid(6);
		tapGrid(0);
		assertTrue(current() instanceof itemSet_list);
		// Needs at least two tiers, since the second row is opened next.
		assertTrue(titles().size() >= 2);
		tapRow(1);
		assertRows("Minor Healing Potion", "Lesser Healing Potion");
		tapRow(0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof Spell_Tooltip_Dialog);
		click(R.id.Backbutton);
		assertTrue(current() instanceof itemSet_list);
		click(R.id.Backbutton);
		tapGrid(9);
		assertRows("Linen Bandage", "Heavy Linen Bandage");
	}

	@Test
	public void currencyListsItsRewards() {
		start();
		tapGrid(9);
		tapGrid(0);
		assertTrue(current() instanceof item_Currency_list);
		// The header text must equal the currency's string resource.
		assertEquals(container.getString(R.string.ApexisCrystal), header());
		assertRows("Apexis Chestguard", "Apexis Shard Pouch");
		click(R.id.Backbutton);
		tapGrid(3);
		assertEquals(container.getString(R.string.BloodyCoin), header());
		assertRows("Crimson Coin Band", "Bloody Coin Purse");
	}
}
