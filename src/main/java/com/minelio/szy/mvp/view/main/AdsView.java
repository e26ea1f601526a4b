/*
 * Declares a single MvpView callback that receives a CircleBean CircleListResult.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.circle.CircleBean;
import com.mvp.base.MvpView;

public interface AdsView extends MvpView {

    void getAdsSuccess(CircleBean.CircleListResult bean);
}
