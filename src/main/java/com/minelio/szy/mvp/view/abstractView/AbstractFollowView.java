/*
 * Adapter for FollowView that leaves the follow-state, follow and unfollow callbacks empty for a
 * subclass to override. onError only toasts the exception's message and does not call
 * dismissLoading, unlike the collect and comment adapters.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.view.FollowView;
import com.mvp.exception.ApiException;

/**
 * 描述: 抽象的观察，粉丝 AbstractFollowView 类
 */
public abstract class AbstractFollowView implements FollowView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        // A subclass that shows a loading indicator has to hide it in its own onError override.
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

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
}
