/*
 * Joins ConfigView and BaseUserView into one view contract for the main screen.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.view.ConfigView;
import com.minelio.szy.mvp.view.common.BaseUserView;

public interface MainView extends ConfigView, BaseUserView {

    /**
     * Redeclares the inherited method with the same signature, so implementers still write only
     * one updateUserSuccess.
     */
    @Override
    void updateUserSuccess(UserLoginResult userLogin);
}
