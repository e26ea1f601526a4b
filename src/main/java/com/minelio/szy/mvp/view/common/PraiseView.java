/*
 * Declares two MvpView callbacks, one per praise outcome, and each receives a BaseResult.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.base.BaseResult;
import com.mvp.base.MvpView;

public interface PraiseView extends MvpView {

    void praiseSuccess(BaseResult bean);

    void praiseCancelSuccess(BaseResult bean);
}
