/*
 * Static helpers with no instance state. Records go to SPHelper's "data" store, except the device
 * id, which goes through SPConfigUtil. Lists are kept there as Gson JSON strings and are read,
 * changed and written back whole on each call. The methods that write are synchronized on the
 * class, so two of them cannot interleave a read-modify-write and lose an update. Province lookups
 * scan the fixed PROVINCES table and build a new ProblemTag for each hit.
 */
package com.minelio.szy.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minelio.baselibs.utils.SPHelper;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.ImageInfoBean;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.ChapterBean;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.video.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 数据工具: fixed app data (provinces, placeholder backgrounds), bean conversions and the small
 * records kept on the device (device id, subscriptions, chapter play positions).
 */
public class DataUtil {

    /**
     * Placeholder backgrounds that list items cycle through by position.
     */
    public static final int[] ROUND_BGS_TOP = {R.drawable.shape_corner_gray,
            R.drawable.shape_corner_gray_dark_8, R.drawable.shape_corner_white};

    /**
     * Holds the subscription ids as one JSON array string; an empty string means none.
     */
    private static final String SUBSCRIBE_KEY = "subscribe_ids";
    /**
     * The course id is appended to this prefix, so each course has its own key: course 42 is
     * stored under chapter_seek_42.
     */
    private static final String CHAPTER_SEEK_KEY = "chapter_seek_";
    /**
     * One list per course holds every user's records, so the cap covers them all together, and one
     * user's plays can push out another user's entries.
     */
    private static final int CHAPTER_SEEK_MAX = 50;

    /**
     * 省份 with their administrative division codes (GB/T 2260).
     */
    private static final Object[][] PROVINCES = {
            {11, "北京"}, {12, "天津"}, {13, "河北"}, {14, "山西"}, {15, "内蒙古"},
            {21, "辽宁"}, {22, "吉林"}, {23, "黑龙江"}, {31, "上海"}, {32, "江苏"},
            {33, "浙江"}, {34, "安徽"}, {35, "福建"}, {36, "江西"}, {37, "山东"},
            {41, "河南"}, {42, "湖北"}, {43, "湖南"}, {44, "广东"}, {45, "广西"},
            {46, "海南"}, {50, "重庆"}, {51, "四川"}, {52, "贵州"}, {53, "云南"},
            {54, "西藏"}, {61, "陕西"}, {62, "甘肃"}, {63, "青海"}, {64, "宁夏"},
            {65, "新疆"}, {71, "台湾"}, {81, "香港"}, {82, "澳门"}};

    private static SPHelper getSp() {
        return SPHelper.getInstance("data");
    }

    /**
     * A random id made on first use and kept, so it stays the same for this installation.
     */
    public static synchronized String getDeviceId() {
        // Synchronized, so two first calls cannot each create and save a different id.
        String deviceId = SPConfigUtil.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // With the four dashes removed, the 36-character UUID string becomes 32 hex
            // characters.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SPConfigUtil.setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * A new list of all provinces on each call, so callers may change it.
     */
    public static ArrayList<ProblemTag> getProvince() {
        ArrayList<ProblemTag> list = new ArrayList<>();
        for (Object[] p : PROVINCES) {
            list.add(new ProblemTag((Integer) p[0], (String) p[1]));
        }
        return list;
    }

    /**
     * The province with this code, or null.
     */
    public static ProblemTag getProvince(int code) {
        for (Object[] p : PROVINCES) {
            // Unboxes the stored Integer for an int comparison; the codes in the table are unique,
            // so the first match is the only one.
            if ((Integer) p[0] == code) {
                return new ProblemTag(code, (String) p[1]);
            }
        }
        return null;
    }

    /**
     * The province a place name starts with, e.g. "广东省" or "广东省广州市" give 广东; null when none
     * matches.
     */
    public static ProblemTag getProvince(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (Object[] p : PROVINCES) {
            // Matching is by prefix in table order, but no name in the table is a prefix of
            // another, so the order does not change the result; leading spaces make nothing match.
            if (name.startsWith((String) p[1])) {
                return new ProblemTag((Integer) p[0], (String) p[1]);
            }
        }
        return null;
    }

    /**
     * "不限" followed by the province names.
     */
    public static String[] getProvinceItems() {
        // One extra slot for "不限", so index i+1 of the result holds PROVINCES[i]: 北京 is at index
        // 1.
        String[] items = new String[PROVINCES.length + 1];
        items[0] = "不限";
        for (int i = 0; i < PROVINCES.length; i++) {
            items[i + 1] = (String) PROVINCES[i][1];
        }
        return items;
    }

    /**
     * The saved subscription ids, or null when there are none.
     */
    public static List<String> getSubscribeObj() {
        String json = getSp().getString(SUBSCRIBE_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<String> ids = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // A stored empty array also comes back as null, so callers only need to test for null.
        return ids == null || ids.isEmpty() ? null : ids;
    }

    private static void saveSubscribe(List<String> ids) {
        // An empty list is written as "", which getSubscribeObj reads back as none.
        getSp().putString(SUBSCRIBE_KEY, ids == null || ids.isEmpty() ? "" : new Gson().toJson(ids));
    }

    public static synchronized void addSubscribe(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The whole list is read, appended to and written back under the class lock; an id already
        // present leaves storage untouched.
        List<String> ids = getSubscribeObj();
        if (ids == null) {
            ids = new ArrayList<>();
        }
        if (!ids.contains(id)) {
            ids.add(id);
            saveSubscribe(ids);
        }
    }

    public static synchronized void removeSubscribe(String id) {
        List<String> ids = getSubscribeObj();
        // remove(Object) drops the first equal id, and addSubscribe never stores a duplicate, so
        // the id goes entirely; nothing is written when it was absent.
        if (ids != null && ids.remove(id)) {
            saveSubscribe(ids);
        }
    }

    public static boolean hasSubscribe(String id) {
        List<String> ids = getSubscribeObj();
        return ids != null && !TextUtils.isEmpty(id) && ids.contains(id);
    }

    /**
     * Saves where the current user stopped in a chapter (seconds). The course keeps its most
     * recently played chapters first, at most CHAPTER_SEEK_MAX of them.
     */
    public static synchronized void saveChapterSeek(ChapterBean chapter, int seek, String courseId) {
        if (chapter == null || TextUtils.isEmpty(courseId)) {
            return;
        }
        String key = CHAPTER_SEEK_KEY + courseId;
        Gson gson = new Gson();
        List<ChapterBean> list = null;
        String json = getSp().getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<ChapterBean>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // The record keeps the passed course key next to the chapter's own course_id, plus the
        // save time and the current user id that getChapterSeek filters on.
        ChapterBean record = new ChapterBean(courseId, chapter.course_id, chapter.course_name, chapter.video_id,
                chapter.duration, chapter.audition_time, chapter.series_id, seek, chapter.chapterIndex,
                System.currentTimeMillis(), GlobalConstants.getUserId());
        // ChapterBean.equals compares course_id and video_id, so the user is checked too and only the
        // current user's old record of this chapter goes.
        for (int i = list.size() - 1; i >= 0; i--) {
            // The loop runs backward, so removing index i does not shift entries that are still to
            // be checked.
            ChapterBean old = list.get(i);
            if (record.equals(old) && TextUtils.equals(old.userId, GlobalConstants.getUserId())) {
                list.remove(i);
            }
        }
        // Newest first: with 50 saved records and no match, the new one goes to index 0 and the
        // loop below drops the 51st, the oldest.
        list.add(0, record);
        while (list.size() > CHAPTER_SEEK_MAX) {
            list.remove(list.size() - 1);
        }
        // The whole list is written back, other users' records included.
        getSp().putString(key, gson.toJson(list));
    }

    /**
     * The current user's saved chapter positions of a course, most recently played first.
     */
    public static synchronized List<ChapterBean> getChapterSeek(String courseId) {
        List<ChapterBean> mine = new ArrayList<>();
        // A blank course id reads nothing, so the result is an empty list, never null.
        String json = TextUtils.isEmpty(courseId) ? "" : getSp().getString(CHAPTER_SEEK_KEY + courseId, "");
        if (!TextUtils.isEmpty(json)) {
            List<ChapterBean> list = new Gson().fromJson(json, new TypeToken<List<ChapterBean>>() {
            }.getType());
            for (ChapterBean chapter : list) {
                // TextUtils.equals matches two equal ids or two nulls, so records without a user
                // id are returned only when getUserId is null too.
                if (TextUtils.equals(chapter.userId, GlobalConstants.getUserId())) mine.add(chapter);
            }
        }
        return mine;
    }

    /**
     * "12.50"; with symbol "¥12.50".
     */
    public static String getOrderPrice(double price, boolean symbol) {
        // Locale.US keeps a dot as the decimal separator whatever the device language; %.2f
        // rounds, so 3.456 gives "3.46".
        String value = String.format(Locale.US, "%.2f", price);
        return symbol ? "¥" + value : value;
    }

    public static boolean isMyself(String userId) {
        // The empty check is needed because TextUtils.equals("", "") is true: without it, an empty
        // id would count as the user when no one is logged in.
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, GlobalConstants.getUserId());
    }

    /**
     * The user's own description, or else position, school and grade joined by " | ".
     */
    public static String getUserDesc(UserInfoBean user) {
        if (user == null) {
            return "";
        }
        // A non-empty desc is returned on its own; position, school and grade are then ignored.
        if (!TextUtils.isEmpty(user.desc)) {
            return user.desc;
        }
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{user.position, user.school, user.grade}) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only between parts that are present: position empty, school
                // "A" and grade "B" give "A | B"; all three empty give "".
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The video posts of a circle list as home video items; other items are left out.
     */
    public static List<HomeVideoBean> circleBeanList2HomeVideoBeanList(List<CircleBean> list) {
        List<HomeVideoBean> beans = new ArrayList<>();
        if (list == null) {
            return beans;
        }
        for (CircleBean circleBean : list) {
            // Null items and topics without a video are skipped; the rest of the list is still
            // converted.
            PostInfoBeanNew topic = circleBean == null ? null : circleBean.topic;
            if (topic == null || topic.video == null) {
                continue;
            }
            HomeVideoBean bean = new HomeVideoBean();
            bean.id = topic.id;
            bean.type = topic.type;
            bean.content = topic.content;
            bean.video = topic.video;
            bean.replies = topic.comment_num;
            bean.praises = topic.praise_num;
            bean.praised = topic.praised;
            bean.score = topic.score;
            bean.recommend_time = topic.created_at;
            if (topic.author != null) {
                bean.author = toOldUser(topic.author);
                // followed is false when the author has no isfollow data; with no author at all,
                // author and followed keep the bean's defaults.
                bean.followed = topic.author.isfollow != null && topic.author.isfollow.followed;
            }
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Copies field by field into the older user bean; getAvatar fills both icon and avatar.
     */
    private static UserInfoBeanOld toOldUser(UserInfoBean user) {
        UserInfoBeanOld old = new UserInfoBeanOld();
        old.setUserid(user.userid);
        old.setType(user.getType());
        old.nickname = user.nickname;
        old.icon = user.getAvatar();
        old.avatar = user.getAvatar();
        old.gender = user.gender;
        old.grade = user.grade;
        old.school = user.school;
        old.title = user.title;
        old.province = user.province;
        old.cateid = user.cateid;
        old.level = user.level;
        old.ischeck = user.ischeck;
        old.isgov = user.isgov;
        return old;
    }

    /**
     * The download record for a home video.
     */
    public static OssDownloadInfo parseDownloadInfo(HomeVideoBean videoBean) {
        // A null video still gives a record, not null, with only its default fields.
        OssDownloadInfo info = new OssDownloadInfo();
        if (videoBean == null) {
            return info;
        }
        info.questid = videoBean.id;
        info.text = videoBean.content;
        info.userid = GlobalConstants.getUserId();
        if (videoBean.video != null) {
            info.setVideoUrl(videoBean.video.getUrl());
            info.videoimg = videoBean.video.cover;
            info.videoduration = videoBean.video.duration;
            // The download record takes width and height as strings.
            info.videoimgw = String.valueOf(videoBean.video.videowidth);
            info.videoimgh = String.valueOf(videoBean.video.videoheight);
        }
        if (videoBean.author != null) {
            info.nickname = videoBean.author.nickname;
            info.logo = videoBean.author.icon;
        }
        // Every record built here gets state 1, the same value DownloadQueue.start sets before it
        // stores the row.
        info.state = 1;
        return info;
    }

    /**
     * Opens the post's images full screen.
     */
    public static void parsePostInfoBean(PostInfoBeanNew post) {
        if (post == null || ArrayUtil.isEmpty(post.images)) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (ImageInfoBean image : post.images) {
            if (image != null && !TextUtils.isEmpty(image.getUrl())) {
                urls.add(image.getUrl());
            }
        }
        if (urls.isEmpty()) {
            return;
        }
        // Uses the application context; the URLs keep the post's image order, and index 0 opens
        // the viewer on the first image that has a URL.
        ImagePagerActivity.start(MainApplication.getInstance(), urls.toArray(new String[0]), 0);
    }
}
