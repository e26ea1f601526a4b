/*
 * Routes in-app link strings and recommendation beans to matching screens, and gathers small
 * helpers for login checks, login launching, file picking, URL splitting, launching two installed
 * apps and running background work. The string form of action parses the link as a Uri, reads its
 * authority as a type code and reads several query parameters. It may stop early to send the user
 * to login, and otherwise picks a screen by that code, with http(s) links forced onto the web-view
 * path. The bean overloads pick the screen from the numeric opentype instead. Login state is read
 * from GlobalConstants.userInfo, and any adsrefer found is written back into GlobalConstants.
 */
package com.minelio.szy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.CartoonArticleListActivity;
import com.minelio.szy.activity.CartoonCourseListActivity;
import com.minelio.szy.activity.CollegeItemListActivity;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.CourseListActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.found.ArticleActivity;
import com.minelio.szy.activity.found.CollegeListActivity;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.activity.gallery.GalleryDetailActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.activity.user.CartoonAuthorListActivity;
import com.minelio.szy.activity.user.SuperTeacherListActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.activity.video.RecommendVideoActivity;
import com.minelio.szy.activity.video.VideoDetailActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.event.TabEvent;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ActionUtil {

    private static final int COREPOOLSIZE = 20; //允许的并发数
    private static final int MAXIMUMPOOLSIZE = 64; //允许的最大并发数
    private static final int KEEPALIVETIME = 3;	 //回收线程时间
    /**
     * Shared pool behind postAsync: idle threads above the core count are reclaimed after
     * KEEPALIVETIME seconds, and tasks arriving while every core thread is busy wait in the
     * unbounded LinkedBlockingQueue.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(COREPOOLSIZE,
            MAXIMUMPOOLSIZE, KEEPALIVETIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public static String mergeSuperLink(String url) {
        if (url.startsWith("http")) {
            return "msb://4?showShare=2&needLogin=1&url=" + Uri.encode(url);
        }
        return url;
    }


    public static void action(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return;

        Uri uri = Uri.parse(url);
        if (uri == null) return;

        String scheme = uri.getScheme();
        String type = uri.getAuthority();
        // The authority is the type code the switch below uses, so a link without one has nothing
        // to route to.
        if (type == null) {
            return;
        }
        Logger.log(url, Log.INFO, "scheme");
        String page_id = uri.getQueryParameter("_id");
        String title = uri.getQueryParameter("title");
        String adsrefer = uri.getQueryParameter("adsrefer");
        String super_link = uri.getQueryParameter("url");
        String topic_title = uri.getQueryParameter("topic_title");
        String desc = uri.getQueryParameter("desc");
        String classid = uri.getQueryParameter("classid");
        String contentid = uri.getQueryParameter("contentid");
        String isbook = uri.getQueryParameter("isbook");
        // Only a needLogin value of 1 triggers the login gate below, and showShare is handed to
        // the web view unchanged.
        int needLogin = StringUtils.string2Int(uri.getQueryParameter("needLogin"));
        int showShare = StringUtils.string2Int(uri.getQueryParameter("showShare"));

        // 如果要求登录，未登录时，直接去登录
        if (needLogin == 1) {
            // Passing true also opens the login screen, so the link itself is dropped and not
            // resumed after login.
            if (!isLogin(context, true)) return;
        }
        // The referrer is stored globally before routing, so it is recorded even when the type
        // code matches no case.
        if (!TextUtils.isEmpty(adsrefer))
            GlobalConstants.adsrefer = adsrefer;
        // http(s)链接统一将类型设置成4-进入超级链接界面
        if (scheme != null && scheme.startsWith("http")) {
            type = "4";
            super_link = url;
        }
        Intent intent = null;
        // Codes matching no case fall through to default and do nothing. Types 1 and 11 differ
        // from type 2 only in the number passed to goToUserInfo.
        switch (type) {
            case "1":
            case "11":
                goToUserInfo(context, page_id, 2);
                break;
            case "2":
                goToUserInfo(context, page_id, 1);
                break;
            case "4":
                WebViewActivity.start(context, super_link, title, showShare);
                break;
            case "6":
                GalleryDetailActivity.start(context, null, 0, page_id, false);
                break;
            case "7":
                RecommendVideoActivity.start(context);
                break;
            case "8":
            case "10":
                // VideoDetailActivity takes a list plus a start index, so a one-element list
                // holding only the topic id is built and index 0 is passed.
                ArrayList<VideoBean> videoBeanList = new ArrayList<>();
                VideoBean videoBean = new VideoBean();
                videoBean.topicid = page_id;
                videoBeanList.add(videoBean);
                VideoDetailActivity.start(context, videoBeanList, 0, false);
                break;
            case "14":
                ThemeRelatedActivity.start(context);
                break;
            case "17":
                ArticleActivity.start(context, title, "", classid);
                break;
            case "24":
            case "787":
                ArticleActivity.start(context, title, page_id, null);
                break;
            case "28":
                ArticleActivity.start(context, "小编专栏", "", "352");
                break;
            case "30":
                // Type 30 treats the url parameter as an intent URI, and flag 1 is
                // Intent.URI_INTENT_SCHEME. A parse failure is logged and leaves intent null.
                try {
                    intent = Intent.parseUri(super_link, 1);
                } catch (URISyntaxException e) {
                    Logger.logThrowable(e);
                }
                if (intent != null) {
                    // Adding the browsable category and clearing component and selector makes the
                    // parsed intent match only activities that accept browsable links, not a fixed
                    // target. It is started only when some activity resolves it, so an unhandled
                    // link is dropped without throwing.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(intent);
                    }
                }
                break;
            case "31":
                CollegeListActivity.start(context, page_id);
                break;
            case "785":
                ArticleActivity.start(context, title, "", "785");
                break;
            case "786":
                ArticleActivity.start(context, title, "", "786");
                break;
            case "788":
                CartoonAuthorListActivity.start(context);
                break;
            case "789":
                CartoonCourseListActivity.start(context);
                break;
            case "790":
                CartoonArticleListActivity.start(context);
                break;
            case "791":
            case "792":
            case "793":
                SuperTeacherListActivity.start(context, page_id);
                break;
            case "795":
                CollegeItemListActivity.start(context, title, super_link, page_id, classid);
                break;
            case "799":
                CourseDetailActivity.start(context, page_id);
                break;
            case "800":
                EventBus.getDefault().post(new TabEvent(2));
                break;
            case "801":
                ArticleActivity.start(context, title, page_id, classid, true);
                break;
            case "802":
                CourseListActivity.start(context, title, page_id, classid, desc);
                break;
            default:
                break;
        }
    }

    /**
     * 超链接的跳转
     *
     * @param recommendBean
     */
    @Deprecated
    public static void action(Activity activity, RecommendBean recommendBean) {
        // Older dispatch keyed on opentype. Branches that call a start method return at once,
        // while the others only prepare the shared intent and rely on the common tail below.
        if (!TextUtils.isEmpty(recommendBean.adsrefer))
            GlobalConstants.adsrefer = recommendBean.adsrefer;
        Intent intent = new Intent();
        if (recommendBean.opentype == 1) {
            goToUserInfo(activity, recommendBean.contentid, 2);
            return;
        } else if (recommendBean.opentype == 2) {
            goToUserInfo(activity, recommendBean.contentid, 1);
            return;
        } else if (recommendBean.opentype == 3) {
        } else if (recommendBean.opentype == 4) {
            // Only this branch sets weburl. The tail then overwrites the title extra for every
            // branch that reaches it.
            intent.putExtra("weburl", recommendBean.url);
            intent.setClass(activity, WebViewActivity.class);
        } else if (recommendBean.opentype == 11) {
        } else if (recommendBean.opentype == 14) {// 专题相关
            intent.setClass(activity, ThemeRelatedActivity.class);
        } else if (recommendBean.opentype == 16 || recommendBean.opentype == 20 || recommendBean.opentype == 21) {
        } else if (recommendBean.opentype == 24) {// 专辑详情
            intent.setClass(activity, ArticleActivity.class);
            intent.putExtra("title", recommendBean.title);
        } else if (recommendBean.opentype == 9 || recommendBean.opentype == 25 || recommendBean.opentype == 26 || recommendBean.opentype == 27) {
            return;
        } else if (recommendBean.opentype == 28) {// 小编专栏
            ArticleActivity.start(activity, "小编专栏", "", "352");
            return;
        } else if (recommendBean.opentype == 29) {
        } else if (recommendBean.opentype == 30) {// app跳转
            Intent unIntent;
            try {
                unIntent = Intent.parseUri(recommendBean.url, Intent.URI_INTENT_SCHEME);
                if (unIntent == null)
                    return;
                unIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                unIntent.setComponent(null);
                unIntent.setSelector(null);
                if (activity.getPackageManager().resolveActivity(unIntent,
                        PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(unIntent);
                }
            } catch (Exception e) {
                // A failure while parsing or starting is logged as a warning, and the method
                // returns either way.
                Logger.logThrowable(e, Log.WARN);
            }
            return;
        } else if (recommendBean.opentype == 785) {
            ArticleActivity.start(activity, recommendBean.title, "", "785");
            return;
        } else if (recommendBean.opentype == 786) {
            ArticleActivity.start(activity, recommendBean.title, "", "786");
            return;
        } else if (recommendBean.opentype == 31) {
            intent.setClass(activity, CollegeListActivity.class);
        } else if (recommendBean.opentype == 33) {
        } else
            return;

        // Empty branches such as 3, 11 and 33 leave the intent without a component, so they end
        // here without starting anything.
        if (intent.getComponent() == null)
            return;
        // Concatenating with an empty string stores the pid extra as a String.
        intent.putExtra("pid", "" + recommendBean._id);
        intent.putExtra("title", recommendBean.title);

        activity.startActivity(intent);
    }


    /**
     * 超链接的跳转
     */
    public static void action(Activity activity, StudioBean bean) {
        // Copies the routing fields of a StudioBean into a fresh RecommendBean, so the opentype
        // dispatch above handles it.
        RecommendBean recommendBean = new RecommendBean();
        recommendBean.adsrefer = bean.adsrefer;
        recommendBean.opentype = bean.opentype;
        recommendBean.contentid = bean.contentid;
        recommendBean.topic_title = bean.topic_title;
        recommendBean.title = bean.title;
        recommendBean.classid = bean.classid;
        recommendBean.desc = bean.desc;
        recommendBean.isbook = bean.isbook;
        recommendBean._id = bean._id;
        action(activity, recommendBean);
    }

    /**
     * The dispatchers pass 2 for types 1 and 11 and pass 1 for type 2, and the value goes to
     * UserInfoActivity as its first argument.
     */
    public static void goToUserInfo(Context context, String contentId, int sex) {
        UserInfoActivity.start(context, sex, contentId);
    }

    /**
     * The slide-up transition can only be overridden on an Activity, so other contexts start login
     * with the default animation.
     */
    public static void gotoLoginActivity(Context context) {
        context.startActivity(new Intent(context, UserLoginActivity.class));
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.anim_in_up,
                    R.anim.anim_activity_default);
        }
    }

    /**
     * Request code 9999 lets the caller's onActivityResult recognise the return from login.
     */
    public static void gotoLoginActivityForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity,
                UserLoginActivity.class), 9999);
        if (activity instanceof Activity) {
            activity.overridePendingTransition(
                    R.anim.anim_in_up, R.anim.anim_activity_default);
        }
    }

    /**
     * Null runnables are ignored. Others run on a pool thread, so work that touches views must be
     * posted back to the main thread.
     */
    public static void postAsync(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * A user counts as logged in only when GlobalConstants.userInfo exists and has a non-empty
     * mongo_id. Otherwise startLoginIf decides whether login opens, and false is returned either
     * way.
     */
    public static boolean isLogin(Context context, boolean startLoginIf) {
        if (GlobalConstants.userInfo != null && !TextUtils.isEmpty(GlobalConstants.userInfo.mongo_id)) {
            return true;
        }
        if (startLoginIf) gotoLoginActivity(context);
        return false;
    }

    /**
     * Uses the same test as isLogin, but opens login for a result so the caller can continue once
     * it returns.
     */
    public static boolean isLoginForResult(Activity activity, boolean startLoginIf) {
        if (GlobalConstants.userInfo != null && !TextUtils.isEmpty(GlobalConstants.userInfo.mongo_id)) {
            return true;
        }
        if (startLoginIf)
            gotoLoginActivityForResult(activity);
        return false;
    }

    /**
     * Offers a chooser for any openable file of any MIME type, and the pick arrives in
     * onActivityResult under request code 4099.
     */
    public static void openFileChooser(Activity context) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        context.startActivityForResult(chooserIntent, 4099);
    }

    public static UrlEntity parseUrl(String url) {
        URL urlObject = null;
        try {
            urlObject = new URL(url);
        } catch (Exception e) {
            Logger.logThrowable(e, Log.WARN);
        }
        if (urlObject == null) return null;

        UrlEntity result = new UrlEntity();
        result.baseUrl = urlObject.getProtocol()+"://"+urlObject.getAuthority();
        result.path = urlObject.getPath();

        String query = urlObject.getQuery();
        if (!TextUtils.isEmpty(query)) {
            String[] querys = query.split("&");
            result.params = new HashMap<>();
            for (String param:querys) {
                // The limit of 2 keeps any later '=' inside the value. A repeated key keeps its
                // last value.
                String[] ps = param.split("=", 2);
                result.params.put(Uri.decode(ps[0]), ps.length > 1 ? Uri.decode(ps[1]) : "");
            }
        }

        return result;
    }

    /**
     * Shows a toast and returns when the package is not installed. Otherwise it launches that
     * package's launcher component through a fresh MAIN/LAUNCHER intent.
     */
    public static void gotoWechat(Context context) {
        if (!CommonUtil.checkInstall(context, "com.tencent.mm")) {
            ToastUtils.toast("检查到您手机没有安装微信，请安装后使用该功能");
            return;
        }

        Intent luanchIntent = context.getPackageManager()
                .getLaunchIntentForPackage("com.tencent.mm");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Starting an activity from a non-Activity context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 必要
        intent
                .setComponent(luanchIntent.getComponent());
        context.startActivity(intent);
    }

    public static void gotoQQ(Context context, String qq) {
        if (!CommonUtil.checkInstall(context, "com.tencent.mobileqq")) {
            ToastUtils.toast("检查到您手机没有安装QQ，请安装后使用该功能");
            return;
        }
        // The qq value goes into the uin parameter as given, without encoding.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq+"&version=1";
        Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        context.startActivity(i);
    }

    /**
     * Holder filled by parseUrl.
     */
    public static class UrlEntity extends BaseResult {
        public String baseUrl;
        public String path;
        public Map<String, String> params;
    }
}
