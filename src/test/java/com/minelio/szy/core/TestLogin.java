package com.minelio.szy.core;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.pay.aliyun.utils.Base64;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.utils.CommonUtil;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

/** Logs a stand-in user in through the app's own service and stores the login as UserLoginActivity does. */
final class TestLogin {
    private TestLogin() {
    }

    static void login(String mobile, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("number", Base64.encode(mobile.getBytes()));
        form.put("passwd", Base64.encode(password.getBytes()));
        form.put("code", "");
        MainService service = RetrofitUtils.create(MainService.class);
        TokenResult token = service.login(form).blockingFirst();
        GlobalConstants.Authorization = token.access_token;
        SPRuntimeUtil.setToken(token.access_token);
        CommonUtil.setLoginUser(service.getUser().blockingFirst());
    }
}
