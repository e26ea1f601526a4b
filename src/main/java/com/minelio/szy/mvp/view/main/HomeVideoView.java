/*
 * Declares a single MvpView callback that receives a HomeVideoResult.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.video.HomeVideoBean;
import com.mvp.base.MvpView;

public interface HomeVideoView extends MvpView {

    void getHomeVideoSuccess(HomeVideoBean.HomeVideoResult bean);

}
