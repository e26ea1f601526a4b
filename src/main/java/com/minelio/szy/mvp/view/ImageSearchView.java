/*
 * Delivers image-search results in the GalleryCateResult type that the gallery views also use.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.GalleryCateResult;
import com.mvp.base.MvpView;

public interface ImageSearchView extends MvpView {
    void  imgSearchSuccess(GalleryCateResult result);

}
