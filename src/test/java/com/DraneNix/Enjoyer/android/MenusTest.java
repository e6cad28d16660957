/*
 * Walks the app's menus from the home grid: each test taps grid cells and list rows by position,
 * then checks the screen now showing. rows() and title() read from whatever activity current()
 * returns, so they only mean something after the taps that bring up the screen under test. Each
 * test ends by pressing Back repeatedly and checking the exact activity class reached after every
 * press.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MenusTest extends AppTest {

	/**
	 * Each adapter item must be a Map. Its "title" value is collected (null where the key is
	 * absent) in adapter order, which both assertEquals and indexOf depend on.
	 */
	private List<Object> rows() {
		Adapter a = ((AdapterView<?>) current().findViewById(R.id.searchList)).getAdapter();
		List<Object> titles = new ArrayList<Object>();
		for (int i = 0; i < a.getCount(); i++) titles.add(((Map<?, ?>) a.getItem(i)).get("title"));
		return titles;
	}

	private String title() {
		return ((TextView) current().findViewById(R.id.TextView01)).getText().toString();
	}

	/**
	 * The classes are compared with equals, so landing on a subclass of expected also fails.
	 */
	private void back(Class<?> expected) {
		click(R.id.Backbutton);
		assertEquals(expected, current().getClass());
	}

	/** Opens a menu from home (and a list from its entry), checks the sample rows, then Backs up to expected screens. */
	private void list(int[] path, List<String> expectedRows, Class<?>... backs) {
		start();
		// A path such as {6, 11, 0} taps home cell 6, then cell 11 on the grid that opens, then
		// cell 0 on the next one.
		for (int p : path) tapGrid(p);
		// The whole list is compared in order, so an extra or reordered row fails.
		assertEquals(expectedRows, rows());
		// The Back presses are checked in order. In archaeologyFromCrafting the first press must
		// show Arc_list and the second spell_list, and that test stops there without reaching
		// home.
		for (Class<?> c : backs) back(c);
	}

	@Test
	public void dungeonsRaidsDownToTheLoot() {
		start();
		tapGrid(0);
		tapGrid(2);
		assertEquals("Wrath of the Lich King", title());
		assertEquals(Arrays.asList("Naxxramas", "Ulduar"), rows());
		tapRow(0);
		// The boss is found by its title rather than a fixed index, so this step holds whatever
		// order the bosses come in.
		tapRow(rows().indexOf("Patchwerk"));
		assertEquals(item_Drop_main.class, current().getClass());
		assertTrue(rows().containsAll(Arrays.asList("Plagued Hood", "Surgeon's Hood")));
		back(DungeonsRaids_list_boss.class);
		back(DungeonsRaids_list.class);
		back(DungeonsRaids.class);
		back(DraneNix.class);
	}

	@Test
	public void garrisonBlueprints() {
		list(new int[] {5, 0}, Arrays.asList("Garrison Blueprint: Alchemy Lab, Level 2", "Garrison Blueprint: Alchemy Lab, Level 3"),
				Garrisons.class, DraneNix.class);
	}

	@Test
	public void archaeologyFromCrafting() {
		list(new int[] {6, 11, 0}, Arrays.asList("Staff of Sorcerer-Thane Thaurissan", "Chalice of the Mountain Kings"),
				Arc_list.class, spell_list.class);
	}

	@Test
	public void worldEvents() {
		list(new int[] {7, 0}, Arrays.asList("Festival Dress", "Lucky Red Envelope"), WorldEvents.class, DraneNix.class);
	}

	@Test
	public void factionsDownToTheirRewards() {
		start();
		tapGrid(8);
		tapGrid(5);
		assertEquals("Warlords of Draenor-Factions", title());
		tapRow(rows().indexOf("Council of Exarchs"));
		assertEquals("Council of Exarchs", title());
		assertEquals(Arrays.asList("Cloak of the Exarchs", "Seal of the Exarchs"), rows());
		tapRow(0);
		// The reward opens an Item_Tooltip_Dialog over the same screen instead of a new activity.
		// The dialog is dismissed before the Back presses that follow.
		assertTrue(ShadowDialog.getLatestDialog() instanceof Item_Tooltip_Dialog);
		ShadowDialog.getLatestDialog().dismiss();
		back(Factions_list.class);
		assertEquals("Warlords of Draenor-Factions", title());
		back(Factions.class);
		back(DraneNix.class);
	}

	@Test
	public void mounts() {
		list(new int[] {10, 0}, Arrays.asList("Pinto Bridle", "Brown Horse Bridle"), Mounts_list.class, DraneNix.class);
	}

	@Test
	public void companionPets() {
		list(new int[] {12, 0}, Arrays.asList("Cat Carrier (Siamese)", "Green Helper Box"), Pets_list.class, DraneNix.class);
	}

	@Test
	public void petBattles() {
		list(new int[] {13, 0}, Arrays.asList("Father Winter's Helper", "Peddlefeet"), BattlePets.class, DraneNix.class);
	}
}
