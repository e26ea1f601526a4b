package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * A link target (banner, ad, jump); opentype selects what ActionUtil.action opens.
 */
public class RecommendBean extends BaseResult {
    public String _id;
    public String adsrefer;
    public int opentype;
    public String contentid;
    public String url;
    public String title;
    public String pic;
    public String topic_title;
    public String classid;
    public String desc;
    public int isbook;
}
