/*
 * Pages open in WebViewActivity through type 4 app links, and the tests then drive the page's
 * bridges directly: the object registered as android_js, the invokeMethod of the jsInterface
 * object, and the WebViewClient's shouldOverrideUrlLoading. The bridges answer the page by loading
 * javascript: URLs, which are read as the ShadowWebView's last loaded URL after the main looper is
 * idled. Screens a call opens are read with started(a). The terms tests build WebViewActivity from
 * its own getIntent and check the agreement flag in SPRuntimeUtil. The last test walks
 * MainActivity to the live channel of the circle tab and calls LiveFragment.invokeMethod.
 */
package com.minelio.szy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.linkme.MiddleActivity;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.base.callback.InJavaScriptLocal;
import com.minelio.szy.base.callback.InJavaScriptLocalObj;
import com.minelio.szy.fragment.CircleFragment;
import com.minelio.szy.fragment.LiveFragment;
import com.minelio.szy.service.InitService;
import com.minelio.szy.widget.TitleView;
import com.minelio.szy.widget.dialog.AgreementDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.stream.Collectors;

/** The in-app browser and its "android_js" bridge, the "invokeMethod" bridge, the live page. */
public class WebPageTest extends WebTestBase {

    private static WebViewActivity openPage(String path) {
        // Goes through MiddleActivity as a real link would, so every test here also checks type 4
        // routing; the title parameter becomes the text of the title bar.
        return open(followLink("msb://4?title=页面&url=" + server.baseUrl() + path), WebViewActivity.class);
    }

    private static ShadowWebView web(WebViewActivity a) {
        // The shadow of the page's WebView records the last loaded URL and the objects added as
        // JavaScript interfaces, and the tests read both from it.
        return shadowOf((WebView) a.findViewById(R.id.webView));
    }

    private static void idle() {
        // Runs everything queued on the main looper; each check that follows a bridge call is made
        // only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A web link opens the stand-in's page; the page asks through android_js to open another
    @Test
    public void webPageOpensAnotherThroughTheBridge() {
        WebViewActivity a = openPage("h5/news.html");
        assertEquals(server.baseUrl() + "h5/news.html", web(a).getLastLoadedUrl());
        assertEquals("页面", ((TextView) a.findViewById(R.id.title_center_tv)).getText().toString());
        // the page, pulled up by the status bar's height, still starts below the whole title bar, which stays on top
        idle();
        View title = a.findViewById(R.id.title_center_tv);
        while (!(title instanceof TitleView)) title = (View) title.getParent();
        int[] top = new int[2], page = new int[2];
        title.getLocationInWindow(top);
        a.findViewById(R.id.webView).getLocationInWindow(page);
        // Window positions: the WebView top must be at or below the bar's top plus its height, so
        // a bar at y 0 with height 144 needs the page at y 144 or lower; the height > 0 condition
        // stops an unlaid bar from passing.
        assertTrue(title.getHeight() > 0 && page[1] >= top[1] + title.getHeight());
        // The title bar's z must be greater than content_layout's, so that the bar draws above the
        // page.
        assertTrue(title.getZ() > a.findViewById(R.id.content_layout).getZ());
        InJavaScriptLocalObj js = (InJavaScriptLocalObj) web(a).getJavascriptInterface("android_js");
        // openXEWeb takes JSON with url and title and must start another WebViewActivity that
        // carries the url as its weburl extra.
        js.openXEWeb("{\"url\":\"" + server.baseUrl() + "h5/next.html\",\"title\":\"下一页\"}");
        Intent next = started(a);
        assertEquals(server.baseUrl() + "h5/next.html", next.getStringExtra("weburl"));
        assertEquals(".activity.WebViewActivity", target(next));
    }

    @Test
    public void bridgeAnswersThePageAndShares() {
        WebViewActivity a = openPage("h5/share.html");
        InJavaScriptLocalObj js = (InJavaScriptLocalObj) web(a).getJavascriptInterface("android_js");
        js.isWechatInstall();
        idle();
        // Each android_js query answers by loading a javascript: call on the page; in this setup
        // the install check must answer 'false'.
        assertEquals("javascript:setWechatInstall('false')", web(a).getLastLoadedUrl());
        js.getDeviceID();
        idle();
        // The device id is not fixed, so only the prefix of the call is checked.
        assertTrue(web(a).getLastLoadedUrl().startsWith("javascript:setDeviceID("));
        js.getChannelId();
        idle();
        assertEquals("javascript:setChannelId('1')", web(a).getLastLoadedUrl());
        js.openShare("{\"url\":\"" + server.baseUrl() + "h5/share.html\",\"title\":\"分享\"}");
        idle();
        // openShare must show a dialog; only that the latest dialog is showing is checked, not
        // what it holds.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void termsPageStartsTheAppServicesOnceAccepted() {
        Intent intent = WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/terms.html", "协议", 2)
                .putExtra("page_from", 1);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ((InJavaScriptLocalObj) web(a).getJavascriptInterface("android_js")).isAcceptTerms();
        assertTrue(SPRuntimeUtil.getAgreementAgree());
        assertEquals(InitService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    // The terms page re-created (a restore) before they are answered: the question that lost its
    // callback closes, and the new page's own question accepts them
    @Test
    public void termsQuestionWorksAfterThePageIsRecreated() {
        // The agreement is reset so that the question is asked, and recreate() destroys and
        // rebuilds the activity before it is answered.
        SPRuntimeUtil.setAgreementAgree(false);
        Intent intent = WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/terms.html", "协议", 2)
                .putExtra("page_from", 1);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        idle();
        List<Fragment> questions = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AgreementDialog).collect(Collectors.toList());
        // Counting every AgreementDialog fragment catches both a copy left over from the destroyed
        // page and a question that is missing.
        assertEquals(1, questions.size());
        ((DialogFragment) questions.get(0)).getDialog().findViewById(R.id.confirm_right_btn).performClick();
        assertTrue(SPRuntimeUtil.getAgreementAgree());
    }

    @Test
    public void pageLinksOpenCoursesAndTheDialler() {
        WebViewActivity a = openPage("h5/list.html");
        WebView view = a.findViewById(R.id.webView);
        // A videoDetail link with goodsid must return true, so the WebView does not load it, and
        // CourseDetailActivity is started instead.
        assertTrue(web(a).getWebViewClient().shouldOverrideUrlLoading(view, server.baseUrl() + "videoDetail?goodsid=1"));
        Intent course = started(a);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "tel:01000000000");
        // A tel: link must be handed to the dialler as ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, started(a).getAction());
        // An app link goes to the deep-link activity, which follows it.
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "msb://7");
        // resolveActivity with MATCH_DEFAULT_ONLY finds the activity Android would pick for the
        // started intent, and it must be MiddleActivity.
        ResolveInfo handler = a.getPackageManager().resolveActivity(started(a), PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MiddleActivity.class.getName(), handler.activityInfo.name);
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, server.baseUrl() + "h5/other.html");
        // An ordinary page on the server is loaded in the same WebView, so it becomes the last
        // loaded URL.
        assertEquals(server.baseUrl() + "h5/other.html", web(a).getLastLoadedUrl());
    }

    private static void invoke(WebViewActivity a, String json) {
        ((InJavaScriptLocal) web(a).getJavascriptInterface("jsInterface")).invokeMethod("", json);
        idle();
    }

    // A page sets its title and opens an article list through invokeMethod
    @Test
    public void legacyBridgeSetsTitleAndOpensArticles() {
        WebViewActivity a = openPage("h5/old.html");
        invoke(a, "{\"action\":\"setTitle\",\"params\":{\"title\":\"旧页面\"}}");
        assertEquals("旧页面", ((TextView) a.findViewById(R.id.title_center_tv)).getText().toString());
        invoke(a, "{\"action\":\"jumpToNewList\",\"params\":{\"title\":\"升学\",\"data\":\"101\"}}");
        assertEquals(".activity.found.ArticleActivity", target(started(a)));
    }

    @Test
    public void legacyBridgeAnswersAndRefusesBadCalls() {
        WebViewActivity a = openPage("h5/old.html");
        invoke(a, "{\"action\":\"getAppVersion\",\"_action\":\"v1\"}");
        // The answer must be a javascript:callbacks call whose JSON starts with the same _action,
        // here v1, and contains appVersion; the regex leaves the version number open.
        assertTrue(web(a).getLastLoadedUrl(), web(a).getLastLoadedUrl().matches("javascript:callbacks\\(\\{\"_action\":\"v1\".*appVersion.*"));
        invoke(a, "{\"action\":\"canShare\",\"params\":{\"canShare\":false}}");
        // canShare set to false must hide the title_right_iv_0 icon.
        assertEquals(View.GONE, a.findViewById(R.id.title_right_iv_0).getVisibility());
        invoke(a, "{\"action\":\"jump2Login\"}");
        assertEquals(".activity.me.login.UserLoginActivity", target(started(a)));
        invoke(a, "{\"action\":");
        // Truncated JSON is refused with status -1, passed as a quoted string, unlike the bare
        // object that good calls receive.
        assertTrue(web(a).getLastLoadedUrl().startsWith("javascript:callbacks('{\"status\":-1"));
    }

    // The circle tab's live channel shows the live page, whose links open in the browser
    @Test
    public void liveChannelShowsTheLivePage() {
        SPRuntimeUtil.setAgreementAgree(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.main_tab_tv_1));
        // Clicking main_tab_tv_1 shows CircleFragment; its TabLayout fills in later, so the test
        // waits for five tabs and then selects the fifth.
        await(() -> fragment(main, CircleFragment.class) != null);
        TabLayout tabs = fragment(main, CircleFragment.class).getView().findViewById(R.id.tabs);
        await(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(4).select();
        assertEquals("直播", tabs.getTabAt(4).getText().toString());
        // Waits both for LiveFragment to show and for its refresh_web_view to have loaded
        // HostHelper.getMsbLive(), so the calls below act on the loaded page.
        await(() -> fragment(main, LiveFragment.class) != null
                && HostHelper.getMsbLive().equals(shadowOf((WebView) fragment(main, LiveFragment.class).getView()
                .findViewById(R.id.refresh_web_view)).getLastLoadedUrl()));
        LiveFragment live = fragment(main, LiveFragment.class);
        // goSecondWebview must start the browser with the given url as its weburl extra.
        live.invokeMethod("", "{\"action\":\"goSecondWebview\",\"url\":\"" + server.baseUrl() + "h5/live1.html\"}");
        idle();
        assertEquals(server.baseUrl() + "h5/live1.html", started(main).getStringExtra("weburl"));
        live.invokeMethod("", "{\"action\":\"getIsIndex\",\"_action\":\"i\"}");
        idle();
        // getIsIndex answers through callbacks with homepage set to 1 and the caller's _action,
        // here i.
        assertEquals("javascript:callbacks({\"_action\":\"i\",\"data\":{\"homepage\":\"1\"}})",
                shadowOf((WebView) live.getView().findViewById(R.id.refresh_web_view)).getLastLoadedUrl());
        controller.destroy();
    }
}
