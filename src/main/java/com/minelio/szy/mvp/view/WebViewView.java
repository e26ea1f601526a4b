package com.minelio.szy.mvp.view;

import com.minelio.szy.mvp.view.common.CollectView;
import com.mvp.base.MvpView;

/**
 * 网页
 *
 */
public interface WebViewView extends CollectView, MvpView {

}
