/*
 * Prepares and opens the bundled read-only SQLite file. appFirstCreateCheckDataBase, through the
 * nested helper, deletes a legacy file and then copies the database out of numbered asset parts
 * when none exists or when the stored version is lower than DATABASE_VERSION, stamping the version
 * afterwards. open() attaches a read-only handle that get_SqlData uses for raw queries, and
 * close() releases both that handle and the helper. The context lives in a static field set by the
 * constructor, so an instance must be built before any copy runs.
 */
package com.DraneNix.Enjoyer.android;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBAdapter {
	//資料庫檔名
	public static final String DATABASE_FILENAME = "azeroth_pedia.db";
	//資料庫版號 輔助檢查資料庫是否有更新
	private static final int DATABASE_VERSION = 17910;
	
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;
	
	public static final String ID = "id";
	
	//物品基本資料
	public static final String ITEM_ID = "item_id";
	public static final String ITEM_NAME_TW = "item_name_tw";
	public static final String ITEM_NAME_CN = "item_name_cn";
	public static final String ITEM_NAME_EN = "item_name_en";
	public static final String ITEM_NAME_DE = "item_name_de";
	public static final String ITEM_NAME_ES = "item_name_es";
	public static final String ITEM_NAME_FR = "item_name_fr";
	public static final String ITEM_NAME_RU = "item_name_ru";
	public static final String ITEM_NAME_KR = "item_name_kr";
	public static final String ITEM_ICON= "item_icon";	
	public static final String ITEM_ITEMLEVEL= "item_itemLevel";	
	public static final String ITEM_INVENTORYTYPE = "item_inventoryType";	
	public static final String ITEM_SUBCLASSNAME = "item_subclassName";
	public static final String ITEM_SETDATANAME = "item_setDataName";
	public static final String ITEM_REQUIREDLEVEL = "item_requiredLevel";
	//物品品質
	public static final String ITEM_OVERALLQUALITYID = "item_overallQualityId";
	//itemBoss（掉落者、製造所需 材料/物品、材料/物品品質、地區、職業）
	public static final String ITEM_ITEMBOSS = "item_itemboss";
	public static final String ITEM_ITEMZONE = "item_itemzone";
	
	//資料庫路徑
	public static final String DATABASE_PATH = Environment.getDataDirectory()
			+ "/data/com.DraneNix.Enjoyer.android/databases/";
	
	//檢查是否有需刪除的舊版db
	public static boolean checkOldDataBase(){
		//舊版資料庫名稱
		String myPath = DATABASE_PATH + "azeroth_pedia";
		// The legacy file has no .db suffix, so it is a different file from DATABASE_FILENAME.
		File dbFile = new File(myPath);
		return dbFile.exists();
	}
	
	//判斷選擇的資料庫是否存在
	public static boolean checkDataBase() {
		String myPath = DATABASE_PATH + DATABASE_FILENAME;
		File dbFile = new File(myPath);
		return dbFile.exists();
	}
	
	//複製資料庫
	private static void copyBigDataBase() throws IOException {
        String outFileName = DATABASE_PATH + DATABASE_FILENAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        
        // Parts DATABASE_FILENAME.101 through .114, 14 in all, are appended in ascending order
        // into one file, so their byte order depends on that numbering; read returns -1 at the end
        // of each part, which ends the inner loop.
        for (int i = ASSETS_SUFFIX_BEGIN; i <= ASSETS_SUFFIX_END; i++) {
			InputStream myInput = myContext.getAssets().open(ASSETS_NAME + "." + i);
	        byte[] buffer = new byte[1024];
	        int length;
	        while ((length = myInput.read(buffer)) > 0) {
	        	myOutput.write(buffer, 0, length);
	        }
	        myOutput.flush();
	        myInput.close();
        }
        myOutput.close();
	}
	
	//資料庫分割數字起始
	private static final int ASSETS_SUFFIX_BEGIN = 101;
	//資料庫分割數字終止
	private static final int ASSETS_SUFFIX_END = 114;
	//資料庫分割檔名稱
	private static String ASSETS_NAME = DATABASE_FILENAME;
	/**
	 * Static and shared by every instance; each constructor call replaces it.
	 */
	private static Context myContext;

	/**
	 * 建構子
	 */
	public DBAdapter(Context ctx) {
		myContext = ctx;
		DBHelper = new DatabaseHelper(myContext
				,DATABASE_FILENAME, null, DATABASE_VERSION);
	}
	/**
	 * 取得版本號
	 */
	public String getversion() {
		// Opens its own read-only handle, independent of open(), and closes it before returning;
		// the file must already exist.
		SQLiteDatabase mydb = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_FILENAME,
				null, SQLiteDatabase.OPEN_READONLY);
		
		int VERSION = mydb.getVersion();
		mydb.close();
		return VERSION + "";
	}
	
	/**
	 * 開啟資料庫連結
	 * 
	 * @return this
	 * @throws SQLException
	 *             任何資料庫錯誤
	 */
	public DBAdapter open() throws SQLException {
		db = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_FILENAME,
				null, SQLiteDatabase.OPEN_READONLY);
		
		return this;
	}

	/**
	 *  檢查並建立資料庫
	 */	
	public void appFirstCreateCheckDataBase() {
		try {
			DBHelper.createDataBase();
		} catch (IOException e) {
			// The IOException becomes an unchecked Error, so callers cannot recover from a failed
			// copy.
			throw new Error("Unable to create database");
		}
	}
	
	/**
	 * 關閉資料庫
	 */
	public void close() {
		if (DBHelper != null) {
			DBHelper.close();
		}
		if (db != null) {
			db.close();
		}
	}

	/**
	 * 輔助用原始sql語法
	 */
	public SQLiteCursor get_SqlData(String sqlString, String locale) {
		// open() must have run first so db is set; the cursor is left open on its first row, and
		// the caller owns closing it.
		SQLiteCursor mCursor =(SQLiteCursor) db.rawQuery(sqlString, null);
		mCursor.moveToFirst();
		return mCursor;
	}
	
	
	/*
	 *建立資料庫對象
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context,
				String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, DATABASE_FILENAME, null, DATABASE_VERSION);
		}
		
		public void createDataBase() throws IOException {
			
			//檢查如有舊資料庫直接刪除
			if(checkOldDataBase()){
				myContext.deleteDatabase("azeroth_pedia");
			}

			if (checkDataBase()) {
				// 取出舊db檔的版本號
				SQLiteDatabase db_Read = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_FILENAME,
						null, SQLiteDatabase.OPEN_READWRITE);
				// The version is read first and the handle closed afterwards, so the file can then
				// be deleted and overwritten.
				int versionOfActiveDatabase = db_Read.getVersion();
				
				if (db_Read != null) {
					db_Read.close();
				}
				// 如果新的版本比舊的版本新就複製檔案回去覆寫
				if (DATABASE_VERSION > versionOfActiveDatabase) {
					Log.v("Database Upgrade", "Database version higher than old.");
					Toast.makeText(myContext,myContext.getString(R.string.Dataupdated), Toast.LENGTH_SHORT).show();
					myContext.deleteDatabase(DATABASE_FILENAME);
					// Asking the helper for a database recreates the file and its databases
					// directory, giving the output stream in copyBigDataBase a place to write; the
					// copy then overwrites that file.
					this.getReadableDatabase().close();// 關閉資料庫
					
					try {
						copyBigDataBase();                                    // 複製新的檔案到/data/data/<package_name>/database/*.db
					} catch (IOException e) {
						throw new Error(myContext.getString(R.string.createDataError));
					}
					
					SQLiteDatabase db_Write = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_FILENAME,
							null,	SQLiteDatabase.OPEN_READWRITE);
					// Stamping DATABASE_VERSION makes the next createDataBase call see an equal
					// version and skip the copy.
					db_Write.setVersion(DATABASE_VERSION);                // 更新資料庫內部的版本號
					if (db_Write != null) {
						db_Write.close();
					}
				} else {
					Log.v("Database Upgrade", "Not find new Database version.");
				}
				
			} else {
				//無資料庫直接複製回去
				this.getReadableDatabase().close();// 關閉資料庫
				try {
					copyBigDataBase();                                    // 複製新的檔案到/data/data/<package_name>/database/*.db
				} catch (IOException e) {
					throw new Error(myContext.getString(R.string.createDataError));
				}
				
				SQLiteDatabase db_Write = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_FILENAME,
						null,	SQLiteDatabase.OPEN_READWRITE);
				db_Write.setVersion(DATABASE_VERSION);                    // 更新資料庫內部的版本號
				if (db_Write != null) {
					db_Write.close();
				}
			}
		}	

		/*
		 * 目前沒有主動建立新資料庫程式
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		
		/*
		 * 檢查db版號數字,資料庫版次更新就刪除舊資料庫讓系統去建新資料
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			// When the helper sees an older stored version, the file is deleted and createDataBase
			// runs again; a copy failure here is only printed, not rethrown.
			if (newVersion > oldVersion) {
				Log.v("Database Upgrade", "Database version higher than old.");
				myContext.deleteDatabase(DATABASE_FILENAME);
				try {
					createDataBase();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}

	}
	
}
