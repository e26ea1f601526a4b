/*
 * Declares a parameter error, the subscription list result and one callback shared by both
 * subscribe and unsubscribe actions.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.mvp.base.MvpView;

/**
 * 订阅相关
 */
public interface SubscibeView extends MvpView {
    void onParamError();
    /**
     * 获取订阅列表
     * @param result
     */
    void onGetDataSuccess(SubscribeListBean result);

    //订阅/取消订阅操作回调
    void onMessageSuccess(SubscribeDoBean result);

}
