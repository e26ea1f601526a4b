/*
 * Counts ad views in memory and sends them in batches, while ad clicks are sent at once. Views go
 * into two static maps under a key built from page, place, ad and item ids plus a type digit, one
 * map holding counts and the other the latest time. A main-looper Handler uploads the batch every
 * ten minutes, or on demand. Each record is "key_time_count", and the list is sent as Gson JSON
 * through CommonModel.addRecord.
 */
package com.minelio.szy.utils.statistics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 统计的时候用到的工具类
 */
public class StatisticsUtil {


    /**
     * 10 * 60 * 1000 = 600000 ms, that is ten minutes between scheduled uploads.
     */
    private static final long uploadTime = 10 * 60 * 1000L;
    private static final Map<String, Integer> viewEventsCount = new HashMap<>();
    private static final Map<String, String> viewEventsTime = new HashMap<>();


    // 定时上传广告曝光记录
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Each message runs a non-temporary upload, which queues the next message, so once started
        // the cycle keeps itself going.
        @Override
        public void handleMessage(Message msg) {
            uploadAdViewLog(false);
        }
    };

    /**
     * 添加获取广告位信息
     *
     * @param adbean 获取广告信息
     */
    public static void addAdViewEvent(AdvertisementBean adbean, int[] indexes) {
        if (null == adbean)
            return;
        // indexes must be non-null; every index whose key is empty, because the list is empty or
        // too short, is skipped.
        for (int i = 0; i < indexes.length; i++) {
            int curcount = 1;
            String key = getRecordKey(adbean, indexes[i], 1);//1: view 2: click
            if (TextUtils.isEmpty(key))
                continue;
            // A key seen for the first time gets 1, and each later view adds 1, so three views of
            // one item give 3.
            Integer value = viewEventsCount.get(key);
            if (null != value) {
                curcount = value + 1;
            }
            viewEventsCount.put(key, curcount);
            // Only the most recent view time is kept per key, and the upload uses it.
            viewEventsTime.put(key, DateUtils.getTimestampStr());
        }
    }

    /**
     * 添加广告位点击信息
     *
     * @param adbean 点击的广告信息
     * @param pos
     */
    public static void addAdClickEvent(AdvertisementBean adbean, int pos) {
        if (null == adbean)
            return;
        String key = getRecordKey(adbean, pos, 2);
        if (TextUtils.isEmpty(key))
            return;
        // Clicks skip the maps and are sent at once as a one-item list with count 1.
        String record = getRecordCount(key, 1, DateUtils.getTimestampStr());
        List<String> records = new ArrayList<>(1);
        records.add(record);
        CommonModel.addRecord(new Gson().toJson(records));
    }


    public static void uploadAdViewLog(boolean isTemporary) {
        Logger.log("uploadAdViewLog", android.util.Log.INFO);
        // A temporary upload cancels any pending schedule and does not reschedule; a normal one
        // queues the next run before uploading.
        if (isTemporary)
            mHandler.removeCallbacksAndMessages(null);
        else
            mHandler.sendEmptyMessageDelayed(1, uploadTime);
        // The next run is already scheduled before this empty check, so an empty batch still keeps
        // the cycle alive.
        if (viewEventsCount.isEmpty())
            return;
        List<String> records = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrys = viewEventsCount.entrySet();
        for (Map.Entry<String, Integer> entry : entrys) {
            String timeItem = getTimeFromMap(entry.getKey());
            String countItem = getRecordCount(entry.getKey(), entry.getValue(), timeItem);
            records.add(countItem);
        }
        CommonModel.addRecord(new Gson().toJson(records));
        // Both maps are cleared after hand-off, so the next batch starts counting from zero.
        viewEventsCount.clear();
        viewEventsTime.clear();
    }

    /**
     * Falls back to the current time when no time was stored for the key.
     */
    private static String getTimeFromMap(String key) {
        String time = viewEventsTime.get(key);
        if (TextUtils.isEmpty(time))
            time = DateUtils.getTimestampStr();

        return time;
    }

    private static String getRecordKey(AdvertisementBean adbean, int pos, int type) {
        // A position at or past the list size gives an empty key, which callers treat as "skip";
        // for example page 3, place 7, ad 12, item 45, view gives "3_7_12_45_1".
        if (!ArrayUtil.isEmpty(adbean.list) && adbean.list.size() > pos) {
            StringBuilder record = new StringBuilder();
            record.append(adbean.page_id)
                    .append("_").append(adbean.place_id)
                    .append("_").append(adbean.id)
                    .append("_").append(adbean.list.get(pos).id)
                    .append("_").append(type);

            return record.toString();
        }

        return "";
    }

    /**
     * Appends time then count, so key "3_7_12_45_1" with count 2 becomes "3_7_12_45_1_<time>_2".
     */
    private static String getRecordCount(String key, int count, String time) {
        return key + "_" + time + "_" + count;
    }

}
