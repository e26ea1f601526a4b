/*
 * Builds request parameter maps for course lists, category search, course details, video
 * addresses, course text, modules, bought and sold orders and course collecting, sends each
 * through MainService, and forwards the outcome to the CourseView held in mView. Most methods
 * first check isNetConnect and stop without a request when it fails; getBuyCourseDetail and repPay
 * skip that check. Requests go either through doRequest or through HttpRxObservable.getObservable
 * with mView cast to an activity type, so those methods need the view to be that activity. Success
 * handlers usually call dismissLoading before the typed success callback, and error handlers hand
 * the ApiException to onError.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.mvp.view.common.CollectView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CoursePresenter extends BasePresenter<CourseView> {

    public CoursePresenter(CourseView view) {
        super(view);
    }

    //获取课程列表
    public void getCourseList(String id, String userId, String type) {
        // With no connection the method returns before any parameters are built, so nothing is
        // sent and this method calls nothing on the view.
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // offset is left out entirely when id is null or empty, so the first page is requested
        // without it, and each page is 20 items; for example getCourseList(null, "", "2") sends
        // only count=20 and type=2.
        if (!TextUtils.isEmpty(id)) {
            params.put("offset", id);
        }
        params.put("count", "20");
        // type is stored even when null, since HashMap accepts null values.
        params.put("type", type);
        if (!TextUtils.isEmpty(userId)) {
            params.put("other_user_id", userId);
        }

        doRequest(RetrofitUtils.create(MainService.class).getCourseList(params), new HttpRxObserver<CourseBean.CourseListResult>() {
            @Override
            protected void onError(ApiException e) {
                // Errors go straight to onError, with no dismissLoading call in this handler.
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseBean.CourseListResult bean) {
                mView.dismissLoading();
                mView.getCourseListSuccess(bean);
            }
        });
    }

    /**
     * Each field is added only when non-empty, and count=20 is tied to the keyword check, so
     * (null, "", "7") sends just category_id=7 while (null, "art", "") sends count=20 and
     * keyword=art.
     */
    public void getCategoryGoodsList(String id, String keyword, String categoryId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("offset", id);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("count", "20");
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("category_id", categoryId);
        }

        doRequest(RetrofitUtils.create(MainService.class).getCourseCategory(params), new HttpRxObserver<CourseBean.CourseListResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseBean.CourseListResult bean) {
                mView.dismissLoading();
                mView.getCategoryGoodsListSuccess(bean);
            }
        });
    }

    /**
     * Unlike getCourseList, offset is always sent, as an empty string when null or empty, so the
     * server always receives the key.
     */
    public void getOrderList(String offset) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("offset", TextUtils.isEmpty(offset) ? "" : offset);

        doRequest(RetrofitUtils.create(MainService.class).getOrderBoughtList(params), new HttpRxObserver<CourseOrderBean.CourseOrderListResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseOrderBean.CourseOrderListResult bean) {
                mView.dismissLoading();
                // Bought orders here and sold orders in getOrderSoldList both report through
                // getCourseOrderListSuccess, so the view has to track which list it asked for.
                mView.getCourseOrderListSuccess(bean);
            }
        });
    }

    //获取课程详情
    public void getCourseDetail(String goodsId) {
        // Delegates with refresh set to false, which the view receives back unchanged.
        getCourseDetail(goodsId, false);
    }

    //获取课程详情 可以指定是否使用刷新参数
    public void getCourseDetail(String goodsId, boolean refresh) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);

        // The cast to BaseMvpActivity throws ClassCastException before any request if the view is
        // not that type.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getCourseDetail(params), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<CourseBean.CourseDetailResult>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // Loading is shown from onStart, so the indicator appears as the
                        // subscription begins, unlike getCourseList, which shows none here.
                        mView.loading("", true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(CourseBean.CourseDetailResult bean) {
                        mView.dismissLoading();
                        // refresh is passed back as given so the view can tell a refresh from a
                        // first load of the same goods_id.
                        mView.getCourseDetailSuccess(refresh, bean);
                    }
                });
    }

    //获取课程视频真实地址
    public void getCourseVideoUrl(String videoId, String goodsId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // scene_name and platform are constants, so every lookup from this presenter uses the same
        // scene and platform and only the video and goods ids change.
        params.put("scene_name", "lesson");
        params.put("video_id", videoId);
        params.put("platform", "ali");
        params.put("goods_id", goodsId);

        doRequest(RetrofitUtils.create(MainService.class).getCourseVideoUrl(params), new HttpRxObserver<CourseVideoInfoBean.CourseVideoInfoResult>() {
            @Override
            protected void onStart(Disposable disposable) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseVideoInfoBean.CourseVideoInfoResult bean) {
                mView.dismissLoading();
                mView.getCourseVideoUrlSuccess(bean);
            }
        });
    }

    //想学该课程
    public void wantLean(String courseId) {
        if (!isNetConnect()) {
            return;
        }

        // getObservable is called without a view argument here, so no cast of mView is needed and
        // any CourseView can call this.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).collectCourse(courseId))
                .subscribe(new HttpRxObserver<BaseResult>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The null check makes an error with no view attached a no-op instead of a
                        // NullPointerException.
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // Success reaches the view only if it also implements CollectView;
                        // otherwise the result is dropped and dismissLoading is not called. status
                        // and msg are copied into a new CollectResult.
                        if (mView instanceof CollectView) {
                            mView.dismissLoading();
                            ((CollectView) mView).collectSuccess(new CollectResult(baseResult.status, baseResult.msg));
                        }
                    }
                });
    }

    /**
     * Same paging rule as getOrderList: count is 20 and an empty or null offset is sent as an
     * empty string.
     */
    public void getOrderSoldList(String offset) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("offset", TextUtils.isEmpty(offset) ? "" : offset);

        doRequest(RetrofitUtils.create(MainService.class).getOrderSoldList(params), new HttpRxObserver<CourseOrderBean.CourseOrderListResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseOrderBean.CourseOrderListResult bean) {
                mView.dismissLoading();
                mView.getCourseOrderListSuccess(bean);
            }
        });
    }

    /**
     * Both ids are put into the map even when null.
     */
    public void getCourseText(String courseId, String goodsId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("course_id", courseId);

        doRequest(RetrofitUtils.create(MainService.class).getCourseText(params), new HttpRxObserver<CourseBean.CourseTextResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseBean.CourseTextResult bean) {
                mView.dismissLoading();
                mView.getCourseTextSuccess(bean);
            }
        });
    }

    /**
     * Takes no parameters, so repeated calls send the same request.
     */
    public void getCourseModuleList() {
        if (!isNetConnect()) {
            return;
        }

        doRequest(RetrofitUtils.create(MainService.class).getCourseModuleList(), new HttpRxObserver<CourseBean.CourseModuleListResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CourseBean.CourseModuleListResult bean) {
                mView.dismissLoading();
                mView.getCourseModuleSuccess(bean);
            }
        });
    }

    /**
     * Sent whatever the network state, and mView must be a CourseDetailActivity for the cast to
     * succeed.
     */
    public void getBuyCourseDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getBuyCourseDetail(params), (CourseDetailActivity) mView)
                .subscribe(new HttpRxObserver<CourseBean.CourseDetailResult>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes false as the second loading argument, whereas getCourseDetail
                        // passes true.
                        mView.loading("", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The specific failure callback runs first and the general onError second,
                        // so the view receives both.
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

    /**
     * Builds an order for goods_id with pay_channel fixed at "3"; the returned OrderBean always
     * goes to freeGet, whatever channel it reports.
     */
    public void repPay(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", id);
        params.put("pay_channel", "3");

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).orderBuild(params), (CourseDetailActivity) mView)
                .subscribe(new HttpRxObserver<OrderBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A null exception gives the view an empty message instead of a
                        // NullPointerException, while onError still receives the exception as is.
                        mView.getRePayInfoError(e == null ? "" : e.getMsg());
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(OrderBean s) {
                        mView.freeGet(s);
                    }
                });
    }
}
