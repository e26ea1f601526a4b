/*
 * Flattens a home-module response into circle feed rows. parseData wraps each non-null module
 * field in its own CircleBean in a fixed order, first stamping the module with a type code from 11
 * to 17. CircleBean.getItemType then returns that code for the row. Each module's
 * getAdvertisementBean builds a header from the module name and one nav entry titled 更多, whose
 * scheme is chosen by the same code. Until parseData or setType runs, type stays 0, so the
 * header's nav entry gets no scheme.
 */
package com.minelio.szy.bean.circle;

import com.minelio.szy.bean.article.ArticleBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.user.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class MainModuleResult extends BaseResult {
    public CartoonAuthorBean cartoon_manito;
    public CartoonAuthorBean cartoon_course;
    public ModuleArticleBean cartoon_article;
    public TeacherRecommendBean famous_teacher;
    public TeacherRecommendBean studio_teacher;
    public TeacherRecommendBean design_guru;
    public ModuleArticleBean teacher_article;

    public static class CartoonAuthorBean extends BaseResult implements CircleBean.CircleModuleBean {
        public List<PostInfoBeanNew> list;
        public String name;

        /**
         * Written only through setType; reads 0 until then.
         */
        private int type;

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public AdvertisementBean getAdvertisementBean() {
            AdvertisementBean advertisementBean = new AdvertisementBean();
            advertisementBean.title = name;
            List<AdvertisementBean.NavBean> navBeans = new ArrayList<>();
            AdvertisementBean.NavBean navBean = new AdvertisementBean.NavBean();
            navBean.title = "更多";
            // Code 11 keeps the server-supplied name as the title, while code 12 replaces it with
            // a fixed title. With any other code the nav entry is still added, but its scheme
            // stays null.
            if (getType() == 11) {
                navBean.scheme = "msb://788?title=动漫大神";
            } else if (getType() == 12) {
                advertisementBean.title = "动漫课程";
                navBean.scheme = "msb://789?title=动漫课程";
            }
            navBeans.add(navBean);
            advertisementBean.nav = navBeans;

            return advertisementBean;
        }
    }


    public static class ModuleArticleBean extends BaseResult implements CircleBean.CircleModuleBean {
        public List<ArticleBean> data;
        public List<ArticleBean> list;
        public String name;

        private int type;

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public AdvertisementBean getAdvertisementBean() {
            AdvertisementBean advertisementBean = new AdvertisementBean();
            advertisementBean.title = name;
            List<AdvertisementBean.NavBean> navBeans = new ArrayList<>();
            AdvertisementBean.NavBean navBean = new AdvertisementBean.NavBean();
            navBean.title = "更多";
            // Code 13 keeps the server-supplied name as the title. Code 17 overrides the title,
            // and its scheme carries an extra _id parameter.
            if (getType() == 13) {
                navBean.scheme = "msb://790?title=动漫资讯";
            } else if (getType() == 17) {
                advertisementBean.title = "升学规划";
                navBean.scheme = "msb://787?_id=3089&title=升学规划";
            }
            navBeans.add(navBean);
            advertisementBean.nav = navBeans;

            return advertisementBean;
        }
    }

    public static class CourseModuleListResult extends BaseResult {
        /**
         * Wraps the module payload one level down under data; rows come from calling parseData on
         * that inner object.
         */
        public MainModuleResult data;
    }

    /**
     * The order of the checks fixes the row order: cartoon_manito 11, cartoon_course 12,
     * cartoon_article 13, famous_teacher 14, studio_teacher 15, design_guru 16, teacher_article
     * 17. Null modules are skipped without leaving a gap. For example, if only cartoon_course and
     * teacher_article are present, the result has two rows typed 12 and 17. The codes are written
     * into the module objects themselves, so a second call sets the same values again. With every
     * field null, the list is empty.
     */
    public List<CircleBean> parseData() {
        List<CircleBean> list = new ArrayList<>();
        if (cartoon_manito != null) {
            // setType comes before wrapping so that the row's item type and the header scheme see
            // 11 rather than 0.
            cartoon_manito.setType(11);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = cartoon_manito;
            list.add(circleBean);
        }
        if (cartoon_course != null) {
            cartoon_course.setType(12);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = cartoon_course;
            list.add(circleBean);
        }
        if (cartoon_article != null) {
            cartoon_article.setType(13);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = cartoon_article;
            list.add(circleBean);
        }
        if (famous_teacher != null) {
            famous_teacher.setType(14);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = famous_teacher;
            list.add(circleBean);
        }
        if (studio_teacher != null) {
            studio_teacher.setType(15);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = studio_teacher;
            list.add(circleBean);
        }
        if (design_guru != null) {
            design_guru.setType(16);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = design_guru;
            list.add(circleBean);
        }
        if (teacher_article != null) {
            teacher_article.setType(17);
            CircleBean circleBean = new CircleBean();
            circleBean.moduleBean = teacher_article;
            list.add(circleBean);
        }
        return list;
    }

    public static class TeacherRecommendBean extends BaseResult implements CircleBean.CircleModuleBean {
        public List<TeacherBean> list;
        public String name;

        private int type;

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public AdvertisementBean getAdvertisementBean() {
            AdvertisementBean advertisementBean = new AdvertisementBean();
            advertisementBean.title = name;
            List<AdvertisementBean.NavBean> navBeans = new ArrayList<>();
            AdvertisementBean.NavBean navBean = new AdvertisementBean.NavBean();
            navBean.title = "更多";
            // Codes 14 to 16 keep the server-supplied name as the title and differ only in the _id
            // value of the scheme. Any other code adds a nav entry with no scheme.
            if (getType() == 14) {
                navBean.scheme = "msb://791?_id=2";
            } else if (getType() == 15) {
                navBean.scheme = "msb://792?_id=3";
            } else if (getType() == 16) {
                navBean.scheme = "msb://793?_id=4";
            }
            navBeans.add(navBean);
            advertisementBean.nav = navBeans;

            return advertisementBean;
        }
    }


}
