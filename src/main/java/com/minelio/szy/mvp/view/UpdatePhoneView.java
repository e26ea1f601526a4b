/*
 * Declares callbacks for auth-code and user-update results, plus parameter and network errors that
 * carry no details.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.mvp.base.MvpView;

public interface UpdatePhoneView extends MvpView {

    /***
     * 获取验证码回调
     */
    void getCodeSuccess(BaseResult baseResult);

    /**
     * 修改用户信息
     */
    void onUpdateUserSuccess(UserLoginResult result);

    void onParams();

    void onNetError();
}
