/*
 * Describes an ad placement: its own id, title, position and type, a list of ad items whose extend
 * block carries studio counters, and nav links that each have a title, url and scheme. Page and
 * place ids are kept as strings.
 */
package com.minelio.szy.bean.circle;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class AdvertisementBean extends BaseResult {
    public List<AdItemBean> list;
    public List<NavBean> nav;

    public String page_id;
    public String title;
    public String place_id;
    public String id;
    /**
     * When this bean sits in a CircleBean row, getItemType returns this value directly as the
     * adapter item type.
     */
    public int type;
    public int position;
    public String url;

    public static class AdItemBean extends BaseResult {
        public String id;
        public String url;
        public String title;
        public String scheme;
        public String relateid;

        public ExtendBean extend;
        public int type;

    }

    public static class ExtendBean extends BaseResult {
        public int subject_count;
        public int studio_comment_count;
        public int studio_rating;
        public int studio_view_count;
        public int studio_is_honest;
        public int studio_fans_count;
        public int studio_is_ident;
    }

    public static class NavBean extends BaseResult {
        public String title;
        public String url;
        public String scheme;
        public String relateid;
    }

}
