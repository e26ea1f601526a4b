/*
 * Data holders for an article list response: category tags, articles, banner entries and a nested
 * copy of the same type under data, plus a tree of article classes. Every class extends
 * BaseResult, so each level also carries a status and a message.
 */
package com.minelio.szy.bean.article;

import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ArticleListResult extends BaseResult {

    public ArrayList<ClassTag> cids;
    public List<ArticleBean> articles;
    /**
     * The field has the enclosing type, so a parsed response can hold one ArticleListResult inside
     * another, with the lists filled at either level.
     */
    public ArticleListResult data;

    public ArrayList<RecommendBean> bannerResult;

    public static class ClassTag extends BaseResult {
        public String classid, classname, tbname;

        public ClassTag() {
        }

        public ClassTag(String classid, String classname, String tbname) {
            this.classid = classid;
            this.classname = classname;
            this.tbname = tbname;
        }
    }

    public static class ArticleClassResult extends BaseResult {
        public List<ArticleClassBean> data;
    }

    public static class ArticleClassBean extends BaseResult {
        public String id;
        public String name;
        public int type;
        public String pid;
        public int islast;
        public String intro;
        public String icon;
        public int weight;
        public int navigation;
        public int project_type;
        public String updated_at;
        public String created_at;
        /**
         * Children are of the same type, so the classes form a tree of any depth, and a leaf may
         * have a null or empty list.
         */
        public List<ArticleClassBean> children;
    }
}
