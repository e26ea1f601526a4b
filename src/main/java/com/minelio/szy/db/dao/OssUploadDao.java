/*
 * Upload task rows are read and changed one at a time by key, with one bulk call that pauses them
 * all and closeDB to finish.
 */
package com.minelio.szy.db.dao;

import com.minelio.szy.bean.OssUploadInfo;

import java.util.ArrayList;

/**
 * 视频上传任务表的操作，实现为 OssUploadDaoImpl
 */
public interface OssUploadDao {
    void insert(OssUploadInfo info);

    void delete(String key);

    void updateProgress(String key, int progress);

    void updateState(String key, int state);

    void updateAllStatePause();

    ArrayList<OssUploadInfo> queryAll();

    OssUploadInfo queryByKey(String key);

    void closeDB();
}
