/*
 * Extends the follow and collect callbacks with gallery, per-category and detail results, plus a
 * support result. The per-category callback receives the cateId alongside its result.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.view.common.CollectView;

/**
 * 画库
 */
public interface GalleryView extends FollowView, CollectView {
    //画廊
    void  getGallerySuccess(GalleryCateResult result);
    //画库分类
    void getGalleryCateSuccess(String cateId,GalleryCateResult result);
    //画库详情
    void getGalleryDetailSuccess(GalleryCateResult.GalleryDetailResult result);

    /**
     * Has the same signature as supportSuccess in CommentView.
     */
    void supportSuccess(BaseResult baseResult);

}
