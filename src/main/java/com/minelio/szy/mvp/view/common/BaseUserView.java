/*
 * Declares two MvpView callbacks: one takes a UserInfoResult and one takes a UserLoginResult.
 * MainView builds on this contract.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.mvp.base.MvpView;

public interface BaseUserView extends MvpView {

    /**
     * 获取用户信息
     *
     * @param userProfile userProfile
     */
    void getUserProfileSuccess(UserInfoResult userProfile);


    /**
     * 更新用户信息
     *
     * @param userLogin userLogin
     */
    void updateUserSuccess(UserLoginResult userLogin);
}
