/*
 * College listing whose list and cats hold the nested CollegeBean, which is distinct from the
 * top-level CollegeBean class, plus an integer type.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class CollegeResult extends BaseResult {

    public ArrayList<CollegeBean> list;
    public ArrayList<CollegeBean> cats;
    public int type;

    public static class CollegeBean extends BaseResult {
        public String id;
        public String title;
        public String text;
        public String icon;
        public String url;
        public String cid;
        public int type;
    }

}
