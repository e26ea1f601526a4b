/*
 * Runs an image search within a book: builds a map holding the image string, a result count of 50
 * and the book id, and sends it through H5Service instead of MainService. The view, cast to
 * SearchGalleryImgActivity, is passed with the observable to getObservable, and results arrive
 * through imgSearchSuccess.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.activity.gallery.SearchGalleryImgActivity;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.ImageSearchView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SearchImagePresenter extends BasePresenter<ImageSearchView> {

    public SearchImagePresenter(ImageSearchView baseView) {
        super(baseView);
    }

    public void imgSearch(String bookId, String imgPath) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // imgPath is sent under the base64_str key exactly as given; this method does no encoding
        // of its own.
        map.put("base64_str", imgPath);
        map.put("count", "50");
        map.put("id", bookId);
        Observable<GalleryCateResult> observable = RetrofitUtils.createH5(H5Service.class).searchImage(map);
        HttpRxObserver<GalleryCateResult> mObserver = new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                  mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(GalleryCateResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.imgSearchSuccess(result);
                }
            }
        };
        // The cast means this method works only while the view is a SearchGalleryImgActivity;
        // otherwise it throws ClassCastException before the request is subscribed.
        HttpRxObservable.getObservable(observable, ((SearchGalleryImgActivity) (mView))).subscribe(mObserver);
    }
}
