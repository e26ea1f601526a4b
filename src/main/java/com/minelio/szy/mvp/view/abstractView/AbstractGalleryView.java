/*
 * Adapter for GalleryView in which every method, onError included, has an empty body, so a gallery
 * screen overrides only what it handles: gallery and category lists, detail, follow state,
 * collection and support results. Errors passed to onError have no effect unless a subclass
 * overrides it.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.mvp.view.GalleryView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的画廊 AbstractGalleryView类
 */
public abstract class AbstractGalleryView implements GalleryView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getGallerySuccess(GalleryCateResult result) {

    }

    /**
     * Both the type string and the result are ignored here; an override receives the type
     * alongside each category result.
     */
    @Override
    public void getGalleryCateSuccess(String type, GalleryCateResult result) {

    }

    @Override
    public void getGalleryDetailSuccess(GalleryCateResult.GalleryDetailResult result) {

    }

    @Override
    public void isFollowed(FollowedBean followedBean) {

    }

    @Override
    public void followSuccess(BaseResult baseResult) {

    }

    @Override
    public void unFollowSuccess(BaseResult baseResult) {

    }

    @Override
    public void isCollected(CollectResult collectResult) {

    }

    @Override
    public void collectSuccess(CollectResult collectResult) {

    }

    @Override
    public void supportSuccess(BaseResult baseResult) {

    }
}
