/*
 * Models a course and the response wrappers around it, with nested types for lists, chapter
 * series, home modules and categories. A course reaches its chapters through course_list, where
 * each ChapterListBean holds a branch list of ChapterBean. getShareInfo reads that structure, the
 * teacher and the signed-in user to build a ShareInfo, while CourseModuleDataBean maps its style
 * name to a view type and builds an AdvertisementBean header.
 */
package com.minelio.szy.bean.course;

import android.text.TextUtils;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.share.ShareInfo;

import java.util.Collections;
import java.util.List;

public class CourseBean extends BaseResult {

    public String id;
    public String cover;//封面
    public String subtitle;//副标题
    public String title;//标题
    public TeacherBean teacher_info;//老师信息
    public String name; //课程标题
    public String url;
    public String descrction;//描述内容
    public double price; // 价格||金额
    public int type;//课程类型
    public String goods_id;
    public String mark;
    public String mark_name;
    public String create_time;
    public int sell_number; //销量
    public int is_buy;  //是否购买
    public int is_collects; //是否收藏
    public int study_num;
    public List<String> tag; //标签
    public int section_number;//课时数
    public int img_width; //封面宽 px
    public int img_height;//封面高 px

    /**
     * 视频系列信息
     */

    public List<ChapterListBean> course_list;

    /**
     * 专属老师
     */
    public TeacherBean exclusive_teacher;
    public List<CourseBean> list;

    /**
     * CourseListResult wraps paged data with categories, offset and count, while CourseListResult2
     * wraps a bare list of courses.
     */
    public static class CourseListResult extends BaseResult {
        public CourseListBean data;
    }

    public static class CourseListResult2 extends BaseResult {
        public List<CourseBean> data;
    }

    public static class CourseDetailResult extends BaseResult {
        public CourseBean data;
    }

    public static class CourseTextResult extends BaseResult {
        public CourseTextBean data;
    }

    public static class CourseModuleListResult extends BaseResult {
        public List<CourseModuleDataBean> data;
    }

    public static class ClassTempBean extends BaseResult {
        public CourseBean[] courses;
    }

    public static class CourseTextBean {
        public String text;
    }

    public static class CourseListBean extends BaseResult {
        public List<CourseBean> list;
        public List<CourseCategoryBean> category_list;
        public String offset;
        public int count;
    }

    public static class ChapterListBean extends BaseResult {

        public String series_name;
        public String series_id;
        public List<ChapterBean> branch;
    }

    public static class CourseModuleDataBean extends BaseResult {
        public String title;
        public String style_name;
        public String style_description;

        public String category_type;
        public String category_list_type;
        public String keyword;
        public int data_number;

        public boolean admin_is_display;

        public String more_url;
        public String more_title;

        public List<CourseBean> list;

        /**
         * Maps style_1 to style_4 to view types 1 to 4, and anything else to 0; TextUtils.equals
         * makes a null style_name return 0 instead of throwing.
         */
        @Override
        public int getItemType() {
            if (TextUtils.equals("style_1", style_name)) {
                return 1;
            } else if (TextUtils.equals("style_2", style_name)) {
                return 2;
            } else if (TextUtils.equals("style_3", style_name)) {
                return 3;
            } else if (TextUtils.equals("style_4", style_name)) {
                return 4;
            } else {
                return 0;//未知style
            }
        }

        /**
         * title is always copied. For every type but 4, a single nav entry carries more_url as its
         * scheme and more_title as its title, so a style_4 module gets no nav assigned here.
         */
        public AdvertisementBean getAdvertisementBean() {
            AdvertisementBean advertisementBean = new AdvertisementBean();
            advertisementBean.title = title;

            if (getItemType() != 4) {
                AdvertisementBean.NavBean nav = new AdvertisementBean.NavBean();
                nav.scheme = more_url;
                nav.title = more_title;
                advertisementBean.nav = Collections.singletonList(nav);
            }

            return advertisementBean;
        }
    }

    public static class CourseCategoryBean extends BaseResult {

        public String id;
        public String name;
        public List<CourseCategoryBean> children;
        public boolean viewSelected;

        public CourseCategoryBean() {

        }

        public CourseCategoryBean(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof CourseCategoryBean) {
                CourseCategoryBean that = (CourseCategoryBean) obj;
                return TextUtils.equals(that.id, id) && TextUtils.equals(that.name, name);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            return 31 * result + (name != null ? name.hashCode() : 0);
        }
    }

    /**
     * With a null chapterBean the first chapter of the first series is used, which needs
     * course_list and its first branch to be non-empty. teacher_info must be non-null, and a
     * signed-out user puts an empty nickname at the start of the text. The URL comes from
     * H5Service.courseDetail with the chapter video id and this course id.
     */
    public ShareInfo getShareInfo(ChapterBean chapterBean) {
        ChapterBean selectedChapter = chapterBean != null ? chapterBean : course_list.get(0).branch.get(0);
        String url = H5Service.courseDetail(selectedChapter.getVideo_id(), id);
        String text = (GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.nickname) + "邀请你，一起来美术宝学习" + teacher_info.teacher_name + "的美术课>>";
        return new ShareInfo(cover, text, title, url);
    }
}
