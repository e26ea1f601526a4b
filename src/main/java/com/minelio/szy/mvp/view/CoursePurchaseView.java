/*
 * Declares callbacks for buying a course package. The first pair delivers the package detail or
 * its failure. Then one callback per payment outcome (Alipay, WeChat Pay, invalid or free) carries
 * the order. Last come Alipay status checks that end in success, failure or cancel.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.bean.order.OrderStatusBean;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;

public interface CoursePurchaseView extends MvpView {
    /**
     * 获取课包详情成功
     */
    void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult courseDetailResult);

    /**
     * 获取课包详情失败
     */
    void getBuyCourseDetailFailed(ApiException ae);

    /**
     * 支付宝支付
     */
    void aliPay(OrderBean result);

    /**
     * 微信支付
     */
    void wxPay(OrderBean result);

    /**
     * 支付无效
     */
    void invalidPay(OrderBean result);


    /**
     * 免费领取
     */
    void freeGet(OrderBean result);

    /**
     * 获取支付宝支付状态成功
     */
    void getAlipayStatusSuccess(OrderStatusBean result);

    /**
     * 获取支付宝支付状态失败
     */
    void getAlipayStatusFailed();

    /**
     * 获取支付宝支付状态取消
     */
    void getAlipayStatusCancel();

    /**
     * 获取支付信息失败
     */
    void getRePayInfoError(String errorMsg);

}
