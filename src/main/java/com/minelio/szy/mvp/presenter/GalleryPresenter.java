/*
 * Loads gallery lists, categories, subjects, recommendations and single-item detail, and sends
 * likes, for a GalleryView. Every method returns without any callback when isNetConnect reports no
 * network. It then builds a request against the H5 or main service and routes failures to the
 * view's onError and results to getGallerySuccess, getGalleryCateSuccess, supportSuccess or
 * getGalleryDetailSuccess. Only getGalleryCate, getGallerySubject and getGalleryDetail show a
 * loading indicator on start, yet every success path calls dismissLoading first. All callbacks
 * check mView for null, so a view that has become null is skipped.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.fragment.GalleryDetailFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.GalleryView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GalleryPresenter extends BasePresenter<GalleryView> {

    public GalleryPresenter(GalleryView mView) {
        super(mView);
    }

    /**
     * Page and count are sent as decimal strings, so page 2 and count 20 become "2" and "20"; cid
     * is put as given, while a null isbook is replaced by an empty string.
     */
    public void getGallery(int page, int count, String cid, String isbook) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("count", count + "");
        map.put("cid", cid);
        if(isbook == null)
            isbook = "";
        map.put("isbook", isbook);

        // The call and observer go to BasePresenter.doRequest; no onStart is overridden, so this
        // list shows no loading indicator.
        doRequest(RetrofitUtils.createH5(H5Service.class).getGallery3(map), new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onError(ApiException e) {
                if (null != mView) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(GalleryCateResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGallerySuccess(o);
                }
            }
        });
    }

    /**
     * A null cid is sent as an empty string, but the cid argument, null included, is handed back
     * unchanged to getGalleryCateSuccess together with the result.
     */
    public void getGalleryCate(String cid, int count) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cid", cid == null ? "" : cid);
        map.put("count", "" + count);
        doRequest(RetrofitUtils.createH5(H5Service.class).getGalleryCate(map), new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onStart(Disposable d) {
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
            protected void onSuccess(GalleryCateResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGalleryCateSuccess(cid, o);
                }
            }
        });
    }

    /**
     * Sends wanted with a fixed second argument of "2" and reports the result through
     * getGalleryCateSuccess under the fixed key "701" instead of a caller-supplied cid.
     */
    public void getGallerySubject(String wanted) {
        if (!isNetConnect()) {
            return;
        }
        doRequest(RetrofitUtils.createH5(H5Service.class).getGallerySubject(wanted, "2"), new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onStart(Disposable d) {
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
            protected void onSuccess(GalleryCateResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGalleryCateSuccess("701", o);
                }
            }
        });
    }

    public void support(String id){
        if (!isNetConnect()) {
            return;
        }
        // Subscribes directly through HttpRxObservable with no view argument, unlike the requests
        // that use doRequest or pass the view, and shows no loading indicator.
        HttpRxObservable.getObservable(RetrofitUtils.createH5(H5Service.class).support(id)).subscribe(new HttpRxObserver<CollectResult>() {

            @Override
            protected void onError(ApiException e) {
                if (null != mView) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CollectResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.supportSuccess(o);
                }
            }
        });
    }

    /**
     * Sends page and count as strings and delivers the result through the same getGallerySuccess
     * callback as getGallery, so the callback alone does not tell the view which request produced
     * it.
     */
    public void getGalleryRecommend(int page,int count){
        if (!isNetConnect()) {
            return;
        }

        doRequest(RetrofitUtils.createH5(H5Service.class).getGalleryRecommend(page+"",count+""), new HttpRxObserver<GalleryCateResult>() {
            @Override
            protected void onError(ApiException e) {
                if (null != mView) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(GalleryCateResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGallerySuccess(o);
                }
            }
        });
    }

    public void getGalleryDetailRecommend(String userid, String workid) {
        if (!isNetConnect()) {
            return;
        }

        // A null userid is sent as an empty string; mView must be a GalleryDetailFragment, or the
        // cast throws ClassCastException before the request is built.
        HttpRxObservable.getObservableFragment(RetrofitUtils.createH5(H5Service.class).getGalleryDetailRecommend(userid == null ? "" : userid, workid), (GalleryDetailFragment) mView).subscribe(new HttpRxObserver<GalleryCateResult>() {

            @Override
            protected void onError(ApiException e) {
                if (null != mView) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(GalleryCateResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGallerySuccess(o);
                }
            }
        });
    }

    /**
     * Uses the main service rather than the H5 one and expects the nested GalleryDetailResult
     * type, which reaches the view through getGalleryDetailSuccess.
     */
    public void getGalleryDetail(String galleryId) {
        if (!isNetConnect()) {
            return;
        }
        doRequest(RetrofitUtils.create(MainService.class).galleryDetail(galleryId), new HttpRxObserver<GalleryCateResult.GalleryDetailResult>() {
            @Override
            protected void onStart(Disposable d) {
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
            protected void onSuccess(GalleryCateResult.GalleryDetailResult o) {
                if (null != mView) {
                    mView.dismissLoading();
                    mView.getGalleryDetailSuccess(o);
                }
            }
        });
    }
}
