package com.minelio.szy.utils;

import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractUserView;

import java.util.HashMap;
import java.util.Map;

public class LocationUtils {

    private static String LAT;
    private static String LON;

    /**
     * Does nothing unless a user is logged in; otherwise sends LON as "lng" and LAT as "lat"
     * through updateUser, passing false as the second argument.
     */
    private static void uploadLocation() {
        if (!ActionUtil.isLogin(MainApplication.getInstance(), false)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("lng", LON);
        maps.put("lat", LAT);
        new BaseUserPresenter<>(new AbstractUserView() {
            @Override
            public void updateUserSuccess(UserLoginResult result) {
                super.updateUserSuccess(result);
            }
        }).updateUser(maps,false);
    }

    public static void startLocation() {
    }
}
