/*
 * Extends the ad callbacks with results for course lists, course details, modules, category goods,
 * the lessons inside a package, video play info and the user's own courses. It also covers a free
 * claim and a payment-info error.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.mvp.view.main.AdsView;
import com.mvp.exception.ApiException;

/**
 * getBuyCourseDetailSuccess, getBuyCourseDetailFailed, freeGet and getRePayInfoError repeat the
 * signatures in CoursePurchaseView exactly. One class can therefore implement both interfaces with
 * a single method for each.
 */
public interface CourseView extends AdsView {

    /**
     * 获取课程列表成功
     */
    void getCourseListSuccess(CourseBean.CourseListResult courseListResult);

    /**
     * 获取课程详情成功
     * hasPermission 是否有权限
     */
    void getCourseDetailSuccess(boolean hasPermission, CourseBean.CourseDetailResult courseDetailResult);

    /**
     * 获取课程详情成功
     */
    void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult courseDetailResult);

    /**
     * 获取课程类别下课程
     */
    void getCategoryGoodsListSuccess(CourseBean.CourseListResult courseListResult);

    /**
     * 获取模块
     */
    void getCourseModuleSuccess(CourseBean.CourseModuleListResult courseModuleListResult);

    /**
     * 获取课包详情失败
     */
    void getBuyCourseDetailFailed(ApiException ae);

    /**
     * 课包下 的课程列表
     */
    void getCourseTextSuccess(CourseBean.CourseTextResult courseTextResult);

    /**
     * 获取视频播放地址信息
     */
    void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult result);

    /**
     * 我的课程
     */
    void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult courseOrderListResult);

    /**
     * 免费领取
     */
    void freeGet(OrderBean result);

    /**
     * 获取支付信息失败
     */
    void getRePayInfoError(String errorMsg);

}
