/*
 * Hosts a pull-to-refresh WebView that loads the live page URL from HostHelper with a fixed set of
 * extra request headers, and connects page scripts to native code. initView wires the refresh
 * listener and the WebView settings, then initData triggers the first auto refresh, and that
 * refresh listener performs the actual load. Pages call invokeMethod through "jsInterface" to ask
 * for home status, open a second WebView activity or hand over share info. After each page
 * finishes, an injected script passes the contents of the element with id "share" to getSource,
 * which builds the collection beans and falls back to the share fields and the title.
 * onPageStarted clears that per-page state, and the chrome client swaps the WebView for a
 * fullscreen video container.
 */
package com.minelio.szy.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.base.callback.MsbWebChromeClient;
import com.minelio.szy.bean.JsInvokeNativeResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.databinding.FragmentLiveBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.DataUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class LiveFragment extends BaseMvpFragment<FragmentLiveBinding, BasePresenter> {

    public static final String TITLE_FLAG = "title";
    public static final String TITLE_SHOW_FLAG = "title_show";
    /**
     * Extra HTTP headers sent with the refresh loads and the JS callback; filled once in
     * initWebViewSettings, so Timestamp holds the setup time rather than the time of each request.
     */
    private final HashMap<String, String> headMap = new HashMap<>();
    private String title = "";
    private boolean mIsShowTitle;
    private CollectRequestBean collectRequestBean;
    private String weburl;
    /**
     * Set by a main-frame load error and cleared on each pull-to-refresh; onPageFinished hides the
     * refresh layout while it is true.
     */
    private boolean isErrorPage;
    //视频全屏参数
    public View xCustomView;
    /**
     * Kept from onShowCustomView so that onHideCustomView can tell the WebView the fullscreen view
     * was dismissed.
     */
    public WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * Poster bitmap and loading view are created lazily on first request and then reused.
     */
    public Bitmap xdefaltvideo;
    public View xprogressvideo;
    /**
     * Replaces JS alerts with a native dialog and moves fullscreen video into videoHiddenLayout in
     * place of the WebView.
     */
    MsbWebChromeClient mWebChromeClient = new MsbWebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("确定", null);
            // Consuming every key, Back included, together with setCancelable(false) means the
            // dialog closes only through its button.
            builder.setOnKeyListener((dialog, keyCode, event) -> true);
            builder.setCancelable(false);
            builder.create().show();
            // The alert is confirmed at once rather than when the button is pressed, so the page
            // script continues while the dialog is still showing.
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // The WebView is hidden before the duplicate check, so a second request also leaves it
            // hidden while the first fullscreen view stays in place.
            viewBinding.refreshWebView.setVisibility(View.GONE);
            //如果一个视图已经存在，那么立刻终止
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            viewBinding.videoHiddenLayout.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            viewBinding.videoHiddenLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            if (xCustomView == null) {// 不是全屏播放状态
                return;
            }
            xCustomView.setVisibility(View.GONE);
            viewBinding.videoHiddenLayout.removeView(xCustomView);
            xCustomView = null;
            viewBinding.videoHiddenLayout.setVisibility(View.GONE);
            // The callback is notified only after the view is detached and the container is
            // hidden; then the WebView is shown again.
            xCustomViewCallback.onCustomViewHidden();
            viewBinding.refreshWebView.setVisibility(View.VISIBLE);
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (xdefaltvideo == null) {
                // Decoded once from the launcher icon and cached in xdefaltvideo.
                xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            return xdefaltvideo;
        }

        @Nullable
        @Override
        public View getVideoLoadingProgressView() {
            if (xprogressvideo == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                xprogressvideo = inflater.inflate(R.layout.view_video_loading_progress, null);
            }
            return xprogressvideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) { }
    };
    private String share_title;
    private String share_url;
    private String share_img;
    private CustomBean customBean;

    /**
     * Stores the title and the title-visibility flag as arguments, which onCreate reads back.
     */
    public static LiveFragment getInstance(String title, boolean isShowTitle) {
        LiveFragment webViewFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_FLAG, title);
        bundle.putBoolean(TITLE_SHOW_FLAG, isShowTitle);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_FLAG);
            mIsShowTitle = getArguments().getBoolean(TITLE_SHOW_FLAG);
        }
    }

    @Override
    public void initView(View view) {
        initPullToRefreshWebView();
        initWebViewSettings();
    }

    @Override
    public void initData() {
        // Posted so that autoRefresh runs after the current layout pass; the refresh listener then
        // performs the first page load.
        viewBinding.webviewLayout.post(() -> viewBinding.webviewLayout.autoRefresh());
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; nothing in this fragment calls mPresenter.
        return null;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // dismissLoading is also posted from onPageFinished and called in onDestroy, so the
        // binding may already be null here.
        if (viewBinding == null) {
            return;
        }
        viewBinding.webviewLayout.finishRefresh();
        viewBinding.webviewLayout.finishLoadMore();
    }

    private void initPullToRefreshWebView() {
        // Reloads weburl, which onPageStarted updates to the last page that started loading, so a
        // refresh reloads the page the user navigated to, not necessarily the start URL.
        viewBinding.webviewLayout.setOnRefreshListener(refreshLayout -> {
            isErrorPage = false;
            viewBinding.refreshWebView.loadUrl(weburl, headMap);
        });
        viewBinding.liveTitleView.setVisibility(mIsShowTitle ? View.VISIBLE : View.GONE);
        viewBinding.liveTitleView.setLeftIv(0);
    }

    private void initWebViewSettings() {
        WebSettings settings = viewBinding.refreshWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        // Caching is off, so every load fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);//允许执行Js
        // Appends a marker with the app version code to the default user agent; headMap separately
        // sends a User-Agent header.
        settings.setUserAgentString(settings.getUserAgentString() + "[msb,android," + GlobalConstants.versionCode + "]");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.refreshWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//允许加载http图片
        }
        MyWebViewClient webViewClient = new MyWebViewClient();
        viewBinding.refreshWebView.setWebViewClient(webViewClient);
        viewBinding.refreshWebView.setWebChromeClient(mWebChromeClient);

        // The start URL is assigned here, so the refresh listener must not fire before this method
        // runs; initView calls both setup methods first and initData only posts the refresh.
        weburl = HostHelper.getMsbLive();
        // Exposes invokeMethod to pages as window.jsInterface and getSource as window.java_obj.
        viewBinding.refreshWebView.addJavascriptInterface(this, "jsInterface");
        viewBinding.refreshWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        headMap.put("cversion", GlobalConstants.ClientVersionCode);
        String userId = GlobalConstants.getUserId();
        // The userid header is added only when a user id is present.
        if (userId != null) {
            headMap.put("userid", userId);
        }
        headMap.put("adsrefer", GlobalConstants.adsrefer);
        headMap.put("Referer", "");
        headMap.put("registrationid", GlobalConstants.jpushRegistrationID);
        headMap.put("sversion", GlobalConstants.Sversion);
        headMap.put("imei", DataUtil.getDeviceId());
        headMap.put("platform", "1");
        headMap.put("User-Agent", "msb-apk");
        headMap.put("opertaion", GlobalConstants.SystemVersion);
        headMap.put("deviceid", GlobalConstants.PhoneModel);
        headMap.put("Timestamp", System.currentTimeMillis() + "");//时间戳
        headMap.put("network", GlobalConstants.NETWORK + "");//网络类型
        headMap.put("channel", GlobalConstants.UMENG_CHANNEL);
        headMap.put("screenwidth", DeviceUtil.getScreenWidth() + "");
        headMap.put("screenheight", DeviceUtil.getScreenHeight() + "");
    }

    /**
     * Called from page scripts on a WebView background thread, so UI work is posted with
     * runOnUiThread. param is JSON with an action field: "goSecondWebview" opens WebViewActivity
     * with its url, and "getIsIndex" answers by calling the page's callbacks() with {"_action":
     * <request _action>, "data": {"homepage": "1"}}. Parse errors are logged and otherwise
     * ignored.
     */
    @JavascriptInterface
    public void invokeMethod(String methodName, String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            Gson gson = new GsonBuilder().create();
            JsInvokeNativeResult result = gson.fromJson(param, JsInvokeNativeResult.class);
            if (!TextUtils.isEmpty(result.action) && "getIsIndex".equals(result.action)) {
                JSONObject resultJSON = new JSONObject();
                JSONObject resultData = new JSONObject();
                resultData.put("homepage", "1");
                resultJSON.put("_action", result._action);
                resultJSON.put("data", resultData);
                // The page may call after the view is destroyed, so the binding is checked on the
                // UI thread before use.
                mContext.runOnUiThread(() -> {
                    if (viewBinding == null) {
                        return;
                    }
                    // Loading a javascript: URL runs the callback inside the current page.
                    viewBinding.refreshWebView.loadUrl("javascript:callbacks(" + resultJSON.toString() + ")", headMap);
                });
            } else if (!TextUtils.isEmpty(result.action) && "goSecondWebview".equals(result.action)) {
                String linkurl = result.url;
                mContext.runOnUiThread(() -> {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("weburl", linkurl);
                    startActivity(intent);
                });
            } else if ("shareInfo".equals(result.action)) {
                // getJSONObject and getString throw when params or any of title, url or img is
                // missing; the fields not yet assigned then keep their values, and the error is
                // logged.
                JSONObject params = jsonObject.getJSONObject("params");
                if (params != null) {
                    share_title = params.getString("title");
                    share_url = params.getString("url");
                    share_img = params.getString("img");
                }
            }
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }

    // 滚动回顶部
    public void scrollToTop() {
        viewBinding.refreshWebView.scrollTo(0, 0);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        viewBinding.refreshWebView.setWebChromeClient(null);
        viewBinding.refreshWebView.setWebChromeClient(null);
        // Stops any pending refresh and load-more animation before the fragment goes away.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bridge exposed as java_obj; the script injected in onPageFinished calls getSource with the
     * share element's inner HTML.
     */
    private final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            // Empty content leaves both beans null, as reset in onPageStarted.
            if (TextUtils.isEmpty(html)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(html);
                customBean = new CustomBean(jsonObject, weburl);
                collectRequestBean = new CollectRequestBean(jsonObject);
                // The URL falls back from the page's own value to share_url from shareInfo and
                // then to weburl; for example, with no url in the JSON and share_url still "",
                // weburl is used.
                if (TextUtils.isEmpty(collectRequestBean.url)) {
                    if (TextUtils.isEmpty(share_url)) {
                        collectRequestBean.url = weburl;
                    } else {
                        collectRequestBean.url = share_url;
                    }
                }
                // The description falls back to share_title and then to the title from the
                // arguments.
                if (TextUtils.isEmpty(collectRequestBean.desc)) {
                    if (TextUtils.isEmpty(share_title)) {
                        collectRequestBean.desc = title;
                    } else {
                        collectRequestBean.desc = share_title;
                    }
                }
                // A snapshot is attached only when shareInfo supplied an image.
                if (!TextUtils.isEmpty(share_img)) {
                    SnapshotBean snapshotBean = new SnapshotBean();
                    snapshotBean.kCollectImageURL = share_img;
                    collectRequestBean.snapshot = snapshotBean.getSnapshotGsonString();
                }
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
        }
    }

    class MyWebViewClient extends WebViewClient {

        /**
         * After each load, stops the refresh indicator, hides the layout for an error page, then
         * injects the collection script.
         */
        public void onPageFinished(WebView view, String url) {
            if (viewBinding != null) {
                viewBinding.webviewLayout.post(() -> dismissLoading());
                viewBinding.webviewLayout.setVisibility(isErrorPage ? View.GONE : View.VISIBLE);
                //js注入用于采集
                view.loadUrl("javascript:window.java_obj.getSource(document.getElementById('share').innerHTML);");
            }
            super.onPageFinished(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the current URL for refresh and collection fallback, and resets the share
            // and collection state so values from the previous page are not carried into the new
            // one.
            weburl = url;
            super.onPageStarted(view, url, favicon);
            collectRequestBean = null;
            customBean = null;
            share_title = "";
            share_url = "";
            share_img = "";
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load; no certificate error is ever proceeded past.
            handler.cancel();
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Older error callback; the newer overload forwards main-frame failures here.
            isErrorPage = true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures mark the page as an error; failing subresources are
            // ignored.
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Returning false lets the WebView load every navigation itself, so links open inside
            // this fragment.
            return false;
        }
    }
}
