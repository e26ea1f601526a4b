/*
 * Drives the purchase screen: it loads the course being bought, builds an order for a chosen pay
 * channel and checks an order's payment status, reporting each result to the CoursePurchaseView.
 * Every request is bound through HttpRxObservable.getObservable to mView cast to
 * CoursePurchaseActivity, so the view must be that activity. None of the methods checks
 * connectivity first.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.activity.CoursePurchaseActivity;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.bean.order.OrderStatusBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.CoursePurchaseView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CoursePurchasePresenter extends BasePresenter<CoursePurchaseView> {


    public CoursePurchasePresenter(CoursePurchaseView view) {
        super(view);
    }

    /**
     * Same request as the course detail presenter's getBuyCourseDetail, but bound to the purchase
     * activity; a failure calls getBuyCourseDetailFailed before onError.
     */
    public void getBuyCourseDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getBuyCourseDetail(params), (CoursePurchaseActivity) mView)
                .subscribe(new HttpRxObserver<CourseBean.CourseDetailResult>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.getBuyCourseDetailFailed(e);
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(CourseBean.CourseDetailResult bean) {
                        mView.dismissLoading();
                        mView.getBuyCourseDetailSuccess(bean);
                    }
                });
    }

    /*
     * @param payChannel 1 微信 2 支付宝 3 免费下单
     */
    public void repPay(String id, String payChannel) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", id);
        // payChannel is sent exactly as given, with no check against the listed values.
        params.put("pay_channel", payChannel);

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).orderBuild(params), (CoursePurchaseActivity) mView)
                .subscribe(new HttpRxObserver<OrderBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("正在支付，请稍后", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A null exception yields an empty message rather than a
                        // NullPointerException.
                        mView.getRePayInfoError(e == null ? "" : e.getMsg());
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(OrderBean s) {
                        // The branch follows the channel in the server reply, not the payChannel
                        // argument; for example requesting "2" and getting 2 back calls aliPay,
                        // and any value other than 1, 2 or 3 goes to invalidPay. s and s.data must
                        // be non-null here.
                        if (1 == s.data.pay_channel) {
                            mView.wxPay(s);
                        } else if (2 == s.data.pay_channel) {
                            mView.aliPay(s);
                        } else if (3 == s.data.pay_channel) {
                            mView.freeGet(s);
                        } else {
                            mView.invalidPay(s);
                        }
                    }
                });
    }

    /**
     * order_sn is sent as given, and the result goes to getAlipayStatusSuccess or, on error, to
     * getAlipayStatusFailed and then onError.
     */
    public void getAlipayStatus(String orderSn) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", orderSn);

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkPayStatus(params), (CoursePurchaseActivity) mView)
                .subscribe(new HttpRxObserver<OrderStatusBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.getAlipayStatusFailed();
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(OrderStatusBean bean) {
                        mView.getAlipayStatusSuccess(bean);
                    }

                    // super.oncancel runs first, then the view is told through
                    // getAlipayStatusCancel.
                    @Override
                    protected void oncancel() {
                        super.oncancel();
                        mView.getAlipayStatusCancel();
                    }
                });
    }
}
