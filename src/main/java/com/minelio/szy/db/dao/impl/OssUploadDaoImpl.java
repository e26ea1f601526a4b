/*
 * Keeps video upload tasks in the table_oss_upload SQLite table, keyed by storage key, through one
 * database handle taken from OssDBHelper. insert adds a row only when queryByKey finds none,
 * storing the target bucket and endpoint, access credentials, question details and a flattened
 * theme. Later calls change progress and state per key, and updateProgress derives state from
 * progress with the same rule as the download table. queryAll and queryByKey rebuild OssUploadInfo
 * objects, recreating the theme from its stored id and name.
 */
package com.minelio.szy.db.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.OssUploadInfo;
import com.minelio.szy.bean.ThemeBean;
import com.minelio.szy.db.OssDBHelper;
import com.minelio.szy.db.dao.OssUploadDao;

import java.util.ArrayList;

/**
 * 功能描述：视频上传，db操作
 */
public class OssUploadDaoImpl implements OssUploadDao {
    /**
     * Final handle from the helper. Only insert checks it for null; the other methods need it
     * non-null and open.
     */
    private final SQLiteDatabase db;

    public OssUploadDaoImpl(OssDBHelper dbHelper) {
        db = dbHelper.getDBInstance();
    }

    /**
     * 保存上传数据
     * @param info
     */
    @Override
    public void insert(OssUploadInfo info) {
        // An existing key makes the call return without writing. Unlike the download table, a
        // second insert with new credentials or details leaves the old row intact.
        OssUploadInfo ossUploadInfo = queryByKey(info.key);
        if (ossUploadInfo != null) { // 已存在
            return;
        }

        ContentValues values = new ContentValues();
        // The owner is the current global user, not info.userid.
        values.put("userid", GlobalConstants.getUserId());   //用户id
        values.put("type", info.type);   //上传类型
        values.put("path", info.path);   //本地地址
        values.put("key", info.key);   //保存时的key
        values.put("state", info.state);   //状态，等待、上传中
        values.put("progress", info.progress);   //上传进度
        values.put("bucket", info.bucket);   //阿里云存储空间
        values.put("endpoint", info.endpoint);   //阿里云存储机房
        values.put("questid", info.questid);   //问题id
        values.put("videourl", info.videourl);   //视频上传后的URL地址
        values.put("videosize", info.videosize);   //视频大小
        values.put("videoduration", info.videoduration);   //视频时长
        // videoWidth and videoHeight go into the videoimgw and videoimgh columns, and both readers
        // map them back the same way.
        values.put("videoimgw", info.videoWidth);   //视频封面宽
        values.put("videoimgh", info.videoHeight);   //视频封面高
        values.put("videosort", info.videosort);   //视频分类
        values.put("videotags", info.videotags);   //视频标签
        values.put("accesskeyid", info.AccessKeyId);   //上传所需凭证
        values.put("accesskeysecret", info.AccessKeySecret);   //上传所需凭证
        values.put("expiration", info.Expiration);   //上传所需凭证，过期时间
        values.put("securitytoken", info.SecurityToken);   //上传所需凭证，SecurityToken
        values.put("text", info.text);   //问题标题
        values.put("questype", info.questype);   //问题类型
        // The theme object is flattened into an id column and a name column, or two nulls when
        // absent. The readers rebuild it only when the stored id is non-empty.
        values.put("theme", info.theme == null ? null : info.theme._id);   //主题id
        values.put("themename", info.theme == null ? null : info.theme.theme);   //主题名称
        if (db != null) {
            db.insert("table_oss_upload", null, values);
        }
    }

    @Override
    public void delete(String key) {
        db.delete("table_oss_upload","key = ?", new String[]{key});
    }

    /**
     * 更新视频的上传进度
     * @param key
     * @param progress
     */
    @Override
    public void updateProgress(String key, int progress) {
        // Same rule as for downloads: progress 100 writes state 3, and any other value writes
        // state 1, so 40 gives state 1. There is no range check on progress.
        ContentValues values = new ContentValues();
        values.put("progress", progress);
        if (progress == 100) {
            values.put("state", 3); // 上传完成
        }
        else {
            values.put("state", 1);
        }

        // 更新-根据Key
        db.update("table_oss_upload", values, "key = ?", new String[]{key});
    }

    /**
     * 更新状态
     * @param key
     * @param state
     */
    @Override
    public void updateState(String key, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        db.update("table_oss_upload", values, "key = ?", new String[]{ key });
    }

    /**
     * 更新所有暂停
     */
    @Override
    public void updateAllStatePause() {
        // Sets state 0 on every row whose progress is not 100, across all users and types;
        // finished rows keep their state.
        ContentValues values = new ContentValues();
        values.put("state", 0);
        db.update("table_oss_upload", values, "progress <> 100", null);
    }

    /**
     * 查询所有数据
     * @return
     */
    @Override
    public ArrayList<OssUploadInfo> queryAll() {
        ArrayList<OssUploadInfo> list = new ArrayList<>();
        // Returns all of this user's uploads of every type and progress, in cursor order and not
        // reversed, unlike the download lists. An empty result gives an empty list.
        Cursor cursor = db.query("table_oss_upload", null,
                "userid = ?", new String[]{GlobalConstants.getUserId()},
                null, null, null);
        while (cursor.moveToNext()) {
            OssUploadInfo info = new OssUploadInfo();
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videourl = cursor.getString(cursor.getColumnIndex("videourl"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.videoduration = cursor.getString(cursor.getColumnIndex("videoduration"));
            info.videoWidth = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoHeight = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            // theme and themename are read as a pair. An empty or null id leaves info.theme null
            // even if a name is stored.
            String themeId = cursor.getString(cursor.getColumnIndex("theme"));
            String themeName = cursor.getString(cursor.getColumnIndex("themename"));
            if (!TextUtils.isEmpty(themeId)) {
                info.theme = new ThemeBean(themeId, themeName);
            }
            info.AccessKeySecret = cursor.getString(cursor.getColumnIndex("accesskeysecret"));
            info.AccessKeyId = cursor.getString(cursor.getColumnIndex("accesskeyid"));
            // Expiration is read with getLong, matching the long that insert wrote from
            // info.Expiration.
            info.Expiration = cursor.getLong(cursor.getColumnIndex("expiration"));
            info.SecurityToken = cursor.getString(cursor.getColumnIndex("securitytoken"));
            list.add(info);
        }
        cursor.close();
        return list;
    }

    @Override
    public void closeDB() {
        // Closes only an open handle. Later calls on this object then fail, because db is never
        // reopened.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * 根据Key去查询OssUploadInfo数据
     * @param key
     * @return
     */
    @Override
    public OssUploadInfo queryByKey(String key) {
        // Key-only lookup that ignores userid. Only the first matching row is mapped, and null
        // means no row, which insert uses to skip duplicates.
        Cursor cursor = db.query("table_oss_upload", null,
                "key = ?", new String[]{ key },
                null, null, null);
        OssUploadInfo info = null;
        if (cursor.moveToNext()) {
            info = new OssUploadInfo();
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videourl = cursor.getString(cursor.getColumnIndex("videourl"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.videoduration = cursor.getString(cursor.getColumnIndex("videoduration"));
            info.videoWidth = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoHeight = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            String themeId = cursor.getString(cursor.getColumnIndex("theme"));
            String themeName = cursor.getString(cursor.getColumnIndex("themename"));
            if (!TextUtils.isEmpty(themeId)) {
                info.theme = new ThemeBean(themeId, themeName);
            }
            info.SecurityToken = cursor.getString(cursor.getColumnIndex("securitytoken"));
            info.AccessKeySecret = cursor.getString(cursor.getColumnIndex("accesskeysecret"));
            info.AccessKeyId = cursor.getString(cursor.getColumnIndex("accesskeyid"));
            info.Expiration = cursor.getLong(cursor.getColumnIndex("expiration"));
        }
        cursor.close();
        return info;
    }


}
