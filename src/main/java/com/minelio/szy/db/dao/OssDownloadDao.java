/*
 * Rows are addressed by key for single updates and lookups. Bulk calls pause every row or list
 * rows filtered by content kind and by whether they are still downloading. closeDB ends use of the
 * store, and isClosed reports that.
 */
package com.minelio.szy.db.dao;

import com.minelio.szy.bean.OssDownloadInfo;

import java.util.ArrayList;

/**
 * 视频/听书下载任务表的操作，实现为 OssDownloadDaoImpl
 */
public interface OssDownloadDao {
    boolean isClosed();

    void insert(OssDownloadInfo info);

    void delete(String key);

    void updateProgress(String key, int progress);

    void updateState(String key, int state);

    void saveTotalSize(String key, long totalTaskSize);

    void saveDownloadedSize(String key, long downloadedSize);

    void updateAllStatePause();

    ArrayList<OssDownloadInfo> queryAllVideo();

    ArrayList<OssDownloadInfo> queryDownloadingVideo();

    ArrayList<OssDownloadInfo> queryDownloadedVideo();

    ArrayList<OssDownloadInfo> queryAllBook();

    OssDownloadInfo queryByKey(String key);

    void closeDB();
}
