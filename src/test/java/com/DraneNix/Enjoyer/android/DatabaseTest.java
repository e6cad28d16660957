/*
 * Checks DBAdapter's database copy on launch. A missing file is copied from the bundled copy, and
 * a file at the current version is left as it is. A file with a lower version is replaced, and a
 * toast announces the update.
 */
package com.DraneNix.Enjoyer.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DatabaseTest extends AppTest {
	private final File dbFile = new File(DBAdapter.DATABASE_PATH + DBAdapter.DATABASE_FILENAME);

	private SQLiteDatabase openDb() {
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	private int count(String sql) {
		SQLiteDatabase db = openDb();
		Cursor c = db.rawQuery(sql, null);
		// Assumes the query returns one row, as each count(*) here does.
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		db.close();
		return n;
	}

	@Test
	public void firstStartCopiesTheBundledDatabase() {
		dbFile.delete();
		start();
		assertTrue(dbFile.exists());
		assertEquals("17910", new DBAdapter(RuntimeEnvironment.getApplication()).getversion());
		assertTrue(count("select count(*) from item_list") > 0);
	}

	@Test
	public void currentDatabaseIsKeptAndAnOlderOneCopiedAgain() {
		start();
		SQLiteDatabase db = openDb();
		// The marker table tells whether the file was kept, in which case it still exists and
		// counting it works, or was replaced.
		db.execSQL("create table marker (x int)");
		db.close();
		new DBAdapter(RuntimeEnvironment.getApplication()).appFirstCreateCheckDataBase();
		assertEquals(0, count("select count(*) from marker"));

		db = openDb();
		// Lowers user_version below the one getversion reports after a copy, so the next check
		// copies the database again.
		db.setVersion(17000);
		db.close();
		new DBAdapter(RuntimeEnvironment.getApplication()).appFirstCreateCheckDataBase();
		assertEquals("The database has been updated.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("select count(*) from sqlite_master where name = 'marker'"));
		assertEquals("17910", new DBAdapter(RuntimeEnvironment.getApplication()).getversion());
		assertFalse(count("select count(*) from item_list") == 0);
	}
}
