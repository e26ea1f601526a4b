/*
 * Shows a web page inside the app and connects it to native features. initView reads the URL,
 * title and button mode from the launching Intent, builds a header map, configures the WebView and
 * registers two JavaScript bridges ("android_js" and "jsInterface") before loading the page. Each
 * bridge reports numbered actions to its own callback, which can change the title, set up sharing,
 * open new screens, start WeChat login through JShare, or call page functions back through
 * javascript: URLs. MyWebViewClient decides which links stay in the WebView and which go to other
 * apps. Per-page share and collect state is reset in onPageStarted, and the title-bar icons are
 * enabled again in onPageFinished.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.MD5;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.base.callback.InJavaScriptLocal;
import com.minelio.szy.base.callback.InJavaScriptLocalObj;
import com.minelio.szy.base.callback.MsbWebChromeClient;
import com.minelio.szy.base.callback.WebViewJSCallback;
import com.minelio.szy.bean.JsInvokeNativeResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.databinding.ActivityWebviewBinding;
import com.minelio.szy.event.ChangeChooseCollegeEvent;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.mvp.presenter.WebViewPresenter;
import com.minelio.szy.mvp.view.WebViewView;
import com.minelio.szy.service.InitService;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.share.ShareBoardManager;
import com.minelio.szy.utils.share.ShareInfo;
import com.minelio.szy.widget.MsbWebView;
import com.minelio.szy.widget.dialog.AgreementDialog;
import com.minelio.szy.widget.dialog.ConfirmDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*内置WebView页面*/
public class WebViewActivity extends BaseMvpActivity<ActivityWebviewBinding, WebViewPresenter> implements View.OnClickListener, WebViewView {
    /**
     * Headers sent with the first load and with later links to the same host. prepareHeaderMap
     * fills the map once in initView. After that, only "Referer" changes, in
     * shouldOverrideUrlLoading. Both JS callbacks return this same map from getMapStr, so they see
     * those changes.
     */
    private final HashMap<String, String> headMap = new HashMap<>();
    /**
     * URL of the current page. It starts from the "weburl" extra, or an empty string if that is
     * missing, and is replaced by the data Uri's query when one is present. Every onPageStarted
     * overwrites it again.
     */
    private String webUrl;
    /**
     * Previous page URL, used as the Referer for the next http navigation. It is set together with
     * webUrl at the first load and at each page start.
     */
    private String oldWebUrl;
    private String title;
    /**
     * Collect id of the current page. A non-empty value means the page is collected and marks the
     * star icon as selected in setTitleRight. The presenter callbacks update it.
     */
    private String collectedIds;
    /**
     * Host of the first loaded URL. Links whose host matches it, ignoring case, are loaded with
     * headMap. Links to other hosts are loaded without it.
     */
    private String homeHost;

    /**
     * Raised from 0 to 1 in onResume, and only after the agreement has been accepted. It never
     * goes higher.
     */
    private int permissionStorage;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * File-chooser callback from onShowFileChooser. onActivityResult answers it for request code
     * 4099 and then sets it to null, so the WebView gets exactly one answer per request.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Built lazily by prepareCollectRequestBean and set back to null at each page start, so every
     * page gets a new request.
     */
    private CollectRequestBean collectRequestBean;

    /**
     * Fullscreen video view supplied by the page. It is non-null only while that view is attached
     * to videoHiddenLayout.
     */
    private View xCustomView;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private Bitmap xDefaultVideoPoster;
    private View xProgressVideo;
    /**
     * 为true时分享使用页面提供的标题、链接、图片和描述
     */
    private boolean isInvokeService;
    /**
     * Share data from the legacy bridge's action 3. onPageStarted clears title, url and desc to
     * empty strings, but keeps share_img.
     */
    private String share_title;
    private String share_url;
    private String share_img;
    private String share_desc;
    /**
     * Share record for the current page. It is rebuilt when null and reset on page start and on
     * in-app http navigations other than course detail.
     */
    private CustomBean customBean;
    /**
     * Source code from the "page_from" extra. The value 1 hides the title bar and runs the
     * agreement flow. Other values, including the default -1, change nothing.
     */
    private int pageFrom;

    /**
     * Uses the defaults show_share 1 (share and collect both shown), page_from -1 and no share
     * image.
     */
    public static void start(Context context, String weburl, String title) {
        start(context, weburl, title, 1, -1, null);
    }

    public static void start(Context context, String weburl, String title, int show_share) {
        start(context, weburl, title, show_share, -1, null);
    }

    public static void start(Context context, String weburl, String title, int show_share, int page_from) {
        start(context, weburl, title, show_share, page_from, null);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not a BaseMvpActivity. Android
     * needs a new task to start an activity from a non-activity context such as a service. The
     * title extra is written only when non-null, so initView reads null for it otherwise.
     */
    public static void start(Context context, String weburl, String title, int show_share, int page_from, String share_img) {//show_share: 2=不显示按钮 3=只显示分享 其他=显示分享和收藏
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("weburl", weburl);
        if (title != null)
            intent.putExtra("title", title);
        intent.putExtra("page_from", page_from);
        intent.putExtra("share_image", share_img);
        intent.putExtra("show_share", show_share);
        if (!(context instanceof BaseMvpActivity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the same Intent without starting it and without page_from or share_image. initView
     * then reads page_from as -1 and share_image as null.
     */
    public static Intent getIntent(Context context, String weburl, String title, int show_share) {//show_share: 2=不显示按钮 3=只显示分享 其他=显示分享和收藏
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("weburl", weburl);
        if (title != null)
            intent.putExtra("title", title);
        intent.putExtra("show_share", show_share);
        return intent;
    }

    /**
     * Passing 0 as the icon resource clears that slot. For example, showShare 3 shows only the
     * share icon. The default branch also shows the star, selected when collectedIds is non-empty.
     */
    private void setTitleRight(int showShare) {
        if (showShare == 2) {//不显示分享和收藏
            mTitleView.setRightIv0(0).setRightIv1(0);
        } else if (showShare == 3) {//只显示分享
            mTitleView.setRightIv0(R.mipmap.ic_share);
            mTitleView.setRightIv1(0);
        } else {
            mTitleView.setRightIv0(R.mipmap.ic_share).setRightIv1(R.drawable.selector_star);
            mTitleView.getRightIv1().setSelected(!TextUtils.isEmpty(collectedIds));
        }
    }

    /**
     * A null or empty title gives a fixed invitation text. Any other title is placed inside a
     * recommendation sentence.
     */
    private String getShareDesc() {
        return TextUtils.isEmpty(title) ? "下载美术宝艺考App，和800万艺考小伙伴一起进步吧！"
                : "我觉得" + title + "非常不错，推荐你也来看看【找画室，上美术宝】#美术宝#美术生学习神器";
    }

    private String getShareTitle() {
        return TextUtils.isEmpty(title) ? "美术宝艺考邀您一起来～" : title;
    }

    /**
     * On the first call, builds a type "4" request. If the page supplied share data
     * (isInvokeService), it uses share_url for the MD5 mainid, the url and share_img for the
     * snapshot. Otherwise it uses webUrl, title and an empty image. On later calls it only fills a
     * blank url or desc, preferring share values over page values. It replaces the snapshot only
     * when share_img is non-empty. For example, a blank url with share_url empty falls back to
     * webUrl.
     */
    private void prepareCollectRequestBean() {
        if (collectRequestBean == null) {
            collectRequestBean = new CollectRequestBean();
            collectRequestBean.type = "4";
            if (isInvokeService) {
                collectRequestBean.mainid = MD5.toMd5(share_url);
                SnapshotBean snapshot = new SnapshotBean();
                snapshot.kCollectImageURL = share_img;
                collectRequestBean.snapshot = snapshot.getSnapshotGsonString();
                collectRequestBean.url = share_url;
                collectRequestBean.desc = share_title;
            } else {
                collectRequestBean.mainid = MD5.toMd5(webUrl);
                SnapshotBean snapshot = new SnapshotBean();
                snapshot.kCollectImageURL = "";
                collectRequestBean.snapshot = snapshot.getSnapshotGsonString();
                collectRequestBean.url = webUrl;
                collectRequestBean.desc = title;
            }
        } else {
            collectRequestBean.url = TextUtils.isEmpty(collectRequestBean.url) ? ((TextUtils.isEmpty(share_url) ? webUrl : share_url)) : collectRequestBean.url;
            collectRequestBean.desc = TextUtils.isEmpty(collectRequestBean.desc) ? ((TextUtils.isEmpty(share_title) ? title : share_title)) : collectRequestBean.desc;
            if (!TextUtils.isEmpty(share_img)) {
                SnapshotBean snapshot = new SnapshotBean();
                snapshot.kCollectImageURL = share_img;
                collectRequestBean.snapshot = snapshot.getSnapshotGsonString();
            }
        }
    }

    /**
     * Reads every value from GlobalConstants when called, so "Timestamp" stays fixed at the moment
     * the activity was created. "userid" is added only when user info is present. "Referer" starts
     * empty and is updated on navigation.
     */
    private void prepareHeaderMap() {
        headMap.put("cversion", GlobalConstants.ClientVersionCode);
        if (GlobalConstants.userInfo != null)
            headMap.put("userid", GlobalConstants.userInfo.mongo_id);
        headMap.put("adsrefer", GlobalConstants.adsrefer);
        headMap.put("Referer", "");
        headMap.put("registrationid", GlobalConstants.jpushRegistrationID);
        headMap.put("sversion", GlobalConstants.Sversion);
        headMap.put("imei", DataUtil.getDeviceId());
        headMap.put("platform", "1");
        headMap.put("User-Agent", "msb-apk");
        headMap.put("opertaion", GlobalConstants.SystemVersion);
        headMap.put("deviceid", GlobalConstants.PhoneModel);
        headMap.put("Timestamp", System.currentTimeMillis()+"");
        headMap.put("network", GlobalConstants.NETWORK+"");
        headMap.put("channel", GlobalConstants.UMENG_CHANNEL);
        headMap.put("screenwidth", DeviceUtil.getScreenWidth()+"");
        headMap.put("screenheight", DeviceUtil.getScreenHeight()+"");
        headMap.put("Authorization", "bearer " + GlobalConstants.Authorization);
    }

    /**
     * The customBean is built only when it is null, and it stores the url as passed. The ShareInfo
     * falls back to webUrl when the url is empty. In that case the share sheet gets webUrl while
     * customBean.url keeps the empty value.
     */
    private void share(String title, String url, String picture, String desc) {
        if (customBean == null) {
            customBean = new CustomBean();
            customBean.type = "4";
            customBean.mainid = MD5.toMd5(url);
            customBean.url = url;
            customBean.imgurl = picture;
            customBean.desc = title;
        }
        url = TextUtils.isEmpty(url) ? webUrl : url;
        ShareBoardManager.getInstance().setActivity(mContext).showShare(new ShareInfo(picture, title, desc, url));
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initData() {

    }

    /**
     * Switches to editing mode: opens the keyboard on the post field, swaps the start bar for the
     * post bar and shows the dark cover, which closes the editor when tapped.
     */
    private void showInput() {
        DeviceUtil.showSoftInput(viewBinding.llPostSendmessage);
        viewBinding.llPostComment.setVisibility(View.VISIBLE);
        viewBinding.llStartComment.setVisibility(View.GONE);
        viewBinding.commentBgBlackCover.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showInput, hiding the keyboard, the post bar and the cover.
     */
    public void hideInputMode() {
        DeviceUtil.hideSoftInput(viewBinding.llPostSendmessage);
        viewBinding.llPostComment.setVisibility(View.GONE);
        viewBinding.llStartComment.setVisibility(View.VISIBLE);
        viewBinding.commentBgBlackCover.setVisibility(View.GONE);
    }

    /**
     * A negative top margin equal to the status bar height lets the content draw under the status
     * bar. onConfigurationChanged later sets this margin to 0 or 48dp.
     */
    @Override
    protected void initView() {
        ((ViewGroup.MarginLayoutParams) viewBinding.contentLayout.getLayoutParams()).topMargin = -DeviceUtil.getStatusHeight();
        webUrl = getIntent().getStringExtra("weburl");
        webUrl = TextUtils.isEmpty(webUrl) ? "" : webUrl;
        title = getIntent().getStringExtra("title");
        collectedIds = getIntent().getStringExtra("collectedId");
        share_img = getIntent().getStringExtra("share_image");
        pageFrom = getIntent().getIntExtra("page_from", -1);
        // A missing extra gives 0, which falls into the default case of setTitleRight, so both
        // share and collect are shown.
        int show_share = getIntent().getIntExtra("show_share", 0);

        prepareHeaderMap();
        //init WebView settings 以下控件设置顺序不要随意改动!!!!!
        initWebViewSettings();

        viewBinding.webView.setWebViewClient(new MyWebViewClient());
        viewBinding.webView.setWebChromeClient(mWebChromeClient);
        // The chrome client drives the WebView's own progress bar while pages load.
        mWebChromeClient.setProgressbar(viewBinding.webView.getProgressbar());
        viewBinding.webView.setDownloadListener(new MyWebViewDownLoadListener());
        viewBinding.webView.setOnScrollChangeListener(new WebViewScrollChangeListener());

        mTitleView.setSetCenterTvPadding(true);
        mTitleView.setTitle(title).setLeftIv(R.mipmap.ic_cancel_black).setCallback(titleCallback);
        // Both icons stay disabled until onPageFinished, so they cannot be used before a page has
        // loaded.
        mTitleView.getRightIv0().setEnabled(false);
        mTitleView.getRightIv1().setEnabled(false);
        setTitleRight(show_share);
        // When page_from is 1, the title bar is hidden and the agreement check runs. Services
        // start only after the user agrees.
        if (pageFrom == 1) {//隐藏标题栏，同意协议后初始化服务
            mTitleView.setVisibility(View.GONE);
            showAgreeDialog();
        }
        //处理uri
        Uri data = getIntent().getData();
        // A data Uri replaces webUrl and title with its "weburl" and "title" query values. This
        // happens after the title bar was set, so the bar keeps the extra's title until
        // onReceivedTitle runs.
        if (data != null) {
            webUrl = data.getQueryParameter("weburl");
            title = data.getQueryParameter("title");
        }
        // Both interfaces are added before loadUrl, so the first page can already call them. The
        // page reaches them as window.android_js and window.jsInterface.
        viewBinding.webView.addJavascriptInterface(new InJavaScriptLocalObj(commonCallback), "android_js");
        viewBinding.webView.addJavascriptInterface(new InJavaScriptLocal(this, viewBinding.webView, legacyCallback), "jsInterface");
        viewBinding.webView.loadUrl(webUrl, headMap);
        oldWebUrl = webUrl;
        // The host of the first URL becomes the home host used to decide which later links get the
        // custom headers.
        homeHost = Uri.parse(webUrl).getHost();
        Logger.log("initView: "+webUrl, Log.INFO, "WebViewActivity");
        viewBinding.llPostCommentCancel.setOnClickListener(this);
        viewBinding.commentBgBlackCover.setOnClickListener(this);
        viewBinding.llPostCommentSubmit.setOnClickListener(this);
        viewBinding.llStartSendmessage.setOnClickListener(this);
        viewBinding.commentNoLayout.setOnClickListener(this);
        viewBinding.commentGoTop.setOnClickListener(this);
    }

    /**
     * JavaScript and DOM storage are turned on for the page scripts and bridges. The user agent
     * gets a marker appended, such as "...[szy,android,N]" where N is GlobalConstants.versionCode.
     * Compatibility mode lets an https page load some http content.
     */
    private void initWebViewSettings() {
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "[szy,android," + GlobalConstants.versionCode + "]");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        //应用缓存路径
        webSettings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        //设置数据库
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * In landscape, back first returns the screen to portrait and does not step back in history.
     * The next back press then navigates.
     */
    private void goBack() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//判断是否横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            viewBinding.webView.goBack();
        }
    }

    /**
     * Data collection is switched off before the answer is known. An earlier acceptance skips the
     * dialogs and starts the service directly. Choice 1 saves the acceptance and starts the
     * service. Choice 0 moves to a second, stricter dialog.
     */
    private void showAgreeDialog() {
        JCollectionAuth.setAuth(mContext, false);
        if (SPRuntimeUtil.getAgreementAgree()) {
            initService();
        } else {
            String title = getString(R.string.agreement_title);
            AgreementDialog.showDialog(mContext, title, "不同意", "同意并继续", choice -> {
                switch (choice) {
                    case 0:
                        showAgreeDialog2();
                        break;
                    case 1:
                        SPRuntimeUtil.setAgreementAgree(true);
                        initService();
                        break;
                }
            });
        }
    }

    /**
     * Last chance to agree: choice 0 closes this screen, and choice 1 saves the acceptance and
     * starts the service, as in the first dialog.
     */
    private void showAgreeDialog2() {
        String content = getString(R.string.agreement_content2);
        ConfirmDialog.showDialog(mContext, null, content, "不同意并退出",
                "同意并使用", choice -> {
                    switch (choice) {
                        case 0:
                            finish();
                            break;
                        case 1:
                            SPRuntimeUtil.setAgreementAgree(true);
                            initService();
                            break;
                    }
                });
    }

    /**
     * Asks InitService to run its "init_app" work.
     */
    private void initService() {
        Intent service = new Intent(mContext, InitService.class);
        service.putExtra("tag", "init_app");
        startService(service);
    }

    /**
     * Title-bar actions: 2 is the share icon and 3 is the star. The star only checks login;
     * ActionUtil.isLogin is called with true. For sharing, page-supplied data is used when
     * present. Otherwise a customBean built from webUrl is reused until it is reset.
     */
    private final CommonCallback titleCallback = action -> {
        switch (action) {
            case 2://分享
                DeviceUtil.hideSoftInput(viewBinding.llPostSendmessage);
                if (isInvokeService) {
                    share(share_title, share_url, share_img, share_desc);
                } else {
                    if (customBean == null) {
                        customBean = new CustomBean();//添加自定义页面
                        customBean.type = "4";
                        customBean.mainid = MD5.toMd5(webUrl);
                        customBean.url = webUrl;
                        customBean.imgurl = share_img;
                        customBean.desc = getShareTitle();
                    }
                    ShareBoardManager.getInstance().setActivity(mContext).showShare(new ShareInfo(customBean.imgurl, getShareTitle(), getShareDesc(), webUrl));
                }
                break;
            case 3://收藏，仅检查登录
                ActionUtil.isLogin(mContext, true);
                break;
        }
    };

    //js <----->java
    private final WebViewJSCallback commonCallback = new WebViewJSCallback() {

        @Override
        public void callback(int action, Object o) {

            switch (action) {
                // The page reports that the terms were accepted, which is treated like the native
                // agreement dialog's "agree".
                case InJavaScriptLocalObj.IS_ACCEPT_TERMS:
                    SPRuntimeUtil.setAgreementAgree(true);
                    initService();
                    break;
                // Handshake: calls the page's helloAndroid and then passes the push registration
                // id to setDeviceID.
                case -1:
                    viewBinding.webView.post(() -> {
                        String greeting = "helloAndroid";
                        viewBinding.webView.loadUrl("javascript:helloAndroid('" + greeting + "')");
                        viewBinding.webView.loadUrl("javascript:setDeviceID('" + GlobalConstants.jpushRegistrationID + "')");
                    });
                    break;
                // Opens the given URL in a new WebViewActivity with default buttons. The object
                // must be a JsInvokeNativeResult.
                case 2:
                    JsInvokeNativeResult result = (JsInvokeNativeResult) o;
                    start(mContext, result.getUrl(), result.getTitle());
                    break;
                case 3:
                    JsInvokeNativeResult result1 = (JsInvokeNativeResult) o;
                    ShareBoardManager.getInstance().setActivity(mContext)
                            .showShare(new ShareInfo(result1.cover, result1.getTitle(), result1.getDescription(), result1.getUrl()));
                    break;
                // Reads the UMENG_CHANNEL manifest meta-data and drops its first character. For
                // example, "x100" becomes "100". Any failure, such as a missing key, is logged and
                // an empty id is sent.
                case 4:
                    String channelId = "";
                    try {
                        ApplicationInfo appInfo = getPackageManager()
                                .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        Bundle bundle = appInfo.metaData;
                        if (bundle != null) {
                            channelId = bundle.getString("UMENG_CHANNEL").substring(1);
                        }
                    } catch (Exception e) {
                        Logger.logThrowable(e);
                    }
                    final String finalChannelId = channelId;
                    viewBinding.webView.post(() -> viewBinding.webView.loadUrl("javascript:setChannelId('" + finalChannelId + "')"));
                    break;
                case 5:
                    viewBinding.webView.post(() -> viewBinding.webView.loadUrl("javascript:setDeviceID('" + GlobalConstants.jpushRegistrationID + "')"));
                    break;
                // Sends the text "true" or "false" to setWechatInstall, depending on whether the
                // app is installed.
                case 6:
                    boolean isInstalled = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID").isWXAppInstalled();
                    viewBinding.webView.post(() ->
                            viewBinding.webView.loadUrl("javascript:setWechatInstall('" + isInstalled + "')"));
                    break;
                // Starts WeChat login. The result reaches the page later through mAuthListener.
                case 7:
                    doWechatLogin();
                    break;
            }
        }

        // Returns the live map, not a copy made here, so later Referer updates are visible to the
        // bridge.
        @Override
        public Map<String, String> getMapStr() {
            return headMap;
        }

    };

    // The older "invokeMethod" bridge: 1 page title, 2 whether to offer sharing, 3 what to share.
    private final WebViewJSCallback legacyCallback = new WebViewJSCallback() {

        @Override
        public void callback(int action, Object o) {
            runOnUiThread(() -> {
                if (action == 1) {
                    title = (String) o;
                    mTitleView.setTitle(title);
                } else if (action == 2) {
                    setTitleRight((Boolean) o ? 3 : 2);
                } else if (action == 3) {
                    JSONObject params = (JSONObject) o;
                    isInvokeService = true;
                    share_title = params.optString("title");
                    share_url = params.optString("url");
                    share_img = params.optString("img");
                    share_desc = params.optString("desc");
                }
            });
        }

        @Override
        public Map<String, String> getMapStr() {
            return headMap;
        }
    };

    private final MsbWebChromeClient mWebChromeClient = new MsbWebChromeClient() {
        // Once the activity is finishing, the alert is consumed without showing a dialog.
        // result.confirm() runs immediately, so the script continues without waiting for the user.
        // The key listener swallows every key, so only the OK button closes the dialog.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (WebViewActivity.this.isFinishing()) {
                return true;
            }
            android.app.AlertDialog.Builder localBuilder = new android.app.AlertDialog.Builder(view.getContext());
            localBuilder.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
            localBuilder.setOnKeyListener((dialog, keyCode, event) -> true);
            localBuilder.setCancelable(false);
            localBuilder.create().show();
            result.confirm();
            return true;
        }

        // Keeps the callback and returns true, which promises the WebView an answer later.
        // onActivityResult provides it for request code 4099.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadMessageForAndroid5 = filePathCallback;
            ActionUtil.openFileChooser(mContext);
            return true;
        }

        // Rotates to landscape and hides the WebView first. If a custom view is already shown, the
        // new one is declined through its callback and not attached. Otherwise the new view goes
        // into videoHiddenLayout, and its callback is kept for onHideCustomView.
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置屏幕为横屏

            viewBinding.webView.setVisibility(View.GONE);
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            viewBinding.videoHiddenLayout.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            viewBinding.videoHiddenLayout.setVisibility(View.VISIBLE);
        }

        // Does nothing unless a custom view is showing. It returns to portrait, detaches the view
        // and tells the WebView it is hidden, then shows the WebView again.
        @Override
        public void onHideCustomView() {
            if (xCustomView == null)
                return;
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置屏幕为竖屏
            xCustomView.setVisibility(View.GONE);
            viewBinding.videoHiddenLayout.removeView(xCustomView);
            xCustomView = null;
            viewBinding.videoHiddenLayout.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            viewBinding.webView.setVisibility(View.VISIBLE);
        }

        // The poster bitmap is decoded once on first request and reused after that.
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (xDefaultVideoPoster == null) {
                xDefaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            return xDefaultVideoPoster;
        }

        // Inflated once and reused for every video load.
        @Override
        public View getVideoLoadingProgressView() {
            if (xProgressVideo == null) {
                LayoutInflater inflate = LayoutInflater.from(mContext);
                xProgressVideo = inflate.inflate(R.layout.view_video_loading_progress, null);
            }
            return xProgressVideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // modify the web page title.
            WebViewActivity.this.runOnUiThread(() -> {
                if (title.contains("http") || title.contains("https")) {
                    mTitleView.setTitle(WebViewActivity.this.title);
                } else {
                    WebViewActivity.this.title = title;
                    mTitleView.setTitle(title);
                }
            });
        }
    };

    /**
     * Back navigation inside the page is handled first in onKeyDown. A back press that reaches
     * this point closes the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    //刷新收藏状态
    @Override
    public void collectSuccess(CollectResult collectResult) {
        if (TextUtils.isEmpty(collectResult.data.collectid)) {
            ToastUtils.toast("取消收藏成功");
            mTitleView.getRightIv1().setSelected(false);
            collectedIds = null;
        } else {//收藏成功
            ToastUtils.toast("收藏成功");
            mTitleView.getRightIv1().setSelected(true);
            collectedIds = collectResult.data.collectid;
        }
    }

    @Override
    public void isCollected(CollectResult status) {
        if (status.data == null)
            return;
        mTitleView.getRightIv1().setEnabled(true);
        if (TextUtils.isEmpty(status.data.collectid))
            collectedIds = null;
        else
            collectedIds = status.data.collectid;
        mTitleView.getRightIv1().setSelected(status.data.collected);
    }

    @Override
    protected WebViewPresenter getPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    /**
     * The WebView is resumed together with the activity, matching the pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewBinding.webView.onResume();
        if (SPRuntimeUtil.getAgreementAgree()) {
            if (permissionStorage <= 0) {
                permissionStorage++;
            }
        }
    }

    /**
     * Back first closes an open comment editor, copying its draft to the start field with the
     * cursor at the end. Next it steps back in web history if possible. Otherwise the default
     * handling leads to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            InputMethodManager imm = (InputMethodManager) WebViewActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && viewBinding.llPostComment.getVisibility() == View.VISIBLE) {
                viewBinding.commentBgBlackCover.setVisibility(View.GONE);
                viewBinding.llPostComment.setVisibility(View.GONE);
                viewBinding.llStartComment.setVisibility(View.VISIBLE);
                viewBinding.llStartSendmessage.requestFocusFromTouch();
                viewBinding.llStartSendmessage.setText(viewBinding.llPostSendmessage.getText().toString());
                viewBinding.llStartSendmessage.setSelection(viewBinding.llPostSendmessage.getText().toString().length());
                return true;
            }
            if (viewBinding.webView.canGoBack()) {
                goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancel and a tap on the dark cover keep the typed draft by copying it into the start field
     * before the editor is hidden.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_post_comment_cancel://取消评论
            case R.id.comment_bg_black_cover:
                viewBinding.llStartSendmessage.requestFocusFromTouch();
                viewBinding.llStartSendmessage.setText(viewBinding.llPostSendmessage.getText().toString());
                viewBinding.llStartSendmessage.setSelection(viewBinding.llPostSendmessage.getText().toString().length());
                hideInputMode();
                break;
            case R.id.ll_start_sendmessage://唤醒评论
                showInput();
                break;
            case R.id.comment_no_layout:
                // Asks the page to scroll to its discussion, then swaps the button for "go top".
                // The scroll listener can switch them back.
                viewBinding.webView.loadUrl("javascript:jump_discuss()", headMap);
                viewBinding.commentGoTop.setVisibility(View.VISIBLE);
                viewBinding.commentNoLayout.setVisibility(View.GONE);
                break;
            case R.id.comment_go_top:
                viewBinding.webView.loadUrl("javascript:returnTop()", headMap);
                viewBinding.commentGoTop.setVisibility(View.GONE);
                viewBinding.commentNoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Code 4100 delivers a single Uri, or null when cancelled. Code 4099 delivers an array, which
     * is empty when cancelled or when no data came back. Each callback is cleared after its
     * answer, so it is answered only once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 4100) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == 4099) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * Landscape hides the title bar, removes the top margin and calls the page's fullPage.
     * Portrait shows the bar, sets a 48dp margin and calls smallPage.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            mTitleView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) viewBinding.contentLayout.getLayoutParams()).topMargin = 0;
            viewBinding.webView.loadUrl("javascript:window.window.fullPage()");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            mTitleView.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) viewBinding.contentLayout.getLayoutParams()).topMargin = DeviceUtil.dp2px(48.0F);
            viewBinding.webView.loadUrl("javascript:window.smallPage()");
        }
    }

    /**
     * The WebView is destroyed before the activity tears down.
     */
    @Override
    protected void onDestroy() {
        viewBinding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the current URL with new cid and id values. It splits on "&", keeps the first piece
     * and every later piece without "id=", and records the old cid and id from the dropped pieces.
     * For example, "p?a=1&cid=5&id=7" with lid 5 and rid 8 gives oldCid 5 and oldId 7. Because the
     * id differs, it loads "p?a=1&cid=5&id=8". When neither value changes, there is no reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeChooseCollegeEvent event) {
//        刷新当前页面 传递cid和id
        String cid = event.lid;
        String id = event.rid;
        StringBuilder stringBuilder = new StringBuilder();
        String[] strings = viewBinding.webView.getUrl().split("&");
        stringBuilder.append(strings[0]);
        String oldCid = "";
        String oldId = "";
        for (int i = 1; i < strings.length; i++) {
            if (!strings[i].contains("id=")) {
                stringBuilder.append("&").append(strings[i]);
            } else {
                oldCid = strings[i].contains("cid=") ? strings[i].substring(strings[i].lastIndexOf("cid=") + 4) : oldCid;
                oldId = strings[i].contains("id=") && !strings[i].contains("cid=") ? strings[i].substring(strings[i].lastIndexOf("id=") + 3) : oldId;
            }
        }
        //更新当前页面
        if (!cid.equals(oldCid) || !id.equals(oldId)) {
            // Empty values are not appended, so that parameter drops out of the URL. This reload
            // is done without headMap.
            if (StringUtils.isNotEmpty(cid)) {
                stringBuilder.append("&").append("cid=").append(cid);
            }
            if (StringUtils.isNotEmpty(id)) {
                stringBuilder.append("&").append("id=").append(id);
            }
            viewBinding.webView.loadUrl(stringBuilder.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        // After login, resumes the share that needed it. shareIndex 0 maps to 1001, and 2 through
        // 6 map to 1003 through 1007. Index 1 and any other value do nothing.
        switch (event.shareIndex) {
            case 0:
                ShareBoardManager.getInstance().goShare(1001);
                break;
            case 2:
                ShareBoardManager.getInstance().goShare(1003);
                break;
            case 3:
                ShareBoardManager.getInstance().goShare(1004);
                break;
            case 4:
                ShareBoardManager.getInstance().goShare(1005);
                break;
            case 5:
                ShareBoardManager.getInstance().goShare(1006);
                break;
            case 6:
                ShareBoardManager.getInstance().goShare(1007);
                break;
            default:
                break;
        }
    }

    /**
     * 微信登录
     */
    private void doWechatLogin() {
        // An existing authorization goes straight to fetching user info. Otherwise, the
        // authorization's completion in mAuthListener fetches the info.
        boolean isAuthorize = JShareInterface.isAuthorize(Wechat.Name);
        if (isAuthorize) {
            getWechatUserInfo();
        } else {
            JShareInterface.authorize(Wechat.Name, mAuthListener);
        }
    }

    private void getWechatUserInfo() {
        JShareInterface.getUserInfo(Wechat.Name, mAuthListener);
    }

    /**
     * Action 1 is completed authorization, which triggers the user-info request. Action 8 returns
     * user info: its raw data is passed to AppWechatLoginCallback. JSONObject.quote turns the data
     * into a JavaScript string literal with quotes and backslashes escaped. Errors and
     * cancellations are only logged, and the page is not told.
     */
    private final AuthListener mAuthListener = new AuthListener() {
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            switch (action) {
                case 1: {//授权
                    if (data instanceof AccessTokenInfo) {
                        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                        String token = accessTokenInfo.getToken();
                        long expiration = accessTokenInfo.getExpiresIn();
                        String refeshToken = accessTokenInfo.getRefeshToken();
                        String openid = accessTokenInfo.getOpenid();
                        String inf = data.getOriginData();
                        viewBinding.webView.post(() -> getWechatUserInfo());
                    }
                    break;
                }
                case 8: {//获取用户信息
                    if (data != null) {
                        String inf = data.getOriginData();
                        viewBinding.webView.post(() ->
                                viewBinding.webView.loadUrl("javascript:AppWechatLoginCallback(" + JSONObject.quote(inf) + ")"));
                        Logger.log(inf, Log.ERROR);
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.log("xxxxxx1", Log.ERROR);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Logger.log("xxxxxx2", Log.ERROR);
        }
    };

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            Logger.log("shouldOverrideUrlLoading: " + url, Log.INFO, "WebViewActivity");
            // The page being left becomes the Referer for the next page.
            if (url.startsWith("http")) {
                if (!TextUtils.isEmpty(oldWebUrl))
                    headMap.put("Referer", oldWebUrl);
                // A course-detail link with a goodsid opens the native course screen, and the
                // WebView stays on the current page. A link with an empty goodsid does nothing.
                if (url.contains("/videoDetail") && url.contains("goodsid=")) {//课程详情
                    String goodsid = Uri.parse(url).getQueryParameter("goodsid");
                    if (!TextUtils.isEmpty(goodsid)) {
                        CourseDetailActivity.start(mContext, goodsid);
                    }
                } else {
                    // Clears the share record for the new page. Only links on the home host get
                    // the custom headers.
                    customBean = null;
                    String host = Uri.parse(url).getHost();
                    if (host != null && host.equalsIgnoreCase(homeHost)) {
                        view.loadUrl(url, headMap);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            } else if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.logThrowable(e, Log.WARN);
                    ToastUtils.toast("当前设备不支持拨打电话");
                }
                return true;
            } else if (url.startsWith("intent://")) {
                try {
                    Context context = view.getContext();
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.stopLoading();
                        PackageManager packageManager = context.getPackageManager();
                        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null && (fallbackUrl.startsWith("http://") || fallbackUrl.startsWith("https://")))
                                view.loadUrl(fallbackUrl);
                        }
                        return true;
                    }
                } catch (URISyntaxException e) {
                    Logger.logThrowable(e, Log.WARN);
                }

                return false;
            } else {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    Logger.logThrowable(e, Log.WARN);
                }
                return false;
            }
        }

        /**
         * Clears the global adsrefer after the load. headMap keeps the value it copied at
         * creation. The title-bar icons are enabled, and the page's "share" element content is
         * passed to getSource.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            GlobalConstants.adsrefer = "";
            mTitleView.getRightIv0().setEnabled(true);
            mTitleView.getRightIv1().setEnabled(true);
            view.loadUrl("javascript:window.java_obj.getSource(document.getElementById('share').innerHTML);");
            super.onPageFinished(view, url);
        }

        /**
         * Resets all share and collect state so the new page does not reuse the previous page's
         * data. share_img is kept, and both URL fields follow the new URL.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isInvokeService = false;
            collectRequestBean = null;
            customBean = null;
            share_title = share_url = share_desc = "";
            oldWebUrl = webUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        private void setLocalStorage(WebView mWebView) {//local storage
            mWebView.evaluateJavascript("window.localStorage.setItem('token','" +
                    ((GlobalConstants.userInfo == null) ? "" : GlobalConstants.userInfo.mongo_id) + "');", null);
        }

        /**
         * Any certificate error cancels the load, so such pages are never shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
        }
    }

    /**
     * Swaps the two comment buttons: at the bottom of the page only "go top" shows, and at the top
     * only the jump-to-comments button shows.
     */
    class WebViewScrollChangeListener implements MsbWebView.OnScrollChangeListener {

        @Override
        public void onPageEnd(int l, int t, int oldl, int oldt) {//到达底部
            viewBinding.commentGoTop.setVisibility(View.VISIBLE);
            viewBinding.commentNoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageTop(int l, int t, int oldl, int oldt) {//到达顶部
            viewBinding.commentGoTop.setVisibility(View.GONE);
            viewBinding.commentNoLayout.setVisibility(View.VISIBLE);
        }
    }
}
