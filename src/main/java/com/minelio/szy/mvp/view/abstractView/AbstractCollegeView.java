/*
 * Adapter for CollegeView in which every callback except onError has an empty body, so a screen
 * overrides only the results it handles: college data, features, theme posts, college info, and
 * subscribe or unsubscribe outcomes. onError calls dismissLoading and then toasts the message
 * carried by the ApiException.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.CollegeDetailResult;
import com.minelio.szy.bean.CollegeItemResult;
import com.minelio.szy.bean.ThemePostListResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.mvp.view.CollegeView;
import com.mvp.exception.ApiException;

/**
 * 描述: 抽象的大学堂 AbstractCollegeView类
 */
public abstract class AbstractCollegeView implements CollegeView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        // dismissLoading is empty in this class, so this call only has an effect once a subclass
        // overrides it to hide its own indicator.
        dismissLoading();
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getCollegeSuccess(CollegeNewBean result) {

    }

    @Override
    public void getFeatureSuccess(CollegeItemResult result) {

    }

    @Override
    public void getThemePostListSuccess(ThemePostListResult result) {

    }

    @Override
    public void getCollegeInfoSuccess(CollegeDetailResult result) {

    }

    @Override
    public void subscribeSuccess(SubscribeDoBean subscribeDoBean) {

    }

    @Override
    public void unSubscribeSuccess(SubscribeDoBean subscribeDoBean) {

    }
}
