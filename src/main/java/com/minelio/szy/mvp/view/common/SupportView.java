/*
 * Declares a single MvpView callback that receives a SupportResult.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.SupportResult;
import com.mvp.base.MvpView;

public interface SupportView extends MvpView {

    void supportSuccess(SupportResult bean);
}
