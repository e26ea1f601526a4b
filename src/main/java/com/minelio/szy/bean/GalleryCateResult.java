/*
 * Gallery category page with a title, banner slides, image groups, pictures and paging counters.
 * GalleryDetailResult wraps a single PicResult under list.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class GalleryCateResult extends BaseResult {
    //分类广场

    public int totalcount;
    public String title;
    public ArrayList<RecommendBean> banner;//轮播图
    public ArrayList<ImageInfoResult> list;
    public ArrayList<PicResult> pics;
    public int pageno;
    public int pagesize;
    public int totalpage;

    public static class GalleryDetailResult extends BaseResult {
        public PicResult list;
    }
}
