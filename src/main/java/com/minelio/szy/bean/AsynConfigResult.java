/*
 * Configuration for profession, teacher class and school, each with a long time value. Profession
 * and teacher class list TagBean items, while school lists plain strings.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class AsynConfigResult extends BaseResult {

    public ArtTeacherConfig profession;
    public ArtTeacherConfig teacherclass;
    public ArtTeacherSchoolConfig school;

    public static class ArtTeacherConfig extends BaseResult {
        public long time;
        public List<TagBean> items;
    }

    public static class ArtTeacherSchoolConfig extends BaseResult {
        public long time;
        public List<String> items;
    }

}
