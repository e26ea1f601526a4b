/*
 * Stand-in for Alipay's sign-in SDK (com.alipay.sdk.app.AuthTask), a sign-in service that is not
 * rebuilt here: every authorisation answers "6001" (cancelled) with no auth code.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
