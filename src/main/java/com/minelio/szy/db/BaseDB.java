/*
 * Gives each instance its own MyDBOpenHelper, built from the passed context, for subclasses such
 * as CGXDB.
 */
package com.minelio.szy.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDB {
	public SQLiteOpenHelper dbHelper;
	
	public BaseDB(Context context) {
		dbHelper = new MyDBOpenHelper(context);
	}
	
	public SQLiteOpenHelper getDbHelper() {
		return dbHelper;
	}

}
