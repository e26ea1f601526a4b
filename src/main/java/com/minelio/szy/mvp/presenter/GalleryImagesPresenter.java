/*
 * Fetches gallery data and a user's follow list for a GalleryImagesView and forwards each result
 * to it. Each public method first checks the network through BasePresenter.isNetConnect and
 * returns silently when offline, so the view then gets no loading, error or success callback. Both
 * requests show a loading indicator on start, pass an ApiException to the view's onError, and
 * dismiss loading before delivering the result.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.GalleryImagesView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GalleryImagesPresenter extends BasePresenter<GalleryImagesView> {

    public GalleryImagesPresenter(GalleryImagesView mView) {
        super(mView);
    }

    /**
     * Passes the caller's options map straight to the H5 service; mView must be a BaseMvpActivity,
     * or the cast throws ClassCastException before any request is made.
     */
    public void getGallery(Map<String, String> options) {
        if (!isNetConnect()) {
            return;
        }
        HttpRxObservable.getObservable(RetrofitUtils.createH5(H5Service.class).getGallery(options),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }
            @Override
            protected void onSuccess(GalleryCateResult o) {
                mView.dismissLoading();
                mView.getGallerySuccess(o);
            }
        });
    }


    public void getFollowList(String userid, String follow) {
        if (!isNetConnect()) {
            return;
        }
        // Only userid and follow come from the caller; the count is fixed at 20, the order at 1,
        // and time is sent empty.
        Map<String, String> options = new HashMap<>();
        options.put("count", "20");
        options.put("userid", userid);
        options.put("order", "1");
        options.put("follow", follow);
        options.put("time", "");

        doRequest(RetrofitUtils.create(MainService.class).getFollowList(options), new HttpRxObserver<MsbFollowlistResult>() {
            @Override
            protected void onStart(Disposable d) {
                // Each callback here checks mView for null first, so a view that has become null
                // is skipped.
                if (null != mView) {
                    mView.loading("", true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (null != mView) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(MsbFollowlistResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getFollowListSuccess(o);
                }
            }
        });
    }
}
