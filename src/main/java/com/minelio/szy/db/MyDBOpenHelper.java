/*
 * Creates the version 1 database named caogaoxiang holding table_cgx, the table that CGXDB reads
 * and writes.
 */
package com.minelio.szy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBOpenHelper extends SQLiteOpenHelper {

	public MyDBOpenHelper(Context context) {
		super(context, "caogaoxiang", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// CGXDB's index-based reads rely on this column order: _id is 0, through status at 6.
		db.execSQL("create table if not exists  table_cgx(_id varchar(100) PRIMARY KEY ,path varchar (100),"
				+ "audioUrl varchar (100),audioDuration int,questid varchar (100),create_timestamp varchar (100),status int)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
