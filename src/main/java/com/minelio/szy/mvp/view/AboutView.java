/*
 * Declares the single callback that reports a successful account cancellation and passes on the
 * server result.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.base.BaseResult;
import com.mvp.base.MvpView;

public interface AboutView extends MvpView {

    /**
     * 注销账号
     */
    void closeAccountSuccess(BaseResult baseResult);

}
