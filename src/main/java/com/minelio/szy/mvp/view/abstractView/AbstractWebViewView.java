/*
 * Adapter for WebViewView with empty bodies for every method, so a web page screen overrides
 * isCollected and collectSuccess to react to collection results, and onError if failures should be
 * shown.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.mvp.view.WebViewView;
import com.mvp.exception.ApiException;

/**
 * 描述: 抽象的web view
 */
public abstract class AbstractWebViewView implements WebViewView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {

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
