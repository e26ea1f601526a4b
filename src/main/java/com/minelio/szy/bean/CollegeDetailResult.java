package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

/**
 * No field has an initializer, so every section stays null until the response or a caller sets it.
 */
public class CollegeDetailResult extends BaseResult {

    /** 院系简介
     */
    public CollegeBean school;

    /**轮播图。链接等。
     * title:轮播图标题
     * icon： 轮播图url
     * url： 跳转链接
     */
    public ArrayList<RecommendBean> slider;

    /**花样活动
     * title：花样活动的标题e.g. “花样活动”
     * url：跳转链接
     * icon：图片url
     */
    public ArrayList<FeatureBean> features;//功能.name,链接

    /**板块icon
     */
    public ArrayList<CollegeDetailBannerBean> banner;

    /**
     * 动态标题
     */
    public String bannertitle;//动态标题

}
