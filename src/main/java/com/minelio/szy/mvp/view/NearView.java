/*
 * Declares callbacks for nearby-user data and a single user's data, plus separate parameter and
 * network errors.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.user.LbsUserResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.mvp.base.MvpView;

public interface NearView extends MvpView {

    void getDataSuccess(LbsUserResult result);

    void getUserDataSuccess(UserLoginResult result);

    void onParamsError();

    void onNetError();
}
