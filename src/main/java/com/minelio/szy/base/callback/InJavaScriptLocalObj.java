/*
 * Exposes small JavaScript-callable methods that forward page events to a WebViewJSCallback, each
 * tagged with one of the int constants below. Only openXEWeb and openShare send a
 * JsInvokeNativeResult, built by Gson from JSON or from a URL and title. The rest send null.
 * Nothing here replies to the page, so the host decides what each tag triggers.
 */
package com.minelio.szy.base.callback;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.GsonBuilder;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.bean.JsInvokeNativeResult;

public class InJavaScriptLocalObj {
    /**
     * Values passed as from to the host's callback. Some methods below pass the equal literal
     * numbers instead of these names.
     */
    public static final int IS_ACCEPT_TERMS = 1;
    public static final int OPEN_XE_WEB = 2;
    public static final int OPEN_SHARE = 3;
    public static final int SET_CHANNEL_ID = 4;
    public static final int SET_DEVICE_ID = 5;
    public static final int SET_WECHAT_INSTALL = 6;
    public static final int APP_WECHAT_LOGIN = 7;
    public static final int TEST = -1;//测试js
    private final WebViewJSCallback commonCallback;

    public InJavaScriptLocalObj(WebViewJSCallback commonCallback) {
        this.commonCallback = commonCallback;
    }

    //用户同意隐私页面
    @JavascriptInterface
    public void isAcceptTerms() {
        commonCallback.callback(IS_ACCEPT_TERMS, null);
    }

    @JavascriptInterface
    public void openXEWeb(final String json) {
        // Gson yields null for an empty or null string, so the host may get a null object under
        // OPEN_XE_WEB.
        JsInvokeNativeResult result = new GsonBuilder().create().fromJson(json, JsInvokeNativeResult.class);
        commonCallback.callback(OPEN_XE_WEB, result);
    }

    /**
     * JavaScript picks this overload by argument count. An empty url returns without telling the
     * host.
     */
    @JavascriptInterface
    public void openXEWeb(final String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JsInvokeNativeResult result = new JsInvokeNativeResult();
        result.setTitle(title);
        result.setUrl(url);
        commonCallback.callback(OPEN_XE_WEB, result);
    }

    //打开分享页面
    @JavascriptInterface
    public void openShare(final String json) {
        JsInvokeNativeResult result = new GsonBuilder().create().fromJson(json, JsInvokeNativeResult.class);
        commonCallback.callback(OPEN_SHARE, result);
    }

    @JavascriptInterface
    public void testJs() {
        // Only logs. Unlike the one-argument form, it does not notify the host.
        Logger.log("xxxxxxxx", Log.ERROR);
    }

    @JavascriptInterface
    public void testJs(String str) {
        Logger.log("xxxxxxxx" + str, Log.ERROR);
        commonCallback.callback(TEST, null);
    }

    @JavascriptInterface
    public void getChannelId() {
        // The literal 4 equals SET_CHANNEL_ID, and the host gets no data.
        commonCallback.callback(4, null);
    }

    @JavascriptInterface
    public void getDeviceID(String str) {
        // str is ignored, so both overloads send tag 5 (SET_DEVICE_ID) with null.
        commonCallback.callback(5, null);
    }

    @JavascriptInterface
    public void getDeviceID() {
        commonCallback.callback(5, null);
    }

    @JavascriptInterface
    public void isWechatInstall() {
        // The literal 6 equals SET_WECHAT_INSTALL, and the literal 7 below equals
        // APP_WECHAT_LOGIN.
        commonCallback.callback(6, null);
    }

    @JavascriptInterface
    public void AppWechatLogin() {
        commonCallback.callback(7, null);
    }

}
