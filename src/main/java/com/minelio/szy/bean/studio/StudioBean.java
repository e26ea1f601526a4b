package com.minelio.szy.bean.studio;

import com.minelio.szy.bean.base.BaseResult;

/**
 * A studio row, or (type 2) an advert row among the studios that links like a RecommendBean.
 */
public class StudioBean extends BaseResult {
    public String _id;
    public String userid;
    public String title;
    public String pic;
    public int type;
    public int studio_index;
    public int commentcount;
    public int fanscount;
    public int regcount;
    public int score;
    public String distance;
    public String adsrefer;
    public int opentype;
    public String contentid;
    public String topic_title;
    public String classid;
    public String desc;
    public int isbook;

    /** 2 for an advert row, 1 for a studio row. */
    @Override
    public int getItemType() {
        return type == 2 ? 2 : 1;
    }
}
