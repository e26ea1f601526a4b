/*
 * Gives static access to upload and download task records through two DAO objects that are built
 * once, at class load, on a single shared OssDBHelper. Apart from isCloseed and reOpenDownload,
 * each method forwards to its DAO and prints any exception, after which list queries return a new
 * empty list and single-record queries return null. reOpenDownload swaps in a new helper and
 * download DAO, while the upload DAO keeps the helper it was built with. closeAllDB closes both
 * DAOs, upload first.
 */
package com.minelio.szy.db;

import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.bean.OssUploadInfo;
import com.minelio.szy.db.dao.OssDownloadDao;
import com.minelio.szy.db.dao.OssUploadDao;
import com.minelio.szy.db.dao.impl.OssDownloadDaoImpl;
import com.minelio.szy.db.dao.impl.OssUploadDaoImpl;

import java.util.ArrayList;

/**
 * 上传与下载任务数据库的静态访问入口
 */

public class DB {
    /**
     * Shared by both DAOs at class load; it is not final because reOpenDownload replaces it.
     */
    private static OssDBHelper dbHelper = new OssDBHelper();
    /**
     * Final, so it keeps the first helper even after reOpenDownload has built a new one.
     */
    private static final OssUploadDao uploadDao = new OssUploadDaoImpl(dbHelper);
    /**
     * Non-final so that reOpenDownload can rebuild it on a new helper.
     */
    private static OssDownloadDao downloadDao = new OssDownloadDaoImpl(dbHelper);

    /**
     * 插入一条上传任务
     */
    public static void insertUpload(OssUploadInfo ossInfo) {
        try {
            uploadDao.insert(ossInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一条上传任务
     */
    public static void deleteUpload(String uuid) {
        try {
            uploadDao.delete(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新一条上传任务上传百分比
     */
    public static void updateUploadProgress(String uuid, int percent) {
        try {
            uploadDao.updateProgress(uuid, percent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新一条上传任务的状态
     */
    public static void updateUploadState(String uuid, int state) {
        try {
            uploadDao.updateState(uuid, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有上传任务
     */
    public static ArrayList<OssUploadInfo> queryAllUpload() {
        try {
            return uploadDao.queryAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the DAO call threw, so an empty list here can mean a failure as well
        // as no tasks.
        return new ArrayList<>();
    }

    /**
     * 根据key查询上传任务
     */
    public static OssUploadInfo queryUploadByKey(String uuid) {
        try {
            return uploadDao.queryByKey(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null here means either no such task or a failed lookup; the caller cannot tell the two
        // apart.
        return null;
    }

    /**
     * 关闭上传数据库
     */
    public static void closeUploadDB() {
        try {
            uploadDao.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only the download DAO's state; the upload DAO is not consulted, and any exception
     * from the call reaches the caller.
     */
    public static boolean isCloseed() {
        return downloadDao.isClosed();
    }

    /**
     * 插入一条下载任务
     */
    public static void insertDownload(OssDownloadInfo courseInfo) {
        try {
            downloadDao.insert(courseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除一条下载任务
     */
    public static void deleteDownload(String uuid) {

        try {
            downloadDao.delete(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新下载任务的百分比
     */
    public static void updateDownloadProgress(String uuid, int percent) {
        try {
            downloadDao.updateProgress(uuid, percent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新一条下载任务的状态
     */
    public static void updateDownloadState(String uuid, int state) {
        try {
            downloadDao.updateState(uuid, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储下载总大小
     */
    public static void saveDownloadSize(String uuid, long size) {
        try {
            downloadDao.saveTotalSize(uuid, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储已下载大小
     */
    public static void saveDownloadedSize(String uuid, long size) {
        try {
            downloadDao.saveDownloadedSize(uuid, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有下载的绘本
     */
    public static ArrayList<OssDownloadInfo> queryAllBooks() {
        try {
            return downloadDao.queryAllBook();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询所有下载的视频
     */
    public static ArrayList<OssDownloadInfo> queryAllDownload() {
        // Forwards to the DAO's video query, which is separate from the book query behind
        // queryAllBooks.
        try {
            return downloadDao.queryAllVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取正在下载的所有任务
     */
    public static ArrayList<OssDownloadInfo> queryAllDownloading() {
        try {
            return downloadDao.queryDownloadingVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询下载完毕的所有任务
     */
    public static ArrayList<OssDownloadInfo> queryAllDownloaded() {
        try {
            return downloadDao.queryDownloadedVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询下载任务
     */
    public static OssDownloadInfo queryDownloadByKey(String uuid) {
        try {
            return downloadDao.queryByKey(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将上传和下载的所有任务暂停
     */
    public static void updateAllStatePause() {
        try {
            // Upload tasks are paused before download tasks inside one try, so if the upload call
            // throws, the download tasks are left as they were.
            uploadDao.updateAllStatePause();
            downloadDao.updateAllStatePause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭下载数据库连接
     */
    public static void closeDownloadDB() {
        try {
            downloadDao.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新打开下载数据库连接
     */
    public static void reOpenDownload() {
        // Not wrapped in a try, so a failure building the helper reaches the caller; uploadDao
        // keeps using the earlier helper.
        dbHelper = new OssDBHelper();
        downloadDao = new OssDownloadDaoImpl(dbHelper);
    }

    /**
     * 关闭上传和下载数据库连接
     */
    public static void closeAllDB() {
        // Upload is closed first, and each close has its own try, so a failure closing uploads
        // does not stop the download close.
        closeUploadDB();
        closeDownloadDB();
    }
}
