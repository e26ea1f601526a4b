package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CollegeDetailBannerBean extends BaseResult {
    /**
     * "title":"<string>",    // 链接标题。
     * "icon":"<string>",    // 链接icon url。
     * "url":"<string>",
     * "nodetype": "<integer>"，  // 跳转页面类型的编号说明：
     * 11： 机构介绍
     * 12：动态资讯列表
     * 13：考试问答列表
     * 14：机构老师列表
     * 15：机构老师详情
     * 16：机构课程列表
     */
    public String title = "";
    /**
     * title and url default to empty strings, while icon and contentid start as null.
     */
    public String url = "";
    public String icon;
    public int _id;
    /**
     * Selects the target page, using the codes listed above.
     */
    public int nodetype;
    public int opentype;
    public String contentid;
    public String fanscount;
}
