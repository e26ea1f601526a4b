/*
 * Joins ConfigView and AdsView, and adds callbacks for a circle list and for recommended users.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.mvp.view.ConfigView;

public interface CircleView extends ConfigView, AdsView {

    void getCircleListSuccess(CircleBean.CircleListResult bean);

    void getRecommendUserSuccess(CircleBean bean);
}
