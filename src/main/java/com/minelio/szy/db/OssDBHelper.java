/*
 * Opens oss.db and creates two task tables in it, one for uploads and one for downloads. Each row
 * tracks a file by path and key with a state and progress, plus bucket, endpoint and video
 * details. The helper caches a single writable SQLiteDatabase, which getDBInstance hands out to
 * callers.
 */
package com.minelio.szy.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.minelio.szy.base.MainApplication;

/**
 * OSS 上传/下载任务表，OssUploadDaoImpl 与 OssDownloadDaoImpl 使用
 */
public class OssDBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "oss.db";
    /**
     * onCreate runs only when the file is new; raising this number runs onUpgrade on existing
     * files instead.
     */
    public static final int DB_VERSION = 1;

    public static final String TABLE_UPLOAD_NAME = "table_oss_upload";
    public static final String TABLE_DOWNLOAD_NAME = "table_oss_download";

    private SQLiteDatabase db;

    /**
     * The context comes from MainApplication.getInstance(), so the application must exist before
     * this helper is built.
     */
    public OssDBHelper() {
        super(MainApplication.getInstance(), DB_NAME, null, DB_VERSION);
    }

    /**
     * 懒加载获取可写数据库操作对象
     */
    public SQLiteDatabase getDBInstance() {
        // The first call opens the file, which runs onCreate on a new file; later calls return the
        // same object.
        if (db == null) {
            db = getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // if not exists keeps a rerun on existing tables harmless.
        db.execSQL("create table if not exists " + TABLE_UPLOAD_NAME
                + "(_id integer PRIMARY KEY autoincrement,"
                + "userid varchar,type int,path varchar,key varchar,state int,progress int,"
                + "bucket varchar,endpoint varchar,questid varchar,videourl varchar,videosize varchar,"
                + "videoduration varchar,videoimgw varchar,videoimgh varchar,videosort varchar,"
                + "videotags varchar,accesskeyid varchar,accesskeysecret varchar,expiration long,"
                + "securitytoken varchar,text varchar,questype varchar,theme varchar,themename varchar)");
        db.execSQL("create table if not exists " + TABLE_DOWNLOAD_NAME
                + "(_id integer PRIMARY KEY autoincrement,"
                + "userid varchar,type int,url varchar,path varchar,key varchar,state int,progress int,"
                + "bucket varchar,endpoint varchar,questid varchar,videosize varchar,downloadsize varchar,"
                + "videoduration int,videoimg varchar,videoimgw varchar,videoimgh varchar,videosort varchar,"
                + "videotags varchar,text varchar,questype varchar,theme varchar,avatar varchar,"
                + "nickname varchar,expand varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
