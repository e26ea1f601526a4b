/*
 * Represents one chapter video of a course, with its playback position, audition time, owning user
 * and list display state. Equality and hashing use only course_id and video_id, so a bean matches
 * another built elsewhere whatever its seek, updateAt or selection.
 */
package com.minelio.szy.bean.course;

import com.minelio.szy.bean.base.BaseResult;

import java.util.Objects;

public class ChapterBean extends BaseResult {
    /**
     * getItemType returns itemType unchanged and no code here sets it to these constants; its
     * default 0 equals CHAPTER_ITEM.
     */
    public static final int CHAPTER_ITEM = 0;
    public static final int CHAPTER_TITLE = 1;
    public String parent_course_id;

    public String course_id;
    public String course_name; //视频名称
    public int duration; //视频时长
    public int audition_time; //试看时间
    public String series_id; //视频系列id
    public String video_id; //视频id

    public long updateAt;
    public int seek; //播放位置

    public int chapterIndex;
    public String userId;
    public int itemType;
    public boolean selected;
    //第几章
    public int chapterTitleIndex;

    /**
     * playInfo is not touched by equals, hashCode or either constructor.
     */
    public CourseVideoInfoBean playInfo;

    /**
     * Parameter order differs from field order: video_id comes before duration, and series_id
     * after audition_time. itemType, selected, chapterTitleIndex and playInfo are not set here.
     */
    public ChapterBean(String parent_course_id, String course_id, String course_name, String video_id,
                       int duration, int audition_time, String series_id, int seek, int chapterIndex, long updateAt,String userId) {
        this.parent_course_id = parent_course_id;
        this.course_id = course_id;
        this.course_name = course_name;
        this.video_id = video_id;
        this.duration = duration;
        this.audition_time = audition_time;
        this.series_id = series_id;
        this.seek = seek;
        this.chapterIndex = chapterIndex;
        this.updateAt = updateAt;
        this.userId = userId;
    }
    public ChapterBean() {

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ChapterBean key = (ChapterBean) obj;
        return Objects.equals(course_id, key.course_id) && Objects.equals(video_id, key.video_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(course_id, video_id);
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAudition_time() {
        return audition_time;
    }

    public void setAudition_time(int audition_time) {
        this.audition_time = audition_time;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public int getSeek() {
        return seek;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getParent_course_id() {
        return parent_course_id;
    }

    public void setParent_course_id(String parent_course_id) {
        this.parent_course_id = parent_course_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
