/*
 * Stores and reads video and audiobook download records in the table_oss_download SQLite table,
 * one row per storage key, through a database handle obtained once from OssDBHelper. insert works
 * as an upsert: it first calls queryByKey, then updates or adds the row. As a download advances,
 * the update methods change single columns of the row matching a key. updateProgress also derives
 * state from progress, and updateAllStatePause resets every unfinished row. The list queries
 * filter by the current user from GlobalConstants and by type (0 video, 1 audiobook, per the
 * column comments), map each row with the same column-to-field mapping, and return the rows
 * reversed.
 */
package com.minelio.szy.db.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.db.OssDBHelper;
import com.minelio.szy.db.dao.OssDownloadDao;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 功能描述：视频/听书下载，db操作
 */
public class OssDownloadDaoImpl implements OssDownloadDao {
    /**
     * Taken from the helper at construction and never replaced. Only the writes in insert check it
     * for null; every other method calls it directly, so those need a non-null, open database.
     */
    private final SQLiteDatabase db;

    /**
     * The database is fetched once here. Because the field is final and nothing fetches it again,
     * the helper must already be able to supply it.
     */
    public OssDownloadDaoImpl(OssDBHelper dbHelper) {
        db = dbHelper.getDBInstance();
    }

    /**
     * Returns true only when a handle exists and is no longer open. A null handle counts as not
     * closed, so false does not mean the queries can run.
     */
    @Override
    public boolean isClosed() {
        return db != null ? !db.isOpen() : false;
    }

    /**
     * 新增下载项
     *   先根据key去查询数据库的数据，如果数据库存在数据，则更新；
     *   没有存在，则新增。
     * @param info
     */
    @Override
    public void insert(OssDownloadInfo info) {
        // Builds the full row from info, except userid, which comes from the current global user
        // rather than info.userid. The stored owner is therefore whoever is logged in at the time
        // of the call.
        ContentValues values = new ContentValues();
        values.put("userid", GlobalConstants.getUserId());   //用户id
        values.put("type", info.type);   //下载类型，0视频 1听书
        values.put("url", info.url);   //在线地址
        values.put("path", info.path);   //保存到本地的全路径
        values.put("key", info.key);   //保存时的key
        // The state values this class writes itself are 0 (from updateAllStatePause), 1 (progress
        // below 100) and 3 (progress 100). Any other value comes from callers through insert or
        // updateState.
        values.put("state", info.state);   //状态，下载中、暂停
        values.put("progress", info.progress);   //下载进度
        values.put("bucket", info.bucket);   //阿里云存储空间
        values.put("endpoint", info.endpoint);   //阿里云存储机房
        values.put("questid", info.questid);   //问题id
        values.put("videosize", info.videosize);   //视频大小
        values.put("downloadsize", info.downloadsize);   //已下载大小
        values.put("videoduration", info.videoduration);   //视频时长
        values.put("videoimg", info.videoimg);   //视频封面
        values.put("videoimgw", info.videoimgw);   //视频封面宽
        values.put("videoimgh", info.videoimgh);   //视频封面高
        values.put("videosort", info.videosort);   //视频分类
        values.put("videotags", info.videotags);   //视频标签
        values.put("text", info.text);   //问题标题
        values.put("questype", info.questype);   //问题类型
        values.put("theme", info.theme);   //主题
        // The logo field is stored in the avatar column, and every query maps avatar back to logo,
        // so the two names must stay paired.
        values.put("avatar", info.logo);   //发布问题人 头像
        values.put("nickname", info.nickname);   //发布问题人 nic称
        values.put("expand", info.expand);   //额外字段
        // Upsert check. The lookup matches on key alone, not userid, so an existing row with this
        // key is overwritten, including its userid, instead of a second row being added. Example:
        // inserting key "a.mp4" twice leaves one row holding the second call's values.
        OssDownloadInfo ossDownloadInfo = queryByKey(info.key);
        if (ossDownloadInfo != null) { // 已存在，更新
            if (db != null) {
                // Replaces every column put above for rows with this key, state and progress
                // included. Re-inserting an info with progress 0 therefore moves a finished row
                // back into the unfinished queries.
                db.update("table_oss_download", values, "key = ?", new String[]{info.key});
            }
        } else { // 不存在，新增
            if (db != null) {
                // No null-column hack is passed. That works because values always holds every
                // column put above and is never empty.
                db.insert("table_oss_download", null, values);
            }
        }
    }

    /**
     * Removes every row with this key, regardless of user or type. Only the database row goes;
     * nothing here touches the file at path.
     */
    @Override
    public void delete(String key) {
        db.delete("table_oss_download","key = ?", new String[]{key});
    }

    /**
     * 更新视频的下载进度
     * @param ossKey
     * @param progress
     */
    @Override
    public void updateProgress(String ossKey, int progress) {
        // Progress and state are written together: 100 gives state 3, and any other value gives
        // state 1. Example: 57 writes state 1, 100 writes state 3. There is no range check, so 120
        // is stored with state 1 and keeps the row in queryDownloadingVideo.
        ContentValues values = new ContentValues();
        values.put("progress", progress);
        if (progress == 100) {
            values.put("state", 3); // 下载完成
        }
        else {
            values.put("state", 1);
        }

        // 更新-根据Key
        db.update("table_oss_download", values, "key = ?", new String[]{ossKey});
    }

    /**
     * 更新状态
     * @param key
     * @param state
     */
    @Override
    public void updateState(String key, int state) {
        // Writes only state and leaves progress alone. Setting state 3 here without progress 100
        // still leaves the row in queryDownloadingVideo, which filters on progress, not state.
        ContentValues values = new ContentValues();
        values.put("state", state);
        db.update("table_oss_download", values, "key = ?", new String[]{ key });
    }

    /**
     * 保存文件总大小
     * @param key
     * @param totalTaskSize
     */
    @Override
    public void saveTotalSize(String key, long totalTaskSize) {
        // Stored as a long, but the queries read videosize with getString, so callers receive its
        // text form: 1048576 comes back as "1048576". If no row has this key, the update changes
        // nothing and adds no row.
        ContentValues values = new ContentValues();
        values.put("videosize", totalTaskSize);
        db.update("table_oss_download", values, "key = ?", new String[]{ key });
    }

    /**
     * 保存已下载大小
     */
    @Override
    public void saveDownloadedSize(String key, long downloadedSize) {
        // Same as the total size: written as a long and read back as text into downloadsize. The
        // row for key must already exist, since update never adds one.
        ContentValues values = new ContentValues();
        values.put("downloadsize", downloadedSize);
        db.update("table_oss_download", values, "key = ?", new String[]{ key });
    }

    /**
     * 更新所有暂停
     */
    @Override
    public void updateAllStatePause() {
        // Sets state 0 on every row whose progress is not 100, across all users and both types.
        // Finished rows keep state 3, because progress, not state, decides what counts as
        // unfinished.
        ContentValues values = new ContentValues();
        values.put("state", 0);
        db.update("table_oss_download", values, "progress <> 100", null);
    }

    /**
     * 查询所有视频信息
     * @return
     */
    @Override
    public ArrayList<OssDownloadInfo> queryAllVideo() {
        ArrayList<OssDownloadInfo> list = new ArrayList<>();
        // Selects this user's type-0 rows, finished or not. With no ORDER BY, the order is
        // whatever SQLite returns, and that order is what gets reversed below.
        Cursor cursor = db.query("table_oss_download", null,
                "userid = ? and type = ?", new String[]{GlobalConstants.getUserId(), "0"},
                null, null, null);
        while (cursor.moveToNext()) {
            OssDownloadInfo info = new OssDownloadInfo();
            // Columns are read by name. This same mapping is repeated in all five readers, so a
            // new column must be added to insert and to each of them.
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.url = cursor.getString(cursor.getColumnIndex("url"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.downloadsize = cursor.getString(cursor.getColumnIndex("downloadsize"));
            info.videoduration = cursor.getInt(cursor.getColumnIndex("videoduration"));
            info.videoimg = cursor.getString(cursor.getColumnIndex("videoimg"));
            info.videoimgw = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoimgh = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            info.theme = cursor.getString(cursor.getColumnIndex("theme"));
            info.logo = cursor.getString(cursor.getColumnIndex("avatar"));
            info.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            info.expand = cursor.getString(cursor.getColumnIndex("expand"));
            list.add(info);
        }
        cursor.close();

        // Reverses the cursor order before returning; if rows come back in insertion order, the
        // latest download comes first. An empty result gives an empty list, never null.
        Collections.reverse(list);
        return list;
    }

    /**
     * 查询正在下载的视频
     * @return
     */
    @Override
    public ArrayList<OssDownloadInfo> queryDownloadingVideo() {
        ArrayList<OssDownloadInfo> list = new ArrayList<>();
        // Unfinished videos for this user: any progress other than 100, so paused and active rows
        // both appear and state is not consulted.
        Cursor cursor = db.query("table_oss_download", null,
                "progress <> ? and userid = ? and type = ?", new String[]{"100", GlobalConstants.getUserId(), "0"},
                null, null, null);
        while (cursor.moveToNext()) {
            OssDownloadInfo info = new OssDownloadInfo();
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.url = cursor.getString(cursor.getColumnIndex("url"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.downloadsize = cursor.getString(cursor.getColumnIndex("downloadsize"));
            info.videoduration = cursor.getInt(cursor.getColumnIndex("videoduration"));
            info.videoimg = cursor.getString(cursor.getColumnIndex("videoimg"));
            info.videoimgw = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoimgh = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            info.theme = cursor.getString(cursor.getColumnIndex("theme"));
            info.logo = cursor.getString(cursor.getColumnIndex("avatar"));
            info.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            info.expand = cursor.getString(cursor.getColumnIndex("expand"));
            list.add(info);
        }
        cursor.close();

        Collections.reverse(list);
        return list;
    }

    /**
     * 查询完成的视频
     * @return
     */
    @Override
    public ArrayList<OssDownloadInfo> queryDownloadedVideo() {
        ArrayList<OssDownloadInfo> list = new ArrayList<>();
        // Finished videos: progress equal to 100, the value updateProgress pairs with state 3.
        // SQLite accepts == as equality.
        Cursor cursor = db.query("table_oss_download", null,
                "progress == ? and userid = ? and type = ?", new String[]{"100", GlobalConstants.getUserId(), "0"},
                null, null, null);
        while (cursor.moveToNext()) {
            OssDownloadInfo info = new OssDownloadInfo();
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.url = cursor.getString(cursor.getColumnIndex("url"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.downloadsize = cursor.getString(cursor.getColumnIndex("downloadsize"));
            info.videoduration = cursor.getInt(cursor.getColumnIndex("videoduration"));
            info.videoimg = cursor.getString(cursor.getColumnIndex("videoimg"));
            info.videoimgw = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoimgh = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            info.theme = cursor.getString(cursor.getColumnIndex("theme"));
            info.logo = cursor.getString(cursor.getColumnIndex("avatar"));
            info.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            info.expand = cursor.getString(cursor.getColumnIndex("expand"));
            list.add(info);
        }
        cursor.close();

        Collections.reverse(list);
        return list;
    }

    @Override
    public ArrayList<OssDownloadInfo> queryAllBook() {
        ArrayList<OssDownloadInfo> list = new ArrayList<>();
        // Audiobook counterpart of queryAllVideo: the same user filter with type 1, no split by
        // progress, and the same reversed order.
        Cursor cursor = db.query("table_oss_download", null,
                "userid = ? and type = ?", new String[]{GlobalConstants.getUserId(), "1"},
                null, null, null);
        while (cursor.moveToNext()) {
            OssDownloadInfo info = new OssDownloadInfo();
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.url = cursor.getString(cursor.getColumnIndex("url"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.downloadsize = cursor.getString(cursor.getColumnIndex("downloadsize"));
            info.videoduration = cursor.getInt(cursor.getColumnIndex("videoduration"));
            info.videoimg = cursor.getString(cursor.getColumnIndex("videoimg"));
            info.videoimgw = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoimgh = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            info.theme = cursor.getString(cursor.getColumnIndex("theme"));
            info.logo = cursor.getString(cursor.getColumnIndex("avatar"));
            info.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            info.expand = cursor.getString(cursor.getColumnIndex("expand"));
            list.add(info);
        }
        cursor.close();

        Collections.reverse(list);
        return list;
    }

    /**
     * Closes the handle only if it is open, so repeated calls do nothing more. After this, every
     * method here that uses db fails, since the final handle is never reopened.
     */
    @Override
    public void closeDB() {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * 根据Key去查询OssDownloadInfo数据
     * @param ossKey
     * @return
     */
    @Override
    public OssDownloadInfo queryByKey(String ossKey) {
        // Matches on key alone, without the user or type filters the list queries use, and maps
        // only the first matching row. No match returns null, which is how insert decides between
        // update and insert.
        Cursor cursor = db.query("table_oss_download", null,
                "key = ?", new String[]{ ossKey },
                null, null, null);
        OssDownloadInfo info = null;
        if (cursor.moveToNext()) {
            info = new OssDownloadInfo();
            info.userid = cursor.getString(cursor.getColumnIndex("userid"));
            info.type = cursor.getInt(cursor.getColumnIndex("type"));
            info.url = cursor.getString(cursor.getColumnIndex("url"));
            info.path = cursor.getString(cursor.getColumnIndex("path"));
            info.key = cursor.getString(cursor.getColumnIndex("key"));
            info.bucket = cursor.getString(cursor.getColumnIndex("bucket"));
            info.endpoint = cursor.getString(cursor.getColumnIndex("endpoint"));
            info.state = cursor.getInt(cursor.getColumnIndex("state"));
            info.progress = cursor.getInt(cursor.getColumnIndex("progress"));
            info.questid = cursor.getString(cursor.getColumnIndex("questid"));
            info.videosize = cursor.getString(cursor.getColumnIndex("videosize"));
            info.downloadsize = cursor.getString(cursor.getColumnIndex("downloadsize"));
            info.videoduration = cursor.getInt(cursor.getColumnIndex("videoduration"));
            info.videoimg = cursor.getString(cursor.getColumnIndex("videoimg"));
            info.videoimgw = cursor.getString(cursor.getColumnIndex("videoimgw"));
            info.videoimgh = cursor.getString(cursor.getColumnIndex("videoimgh"));
            info.videosort = cursor.getString(cursor.getColumnIndex("videosort"));
            info.videotags = cursor.getString(cursor.getColumnIndex("videotags"));
            info.text = cursor.getString(cursor.getColumnIndex("text"));
            info.questype = cursor.getString(cursor.getColumnIndex("questype"));
            info.theme = cursor.getString(cursor.getColumnIndex("theme"));
            info.logo = cursor.getString(cursor.getColumnIndex("avatar"));
            info.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
            info.expand = cursor.getString(cursor.getColumnIndex("expand"));
        }
        cursor.close();

        return info;
    }
}
