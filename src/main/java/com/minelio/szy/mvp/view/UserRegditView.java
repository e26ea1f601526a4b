/*
 * Declares callbacks for a parameter error, the auth-code result and the password-reset result,
 * which arrives as user login data.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.mvp.base.MvpView;

public interface UserRegditView extends MvpView {

    /***
     * 参数错误
     */
    void onParamsError();

    /**
     * 获取验证码回调
     */
    void onGetCodeSuccess(CodeResult result);

    /**
     * 修改密码
     */
    void onForgetPw(UserLoginResult result);
}
