/*
 * Declares callbacks for gallery category data and the follow list.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.mvp.base.MvpView;

public interface GalleryImagesView extends MvpView {

    void  getGallerySuccess(GalleryCateResult result);

    /**
     * Uses the same follow-list result type as FriendView.getFollowListSuccess.
     */
    void getFollowListSuccess(MsbFollowlistResult result);
}
