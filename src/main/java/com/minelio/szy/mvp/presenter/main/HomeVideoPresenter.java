/*
 * Loads home video feeds for a HomeVideoView: a followed-users list addressed by offset, or a
 * paged recommendation list. Both results go to the same getHomeVideoSuccess callback. Each method
 * checks connectivity, builds a query map and subscribes through HttpRxObservable with the view as
 * fragment or activity.
 */
package com.minelio.szy.mvp.presenter.main;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.main.HomeVideoView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class HomeVideoPresenter extends BasePresenter<HomeVideoView> {

    public HomeVideoPresenter(HomeVideoView view) {
        super(view);
    }

    public void getFollowVideoList(String offset) {
        if (!isNetConnect()) {
            return;
        }
        Map<String,String> data = new HashMap<>();
        // A null or empty offset is left out, so the request carries no offset key.
        if (!TextUtils.isEmpty(offset)) data.put("offset",offset);
        Observable observable =  RetrofitUtils.create(MainService.class).getFollowVideoList(data);
        HttpRxObserver httpRxObserver = new HttpRxObserver<HomeVideoBean.HomeVideoResult>() {
            @Override
            protected void onError(ApiException e) {
                // Both methods here call mView without null checks, so an attached view is
                // required.
                mView.onError(e);
            }

            @Override
            protected void onSuccess(HomeVideoBean.HomeVideoResult result) {
                mView.dismissLoading();
                mView.getHomeVideoSuccess(result);
            }
        };
        // There is no plain fallback, unlike BasePresenter.doRequest. A view that is neither a
        // BaseMvpFragment nor a BaseMvpActivity never subscribes the observer.
        if (mView instanceof BaseMvpFragment) {
            HttpRxObservable.getObservableFragment(observable, (BaseMvpFragment) mView).subscribe(httpRxObserver);
        } else if (mView instanceof BaseMvpActivity) {
            HttpRxObservable.getObservable(observable, (BaseMvpActivity) mView).subscribe(httpRxObserver);
        }
    }

    public void getHomeVideo(int type,int subtype , String time, int pageNo) {
        if (!isNetConnect()) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        if (!TextUtils.isEmpty(time))
            map.put("time",time+"");
        map.put("subtype",subtype+"");
        // Page size is fixed at 20, and time is omitted when empty. For example, type 1, subtype
        // 0, page 2 sends type=1, subtype=0, count=20, pageno=2.
        map.put("count","20");
        map.put("pageno",pageNo+"");
        Observable observable = RetrofitUtils.create(MainService.class).getRecommendDispense(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<HomeVideoBean.HomeVideoResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(HomeVideoBean.HomeVideoResult result) {
                mView.dismissLoading();
                mView.getHomeVideoSuccess(result);
            }
        };
        if (mView instanceof BaseMvpFragment) {
            HttpRxObservable.getObservableFragment(observable, (BaseMvpFragment) mView).subscribe(httpRxObserver);
        } else if (mView instanceof BaseMvpActivity) {
            HttpRxObservable.getObservable(observable, (BaseMvpActivity) mView).subscribe(httpRxObserver);
        }
    }

}
