/*
 * Adapter for CourseView in which every method, onError included, has an empty body, so a course
 * screen overrides only the callbacks it needs, from ads and course lists to details, text,
 * modules, video address, purchase, free claims and order lists. Unlike several adapters beside
 * it, this one neither toasts errors nor dismisses loading, so a subclass that wants either must
 * override onError.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.mvp.view.CourseView;
import com.mvp.exception.ApiException;

/**
 * 描述:抽象的课程 AbstractCourseView类
 */
public abstract class AbstractCourseView implements CourseView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * An ApiException passed here has no visible effect unless a subclass overrides this method.
     */
    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult result) {

    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult result) {

    }

    /**
     * The isDecide flag arrives together with the detail result, and this base ignores both.
     */
    @Override
    public void getCourseDetailSuccess(boolean isDecide, CourseBean.CourseDetailResult result) {

    }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult result) {

    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult courseModuleListResult) {

    }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult result) {

    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult result) {

    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult result) {

    }

    /**
     * This method receives the ApiException itself rather than a string, so an override can read
     * its message with getMsg() the way other adapters' onError methods do.
     */
    @Override
    public void getBuyCourseDetailFailed(ApiException msg) {

    }

    @Override
    public void freeGet(OrderBean result) {

    }

    @Override
    public void getRePayInfoError(String msg) {

    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult result) {

    }
}
