/*
 * Declares two MvpView callbacks, and each of them receives a CollectResult.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.collect.CollectResult;
import com.mvp.base.MvpView;

public interface CollectView extends MvpView {

    void collectSuccess(CollectResult bean);

    void isCollected(CollectResult bean);
}
