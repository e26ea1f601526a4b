/*
 * Adapter for CollectView in which every callback except onError has an empty body, so a subclass
 * overrides only the collect results it needs. onError ends loading and then shows the exception's
 * message as a toast.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.mvp.view.common.CollectView;
import com.mvp.exception.ApiException;

/**
 * 描述: 抽象的收藏的 AbstractCollectView类
 */
public abstract class AbstractCollectView implements CollectView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        // This goes through the overridable dismissLoading, which is empty here, so it only hides
        // an indicator when a subclass supplies one.
        dismissLoading();
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void isCollected(CollectResult collectResult) {

    }

    @Override
    public void collectSuccess(CollectResult collectResult) {

    }
}
