/*
 * Checks the launch path. start() ends on DraneNix, whose home grid has 17 labelled cells, from
 * "Dungeons & Raids" at 0 to "About" at 16. Tapping About shows a HelpDialog. Back on home asks
 * "Quit Enjoyer?"; the negative button keeps the activity and the positive one finishes it.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Adapter;
import android.widget.GridView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

	@Test
	public void splashOpensTheHomeGrid() {
		start();
		assertTrue(current() instanceof DraneNix);
		Adapter grid = ((GridView) current().findViewById(R.id.gridview)).getAdapter();
		assertEquals(17, grid.getCount());
		for (int i = 0; i < grid.getCount(); i++) {
			// Prints every label to the test output for reading; nothing is asserted on it.
			System.out.println("home[" + i + "] " + ((Map<?, ?>) grid.getItem(i)).get("ItemText"));
		}
		assertEquals("Dungeons & Raids", ((Map<?, ?>) grid.getItem(0)).get("ItemText"));
		assertEquals("About", ((Map<?, ?>) grid.getItem(16)).get("ItemText"));
	}

	@Test
	public void aboutOpensTheHelpDialog() {
		start();
		tapGrid(16);
		assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backOnTheHomeGridAsksToQuit() {
		start();
		Activity home = current();
		// The Back key goes to container, not to the home activity itself. Each press builds a
		// fresh quit dialog, read back through getLatestDialog.
		container.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Quit Enjoyer?", shadowOf(quit).getMessage());
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle() lets any posted work run before isFinishing is read, so a late finish would still
		// be caught.
		idle();
		assertFalse(home.isFinishing());
		container.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(home.isFinishing()); // on a device the child's finish() closes its Container
	}
}
