/*
 * Adds a circle list callback to the config callback inherited from ConfigView.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.circle.CircleBean;

/**
 * 圈子首页视频
 */
public interface RecommendVideoView extends ConfigView {
    void getCircleListSuccess(CircleBean.CircleListResult circleListResult);


}
