/*
 * Presenter for the settings view; it only passes the view on to BasePresenter.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.SettingView;

public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView baseView) {
        super(baseView);
    }

}
