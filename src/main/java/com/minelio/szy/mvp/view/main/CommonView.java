/*
 * Declares two MvpView callbacks: one for an AppUpdateResult and one for a BaseResult log reply.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.AppUpdateBean;
import com.minelio.szy.bean.base.BaseResult;
import com.mvp.base.MvpView;

public interface CommonView extends MvpView {

    void checkUpdateSuccess(AppUpdateBean.AppUpdateResult bean);

    void logPub(BaseResult bean);
}
