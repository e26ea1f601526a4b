/*
 * Generic config response that keeps its payload as raw JSON in data and parses it on demand. Each
 * getter returns null when data is null; otherwise a fresh Gson turns data into one shape: a
 * channel list, an announcement, a video tag list, init info or a teacher type list. Nothing is
 * cached, so each call parses again and returns new objects. Callers must pick the getter that
 * matches the request that filled data.
 */
package com.minelio.szy.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.TeacherSortBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigResult extends BaseResult {
    public JsonElement data;

    public static class IndexChannelsBean extends BaseResult {
        public String name;
        public int type;
        /**
         * Gson keeps this default of 1 when the JSON omits subtype, because the class has a
         * no-argument constructor.
         */
        public int subtype = 1; // idea class
        public boolean isSelected;
    }

    public static class AnnouncementBean extends BaseResult {
        public String title;// "公告标题",
        public String content;// "公告内容",
        public int action; //跳转类型 1 "webview" 2 'web_url'
        public boolean active;
        public int announcementId;
        public int showButton;
        public int times;
        public String url;
        public String image;
    }

    public static class VideoTagBean extends BaseResult {
        public static final String CLASS_RECOMMEND = "class_recommend";

        public String name;
        public String id;
        public String order;

        /**
         * Being transient, Gson neither reads nor writes it, so it stays 0 after parsing until the
         * client sets it.
         */
        public transient int bgModel;

        public VideoTagBean() {
        }

        public VideoTagBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public List<ConfigResult.IndexChannelsBean> getConfigBeanList() {
        if (data == null) return null;
        Type type = new TypeToken<ArrayList<ConfigResult.IndexChannelsBean>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    public AnnouncementBean getAnnouncement() {
        if (data == null) return null;
        return new Gson().fromJson(data, AnnouncementBean.class);
    }

    public List<VideoTagBean> getVideoTags() {
        if (data == null) return null;
        Type type = new TypeToken<ArrayList<ConfigResult.VideoTagBean>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    public InitInfoBean getInitInfo() {
        if (data == null) return null;
        return new Gson().fromJson(data, InitInfoBean.class);
    }

    public List<TeacherSortBean> getTeacherTypes() {
        if (data == null) return null;
        Type type = new TypeToken<ArrayList<TeacherSortBean>>() {
        }.getType();
        // Expects data to be a JSON object and parses only its items array; if data is not an
        // object, getAsJsonObject throws.
        return new Gson().fromJson(data.getAsJsonObject().getAsJsonArray("items"), type);
    }


}
