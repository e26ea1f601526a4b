/*
 * Opens message_push_oss.db with the application instance as context and, when the file is first
 * created, builds table_message_push keyed by a varchar _id. getDBInstance hands out one cached
 * writable connection for the life of this helper.
 */
package com.minelio.szy.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelio.szy.base.MainApplication;

public class MessagePushDBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "message_push_oss.db";
    public static final int DB_VERSION = 1;

    public static final String TABLE_MESSAGE_NAME = "table_message_push";

    /**
     * Cached by getDBInstance; stays null until its first call.
     */
    private SQLiteDatabase db;

    public MessagePushDBHelper() {
        super(MainApplication.getInstance(), DB_NAME, null, DB_VERSION);
    }

    /**
     * 懒加载获取可写数据库操作对象
     */
    public SQLiteDatabase getDBInstance() {
        // The first call opens the database, creating it and running onCreate if the file does not
        // exist; later calls return the same object.
        if (db == null) {
            db = getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is new; the if-not-exists clause makes a repeated run
        // harmless.
        db.execSQL("create table if not exists "
                + TABLE_MESSAGE_NAME
                + "(_id varchar PRIMARY KEY,"
                + "read int,"
                + "msg_id varchar,"
                + "message varchar,"
                + "alert varchar,"
                + "title varchar,"
                + "showType int,"
                + "msgType int,"
                + "pushtype int,"
                + "pushtime long,"
                + "uuid varchar,"
                + "usertype int,"
                + "userid varchar,"
                + "icon varchar,"
                + "nickname varchar,"
                + "imgwidth int,"
                + "info_id varchar,"
                + "imgheight int,"
                + "desc varchar,"
                + "imgurl varchar,"
                + "content varchar,"
                + "url varchar"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
