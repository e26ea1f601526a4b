/*
 * Stores and queries rows of table_cgx, each keyed by a string _id and carrying a questid, a file
 * path, audio details and an int status. Every method is synchronized on the instance, opens the
 * database from the inherited helper, does its work and closes the database in a finally block, so
 * no connection stays open between calls. Readers map columns by position 0 to 6, matching the
 * column order in MyDBOpenHelper's create statement. Most methods print and swallow exceptions,
 * while the two delete methods let them reach the caller.
 */
package com.minelio.szy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.minelio.szy.bean.CgxMsb;

import java.util.ArrayList;
import java.util.List;

public class CGXDB extends BaseDB {

    public CGXDB(Context context) {
        super(context);
    }

    /**
     * Inserts one row; SQLiteDatabase.insert reports a failure such as a duplicate _id by
     * returning -1 rather than throwing, and that result is dropped here, so a repeated _id leaves
     * the first row in place.
     */
    public synchronized void add(String _id, String path, String audioUrl, int audioDuration, String questid, String create_timestamp,int status) {

        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("_id", _id);
            values.put("path", path);
            values.put("audioUrl", audioUrl);
            values.put("audioDuration", audioDuration);
            values.put("questid", questid);
            values.put("create_timestamp", create_timestamp);
            values.put("status", status);
            db.insert("table_cgx", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

    }

    /**
     * Sets status on the row whose _id matches; an _id with no row changes nothing and raises no
     * error.
     */
    public synchronized void update(String _id, int status) {

        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", status);
            db.update("table_cgx", values, "_id = ?", new String[]{_id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

    }

    /**
     * Moves every row with status 0 to status 1 in one statement; rows with any other status are
     * left alone.
     */
    public synchronized void updateAll() {

        SQLiteDatabase db = null;
        try {
            db = getDbHelper().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("status", 1);
            db.update("table_cgx", values, "status = 0", null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

    }

    public synchronized void delete(String _id) {
        // The database is opened outside the try, so a failure to open it propagates to the caller
        // and the finally block only ever sees a non-null db.
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        try {
            db.execSQL("delete from table_cgx where _id=?", new String[]{_id});
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Deletes only the rows for this questid that already have status 1, so rows still at status
     * 0, for example ones not yet moved by updateAll, survive the call.
     */
    public synchronized void deleteByPaintid(String questid) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        try {
            db.execSQL("delete from table_cgx where  status = 1 and  questid=?", new String[]{questid});
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Counts matching rows by running a full select and taking the cursor's row count; returns 0
     * when nothing matches or when the query fails.
     */
    public synchronized int getCountByQuestid(String questid) {
        SQLiteDatabase db = null;
        int count = 0;
        try {
            db = getDbHelper().getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from table_cgx where questid = ?",
                    new String[]{questid});
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }


    public synchronized CgxMsb get(String _id) {
        SQLiteDatabase db = null;
        CgxMsb cgx = null;
        try {
            db = getDbHelper().getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from table_cgx where _id = ?",
                    new String[]{_id});
            // An _id with no row returns null straight away after closing the cursor, and the
            // finally block still closes the database.
            if (cursor.getCount() == 0) {
                cursor.close();
                return null;
            }
            // Since _id is the primary key, at most one row matches; columns are read by index, so
            // a reordered table would put values into the wrong fields.
            if (cursor.moveToFirst()) {
                cgx = new CgxMsb();
                cgx._id = cursor.getString(0);
                cgx.path = cursor.getString(1);
                cgx.audioUrl = cursor.getString(2);
                cgx.audioDuration = cursor.getInt(3);
                cgx.questid = cursor.getString(4);
                cgx.create_timestamp = cursor.getString(5);
                cgx.status = cursor.getInt(6);
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        // Stays null if an exception is caught before the row is mapped.
        return cgx;
    }

    /**
     * Reads the whole table into a new list inside a transaction. An empty table returns null, not
     * an empty list, unlike getListByQuestid and getListGroupQuestid, so callers must check for
     * null.
     */
    public synchronized List<CgxMsb> getAll() {
        SQLiteDatabase db = null;
        List<CgxMsb> group = new ArrayList<>();
        try {
            db = getDbHelper().getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.query("table_cgx", null, null, null, null, null, null, null);
            int count = cursor.getCount();
            // The transaction is marked successful and ended before the early return, so it is not
            // left open when the finally block closes the database.
            if (count == 0) {
                db.setTransactionSuccessful();
                db.endTransaction();
                cursor.close();
                return null;
            }
            // The cursor advances only after the current row is copied; for three rows, positions
            // 0, 1 and 2 are read and the last moveToNext simply returns false.
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                CgxMsb cgx = new CgxMsb();
                cgx._id = cursor.getString(0);
                cgx.path = cursor.getString(1);
                cgx.audioUrl = cursor.getString(2);
                cgx.audioDuration = cursor.getInt(3);
                cgx.questid = cursor.getString(4);
                cgx.create_timestamp = cursor.getString(5);
                cgx.status = cursor.getInt(6);
                cursor.moveToNext();
                group.add(cgx);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return group;
    }

    /**
     * Same mapping as getAll but filtered by questid, and here an empty result gives an empty list
     * instead of null.
     */
    public synchronized List<CgxMsb> getListByQuestid(String questid) {
        SQLiteDatabase db = null;
        List<CgxMsb> group = new ArrayList<>();
        try {
            db = getDbHelper().getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery("select * from table_cgx where questid = ?",
                    new String[]{questid});
            int count = cursor.getCount();
            if (count == 0) {
                db.setTransactionSuccessful();
                db.endTransaction();
                cursor.close();
                return group;
            }
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                CgxMsb cgx = new CgxMsb();
                cgx._id = cursor.getString(0);
                cgx.path = cursor.getString(1);
                cgx.audioUrl = cursor.getString(2);
                cgx.audioDuration = cursor.getInt(3);
                cgx.questid = cursor.getString(4);
                cgx.create_timestamp = cursor.getString(5);
                cgx.status = cursor.getInt(6);
                cursor.moveToNext();
                group.add(cgx);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return group;
    }

    /**
     * Returns each distinct questid once, using GROUP BY; three rows sharing one questid yield a
     * one-element list, and rows with a null questid give a single null entry.
     */
    public synchronized List<String> getListGroupQuestid() {
        SQLiteDatabase db = null;
        List<String> questidList = new ArrayList<>();
        try {
            db = getDbHelper().getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery("select questid from table_cgx Group by questid ",
                    null);
            int count = cursor.getCount();
            if (count == 0) {
                db.setTransactionSuccessful();
                db.endTransaction();
                cursor.close();
                return questidList;
            }
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                String questid = cursor.getString(0);
                cursor.moveToNext();
                questidList.add(questid);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return questidList;
    }

}
