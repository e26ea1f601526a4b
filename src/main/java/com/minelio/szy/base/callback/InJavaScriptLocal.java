/*
 * Bridges a page loaded in a WebView to native screens, map apps, QQ, payment and video download.
 * Page script calls invokeMethod with a JSON string whose action field picks one branch of a long
 * if-else chain. The same string is read both as a raw JSONObject and, through Gson, as a
 * JsInvokeNativeResult, and each branch uses whichever suits it. Replies go back by loading a
 * javascript:callbacks(...) URL on the UI thread, carrying the request's _action and the headers
 * from WebViewJSCallback.getMapStr(). Other results go to the host through numbered callback(from,
 * object) calls. The constructor also sets up WeChat pay with a callback that shows toasts.
 */
package com.minelio.szy.base.callback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.GsonBuilder;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.pay.aliyun.AliyunPay;
import com.minelio.pay.aliyun.bean.PayResult;
import com.minelio.pay.aliyun.callback.AliyunPayCallbackImpl;
import com.minelio.pay.wx.WxPay;
import com.minelio.pay.wx.callback.WxPayCallbackImpl;
import com.minelio.szy.R;
import com.minelio.szy.activity.found.ArticleActivity;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.JsInvokeNativeResult;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.CommonUtil;
import com.mvp.base.MvpView;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONObject;

/**
 * js调用本地方法 js和android交互
 */
public class InJavaScriptLocal {
    /**
     * Starts every screen and external app, and its UI thread runs every WebView call made from
     * the bridge.
     */
    private final FragmentActivity mContext;
    private final WebView mWebView;
    /**
     * Package names that callBaiduMap probes in this order, so the BAIDUPACKAGENAME app wins when
     * both are installed.
     */
    protected String BAIDUPACKAGENAME = "com.baidu.BaiduMap";
    protected String GAODEPACKAGENAME = "com.autonavi.minimap";
    /**
     * Host receiver for tags 0 (article), 1 (title), 2 (share flag), 3 (share params) and 6 (login
     * start). It also supplies the extra headers for each javascript: URL load.
     */
    private final WebViewJSCallback commonCallback;

    /**
     * Initialises WeChat pay on the shared WxPay instance and installs a callback whose overrides
     * keep the superclass handling and add a toast for each outcome.
     */
    public InJavaScriptLocal(FragmentActivity context, WebView mWebView, WebViewJSCallback commonCallback) {
        this.mContext = context;
        this.mWebView = mWebView;
        this.commonCallback = commonCallback;

        //注册微信
        WxPay.get().initWxPay(mContext);
        WxPay.get().setWxPayCallback(new WxPayCallbackImpl() {
            @Override
            public void initWxPayFailed() {
                super.initWxPayFailed();
                ToastUtils.toast("微信支付初始化失败");
            }
            @Override
            public void requestWxPayFailed(String message) {
                super.requestWxPayFailed(message);
                ToastUtils.toast("微信支付预订单支付失败" + message);
            }

            @Override
            public void wxPayFailed(String message) {
                super.wxPayFailed(message);
                ToastUtils.toast("微信支付失败" + message);
            }

            @Override
            public void wxPaySuccess(String message) {
                super.wxPaySuccess(message);
                ToastUtils.toast("微信支付成功");
            }
        });
    }

    /**
     * JavaScript-interface methods run on a WebView background thread, so the toast is posted to
     * the UI thread while the fixed string returns at once to the calling script.
     */
    @JavascriptInterface
    public String actionShare(final String title, final String content) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toast(title + "," + content);
            }
        });

        return "actionShare java";
    }

    /**
     * Kept as a field so the catch block in invokeMethod can still echo _action. It is null until
     * the first assignment, and a parse that throws leaves the previous request's value in place.
     */
    private JsInvokeNativeResult result;

    /**
     * Single entry point for page script, and send is only logged. Any exception from any branch,
     * such as bad JSON, a missing params key or a null params object, lands in the catch, which
     * reports status -1 to the page.
     */
    @JavascriptInterface
    public void invokeMethod(final String send, final String str) {
        Logger.log("invokeMethodsend = " + send + "str = " + str, Log.INFO, "WebView");
        try {
            // Parsed before Gson runs, so malformed JSON throws before result is replaced.
            JSONObject jsonObject = new JSONObject(str);

            result = new GsonBuilder().create().fromJson(str, JsInvokeNativeResult.class);

            // An empty qq stops with a toast and no reply to the page. For example,
            // {"action":"jump2QQ","params":{"qq":""}} only shows the toast. Otherwise openQQ runs
            // on the UI thread.
            if (!TextUtils.isEmpty(result.action) && result.action.equals("jump2QQ")) {
                String qq = result.params.qq;
                if (TextUtils.isEmpty(qq)) {
                    ToastUtils.toast("未绑定客服QQ");
                    return;
                }
                mContext.runOnUiThread(() -> openQQ(qq));
            } else if (TextUtils.equals(result.action, "isarticle")) { // 添加文章/问答
                // Parsed afresh into a second object, which the host receives under tag 0.
                JsInvokeNativeResult articleResult = new GsonBuilder().create().fromJson(str, JsInvokeNativeResult.class);
                commonCallback.callback(0, articleResult);
            } else if ("jump2Teacher".equals(result.action)) { // 个人中心
                // Reads utype and teacherid from the raw JSON. teacherid is taken with toString,
                // so a number or a string both work.
                JSONObject params = jsonObject.getJSONObject("params");
                int userType = params.getInt("utype");
                String userId = params.get("teacherid").toString();
                ActionUtil.goToUserInfo(mContext, userId, userType);
            } else if ("getUserInfo".equals(result.action)) {// 获取个人信息
                JSONObject resultJson = new JSONObject();
                // When isLogin is false, resultJson stays empty and the page receives
                // callbacks({}) with neither _action nor data.
                if (ActionUtil.isLogin(mContext, true)) {
                    resultJson.put("_action", result._action);

                    JSONObject jsData = new JSONObject();
                    jsData.put("_id", GlobalConstants.getUserId());
                    jsData.put("type", GlobalConstants.getUserType());
                    jsData.put("icon", GlobalConstants.userInfo.getAvatar());
                    jsData.put("mobile", GlobalConstants.userInfo.mobile);
                    jsData.put("nickname", GlobalConstants.userInfo.nickname);
                    jsData.put("cateid", GlobalConstants.userInfo.cateid);
                    jsData.put("school", GlobalConstants.userInfo.school);
                    jsData.put("grade", GlobalConstants.userInfo.grade);
                    jsData.put("local_province", GlobalConstants.userInfo.province);
                    jsData.put("local_city", GlobalConstants.userInfo.city);

                    resultJson.put("data", jsData);
                }

                mContext.runOnUiThread(() -> {
                    if (mWebView != null) {
                        // JSONObject's toString inlines the reply as a JS object literal, for
                        // example javascript:callbacks({"_action":"a1","data":{...}}).
                        mWebView.loadUrl("javascript:callbacks(" + resultJson + ")", commonCallback.getMapStr());
                    }
                });
            } else if ("getGeo".equals(result.action)) { // 获取定位
                JSONObject resultJson = new JSONObject();
                JSONObject jsData = new JSONObject();

                //纬度
                jsData.put("lat", SPRuntimeUtil.getLat());
                //经度
                jsData.put("lng", SPRuntimeUtil.getLon());
                // Unlike getUserInfo, this reply always carries status 0 along with the stored
                // coordinates.
                resultJson.put("_action", result._action);
                resultJson.put("data", jsData);
                resultJson.put("status", 0);
                mContext.runOnUiThread(() -> {
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:callbacks(" + resultJson + ")", commonCallback.getMapStr());
                    }
                });
            } else if ("startNav".equals(result.action)) { // 导航
                // Needs params with a non-empty lat and lng. Otherwise it returns silently and the
                // page gets no reply.
                if (result.params == null) {
                    return;
                }
                if (TextUtils.isEmpty(result.params.lat) || TextUtils.isEmpty(result.params.lng)) {
                    return;
                }
                callBaiduMap(result.params.lat, result.params.lng, result.params.destname);
            } else if ("getAppVersion".equals(result.action)) {//获取app 版本号
                JSONObject resultJson = new JSONObject();
                // The reply holds only appVersion inside data and has no status field.
                resultJson.put("_action", result._action);
                JSONObject jsData = new JSONObject();
                jsData.put("appVersion", GlobalConstants.ClientVersionCode);
                resultJson.put("data", jsData);
                mContext.runOnUiThread(() -> mWebView.loadUrl("javascript:callbacks(" + resultJson + ")", commonCallback.getMapStr()));
            } else if ("jump2Login".equals(result.action)) { // 登录 登录完成后需刷新webview
                // Acts only when no user id is stored. It tells the host (tag 6) first, then opens
                // the login screen for result with request code 333. A logged-in user gets no
                // reply.
                if (TextUtils.isEmpty(GlobalConstants.getUserId())) {
                    commonCallback.callback(6, "jump2Login");
                    Intent intent1 = new Intent(mContext, UserLoginActivity.class);
                    intent1.putExtra("isFromH5", true);
                    mContext.startActivityForResult(intent1, 333);
                    mContext.overridePendingTransition(R.anim.anim_in_up, R.anim.anim_out_down);
                }

            } else if ("setTitle".equals(result.action)) {// 设置页面标题
                JSONObject params = jsonObject.getJSONObject("params");
                String value = params.get("title").toString();
                // title is converted with toString and handed to the host under tag 1.
                commonCallback.callback(1, value);
            } else if ("jump2School".equals(result.action)) { // 进入学校
                JSONObject params = jsonObject.getJSONObject("params");
                String schoolid = params.get("id").toString();
                String title = params.get("title").toString();
            } else if ("jump2Theme".equals(result.action)) {
                JSONObject params = jsonObject.getJSONObject("params");
                // Type 1 opens the theme list and type 2 also adds the themename extra. Any other
                // type leaves the Intent without a target, so startActivity throws into the catch,
                // which reports status -1.
                int type = params.getInt("type");
                Intent intent = new Intent();
                if (type == 1) {// 全部主题
                    intent.setClass(mContext, ThemeRelatedActivity.class);
                } else if (type == 2) {// 指定主题
                    intent.setClass(mContext, ThemeRelatedActivity.class);
                    intent.putExtra("themename", params.get("name").toString());
                }
                mContext.startActivity(intent);
            } else if ("jump2Topic".equals(result.action)) { // 话题
                JSONObject params = jsonObject.getJSONObject("params");
                String topicId = params.getString("questid");
            } else if ("canShare".equals(result.action)) {  // 是否显示分享
                JSONObject params = jsonObject.getJSONObject("params");
                // org.json's getBoolean also accepts the strings "true" and "false". The flag goes
                // to the host under tag 2.
                boolean shareFlag = params.getBoolean("canShare");
                commonCallback.callback(2, shareFlag);

            } else if ("webClose".equals(result.action)) { // 关闭页面
                // Closes the hosting activity directly, with no reply to the page.
                mContext.finish();
            } else if ("shareInfo".equals(result.action)) { //分享
                JSONObject params = jsonObject.getJSONObject("params");
                // The raw params JSONObject, not the parsed bean, goes to the host under tag 3.
                commonCallback.callback(3, params);

            } else if ("videoChatPay".equals(result.action)) { // 视频通话支付

                JSONObject params = jsonObject.getJSONObject("params");
                // If isok is missing, getBoolean throws into the catch and the activity stays
                // open. Otherwise the activity finishes whatever isok holds.
                boolean isok = params.getBoolean("isok");
                mContext.finish();
            } else if ("jumpToUserPage".equals(result.action)) { // 进入用户详情页
                // Uses the parsed bean's fields. A missing params object raises a
                // NullPointerException, which the catch below turns into status -1.
                ActionUtil.goToUserInfo(mContext, result.params.userid, result.params.utype);
            } else if ("jumpToNewList".equals(result.action)) { // 获取一般文章列表
                ArticleActivity.start(mContext, result.params.title, "", result.params.data);
            } else if ("aliPay".equals(result.action)) { // 阿里云支付
                // The pay callback is set before payOnLine runs. Of its overrides, only payFailed
                // adds a toast.
                AliyunPay.get().setAliyunPayCallback(new AliyunPayCallbackImpl() {
                    @Override
                    public void payFailed(int resultStatus, String memo) {
                        super.payFailed(resultStatus, memo);
                        ToastUtils.toast("支付失败");
                    }

                    @Override
                    public void paySuccess(PayResult payResult) {
                        super.paySuccess(payResult);
                    }

                    @Override
                    public void payAsyncSuccess(PayResult payResult) {
                        super.payAsyncSuccess(payResult);
                    }
                });
                AliyunPay.get().payOnLine(mContext, "");

            } else if ("wechatPay".equals(result.action)) { // 微信支付：不做处理
            } else if ("qqtalk".equals(result.action)) { // 唤起外部应用聊天  暂无返回
                // jumpurl is parsed as an intent: URI. Adding CATEGORY_BROWSABLE and clearing the
                // component and selector limits the launch to activities that accept a browsable
                // implicit intent. It starts only if resolveActivity finds a default handler.
                JSONObject params = jsonObject.getJSONObject("params");
                String jumpUrl = params.getString("jumpurl");
                if (!TextUtils.isEmpty(jumpUrl)) {
                    try {
                        Intent intent = Intent.parseUri(jumpUrl, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                        }
                        if (intent != null && mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            mContext.startActivity(intent);
                        }
                    } catch (URISyntaxException e) {
                        // A malformed jumpurl is only logged, and the page gets no reply.
                        Logger.logThrowable(e, Log.WARN);
                    }

                }
            } else if ("outFullScreen".equals(result.action)) { //点竖屏：outFullScreen
                // Posted to the main looper like the other UI work here, because this method runs
                // on the bridge thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                });
            } else if ("intoFullScreen".equals(result.action)) {//点全屏：intoFullScreen
                new Handler(Looper.getMainLooper()).post(() -> {
                    mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                });
            } else if ("jump2Tag".equals(result.action)) { // 标签下任务列表
                JSONObject params = jsonObject.getJSONObject("params");
                String tname = params.getString("tname");
                String data = params.getString("data");
                if (!TextUtils.isEmpty(tname)) {
                    // An empty tname opens nothing and sends no reply.
                    ArticleActivity.start(mContext, tname, null, data);
                }
            } else if ("downLoadVideo".equals(result.action)) { //视频下载
                OssDownloadInfo ossDownloadInfo = new OssDownloadInfo();
                ossDownloadInfo.setVideoUrl(result.params.videoURL);
                // An anonymous BasePresenter with a null view is built here only to call
                // downLoadClick with the video URL and the logged-in user.
                new BasePresenter<MvpView>(null) {
                }.downLoadClick(mContext, ossDownloadInfo, CommonUtil.getLoginUser());

            }
        } catch (Exception e) {
            // The error reply wraps the JSON in quotes, so callbacks receives a string, for
            // example callbacks('{"status":-1,"_action":"pay"}'). Success replies pass an object
            // instead. _action is empty if no request was ever parsed.
            mContext.runOnUiThread(() ->
                    mWebView.loadUrl("javascript:callbacks('{\"status\":-1,\"_action\":\"" + (result == null ? "" : result._action) + "\"}')", commonCallback.getMapStr())
            );
            Logger.logThrowable(e, Log.WARN);
        }
    }

    // 访问QQ
    private void openQQ(String qq) {
        // With no stored user id, the login screen opens, using startActivityUp when the host is a
        // BaseMvpActivity. Execution still goes on to launch QQ right after.
        if (TextUtils.isEmpty(GlobalConstants.getUserId())) {
            Intent intent1 = new Intent(mContext, UserLoginActivity.class);
            intent1.putExtra("isFromLogin", true);
            if (mContext instanceof BaseMvpActivity) {
                ((BaseMvpActivity) mContext).startActivityUp(intent1);
            } else {
                mContext.startActivity(intent1);
            }

        }
        if (checkApkExist(mContext, "com.tencent.mobileqq")) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri
                    .parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } else {
            ToastUtils.toast("请先安装QQ");
        }
    }

    /**
     * 判断指定包名的应用是否已安装
     *
     * @param context
     * @return true表示已安装 false表示未安装
     */
    private boolean checkApkExist(Context context, String packageName) {
        // An empty name returns false before the package list is fetched.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Fetches every installed package and compares names one by one until a match.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    private boolean checkInstall(String packagename) {
        PackageInfo packageInfo = null;
        try {
            // A missing package makes getPackageInfo throw. The catch logs it and leaves
            // packageInfo null, so the method returns false.
            packageInfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            Logger.logThrowable(e, Log.WARN);
        }
        return packageInfo != null;
    }

    /**
     * Tries the BAIDUPACKAGENAME app, then the GAODEPACKAGENAME app, and otherwise shows a toast.
     * The origin is always the location stored in SPRuntimeUtil. An empty destname becomes 目的地.
     */
    private void callBaiduMap(String lat, String lng, String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "目的地";
        }
        if (checkInstall(BAIDUPACKAGENAME)) {
            try {

                // The #Intent;...;end suffix makes parseUri set the bdapp scheme and the target
                // package. With lat 30.1 and lng 120.2, the destination part reads
                // destination=latlng:30.1,120.2|name:目的地.
                String uriStr = "intent://map/direction?origin=latlng:" + SPRuntimeUtil.getLat() + "," + SPRuntimeUtil.getLon() + "|name:我的位置&destination=latlng:" + lat + "," + lng + "|name:" + subTitle + "&mode=driving&src=yourCompanyName|com.minelio.szy" +
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent = Intent.parseUri(uriStr, 0);
                mContext.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (checkInstall(GAODEPACKAGENAME)) {
            // Route URI with the stored location as start and the given point as end. setPackage
            // pins the intent to the GAODEPACKAGENAME app.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://route?sourceApplication=" + "com.minelio.szy" +
                            "&slat=" + SPRuntimeUtil.getLat() + "&slon=" + SPRuntimeUtil.getLon() + "&sname=我的位置&dlat=" + lat + "&dlon=" + lng + "&dname=" + subTitle + "&dev=0&m=2&t=2" + "&showType=1"));
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent);
        } else {
            ToastUtils.toast("请安装百度或高德地图");
        }
    }
}
