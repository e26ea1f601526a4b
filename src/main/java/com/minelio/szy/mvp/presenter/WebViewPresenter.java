/*
 * Binds a WebViewView to BasePresenter without adding any requests; only a constructor passing the
 * view up is defined.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.WebViewView;

/**
 *ClassName:WebViewPresenter
 *Description h5
 */
public class WebViewPresenter extends BasePresenter<WebViewView> {
    public WebViewPresenter(WebViewView mView) {
        super(mView);
    }

}
