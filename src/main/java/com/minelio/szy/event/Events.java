/*
 * Groups small static nested event types. Some carry values: a percent, a speed with display text,
 * a praise flag per id, a province item, or a ChapterBean with an optional price. The others have
 * no fields and signal only by their type.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.course.ChapterBean;

public class Events {

    public static class ShowVideoTab {
        public float percent;

        public ShowVideoTab(float percent) {
            this.percent = percent;
        }
    }

    /**
     * Pairs a float speed with its text label.
     */
    public static class VideoSpeedEvent {
        public float speed;
        public String text;

        public VideoSpeedEvent(float speed, String text) {
            this.speed = speed;
            this.text = text;
        }
    }

    /**
     * Fieldless types like this one carry no data, so receivers act on the type alone.
     */
    public static class PostUpdateEvent {

    }

    public static class WxLoginEvent {

    }

    public static class DownloadVideoSuccessEvent {

    }

    public static class DismissLoadingEvent {
        public boolean more;

        public DismissLoadingEvent(boolean more) {
            this.more = more;
        }
    }

    public static class NoPermissionEvent {

    }
    public static class RecordFailEvent {

    }

    /**
     * Pairs an id with whether it is now praised.
     */
    public static class PraiseEvent {
        public String id;
        public boolean praised;

        public PraiseEvent(String id, boolean praised) {
            this.id = id;
            this.praised = praised;
        }
    }

    public static class CloseAppEvent {

    }

    public static class UserBlockedEvent {

    }

    public static class DownloadPathErrorEvent {

    }

    /**
     *  大学筛选，省份选择
     */
    public static class ProvinceFilterEvent {
        public final String item;

        public ProvinceFilterEvent(String item) {
            this.item = item;
        }
    }

    public static class MakeCanShotEvent {

    }

    /**
     * Carries one ChapterBean in a final field.
     */
    public static class CourseChapterEvent {

        public final ChapterBean bean;

        public CourseChapterEvent(ChapterBean bean) {
            this.bean = bean;
        }
    }

    /**
     * Carries a ChapterBean and a double price, both final and set once.
     */
    public static class CourseChapterTextEvent {

        public final ChapterBean bean;
        public final double price;

        public CourseChapterTextEvent(ChapterBean bean, double price) {
            this.bean = bean;
            this.price = price;
        }
    }

    public static class CourseChapterPlayCompleteEvent {

    }

    public static class CloseChooseCollegeEvent {

    }

    // 取消单图片详情页面事件
    public static class CancelGalleryDetailEvent {

    }
}
