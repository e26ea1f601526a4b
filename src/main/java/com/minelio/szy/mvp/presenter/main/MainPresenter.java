/*
 * Presenter for MainView that declares nothing of its own and takes all its behaviour from
 * BaseUserPresenter.
 */
package com.minelio.szy.mvp.presenter.main;

import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.view.main.MainView;

public class MainPresenter extends BaseUserPresenter<MainView> {
    public MainPresenter(MainView view) {
        super(view);
    }

}
