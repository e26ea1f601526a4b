/*
 * Provides the shared network actions that app presenters inherit: update checks, collecting,
 * following, praising, support, uploads, config, token refresh, ads, post deletion and a local
 * download click handler. Most request methods first call isNetConnect, then build a parameter map
 * or arguments, get a Retrofit service proxy, wrap the reply in an HttpRxObserver and subscribe it
 * through doRequest or HttpRxObservable. Results go back by testing whether the attached view
 * mView implements a callback interface such as CollectView or PraiseView and casting to it. If
 * the view does not implement that interface, the success result is dropped. Some overloads take
 * an explicit view argument in place of mView, so another object can receive the callbacks.
 */
package com.minelio.szy.mvp.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.AppUpdateBean;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.SupportResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.db.DB;
import com.minelio.szy.event.DownloadListStateChangeEvent;
import com.minelio.szy.event.RefreshZanEvent;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.service.OtherService;
import com.minelio.szy.mvp.view.ConfigView;
import com.minelio.szy.mvp.view.FollowView;
import com.minelio.szy.mvp.view.UserView;
import com.minelio.szy.mvp.view.common.CollectView;
import com.minelio.szy.mvp.view.common.DeletePostView;
import com.minelio.szy.mvp.view.common.PraiseView;
import com.minelio.szy.mvp.view.common.SupportView;
import com.minelio.szy.mvp.view.common.UploadView;
import com.minelio.szy.mvp.view.main.AdsView;
import com.minelio.szy.mvp.view.main.CommonView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DownloadQueue;
import com.mvp.base.MvpPresenter;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Generic over the view type V. mView, inherited from MvpPresenter, is the default target for
 * every callback below.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    public BasePresenter(V view) {
        super(view);
    }

    /**
     * Returns false when DeviceUtil reports no network, after showing a connection-failure toast.
     * It also dismisses the view's loading state, so a spinner started before the call does not
     * stay on screen. Request methods call this first and return early on false.
     */
    protected boolean isNetConnect() {
        if (!DeviceUtil.isNetworkAvailable()) {
            ToastUtils.toast(R.string.toast_connect_failuer);
            if (mView != null) mView.dismissLoading();
            return false;
        }
        return true;
    }

    /**
     * Chooses the HttpRxObservable overload by the view's concrete type. A fragment or activity
     * view is passed along with the observable. Any other view, or a null one, falls through to
     * the plain overload, so the request still runs.
     */
    protected <M extends BaseResult> void doRequest(Observable<M> observable, HttpRxObserver<M> httpRxObserver) {
        if (mView instanceof BaseMvpFragment) {
            HttpRxObservable.getObservableFragment(observable, (BaseMvpFragment) mView).subscribe(httpRxObserver);
        } else if (mView instanceof BaseMvpActivity) {
            HttpRxObservable.getObservable(observable, (BaseMvpActivity) mView).subscribe(httpRxObserver);
        } else {
            HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
        }
    }

    public void log(String msg) {
        if (!isNetConnect()) {
            return;
        }
        // Unlike the other calls, this one builds the proxy with createWithHost against a separate
        // host. Success and failure are both ignored, so nothing reaches the view.
        Observable observable = RetrofitUtils.createWithHost(OtherService.class,"https://logstat.example/").log(msg);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {

            }
        };
        doRequest(observable, httpRxObserver);
    }
    public void checkUpdate() {
        if (!isNetConnect()) {
            return;
        }
        // Sends the app type, current version code and name, and build channel with the update
        // query. Errors are dropped, and only a CommonView receives the result.
        Map<String,String> map = new HashMap<>();
        map.put("app_type","android_phone");
        map.put("version_code",DeviceUtil.getVersionCode()+"");
        // String concatenation turns the version values into text. A null reference becomes the
        // literal text null.
        map.put("version_name",DeviceUtil.getVersionName()+"");
        map.put("channel",GlobalConstants.UMENG_CHANNEL);
        Observable observable = RetrofitUtils.create(MainService.class).update(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<AppUpdateBean.AppUpdateResult>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(AppUpdateBean.AppUpdateResult baseResult) {
                if (mView instanceof CommonView) {
                    ((CommonView)mView).checkUpdateSuccess(baseResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 收藏，ids 不为空时改为取消收藏
     * @param collectRequestBean mainid 网帖id，type 类型，fromuid 发帖人id，
     * desc 网帖文字内容，snapshot 网帖图像路径，url 地址
     */
    public void collect(CollectRequestBean collectRequestBean) {
        // A null bean or no network ends the call quietly, with no view callback.
        if (!isNetConnect() || collectRequestBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(collectRequestBean.ids)) {
            // collectCancel repeats the connectivity check and reports through the same
            // collectSuccess callback. The view therefore cannot tell an add from a cancel by the
            // callback alone.
            collectCancel(collectRequestBean.ids);
            return;
        }
        // Every field is put in the map, with an empty string in place of a null or empty value,
        // so no entry is null. The server keys differ from the bean names: mainid goes as typeid,
        // desc as title and fromuid as author.
        Map<String,String> map = new HashMap<>();
        map.put("typeid",TextUtils.isEmpty(collectRequestBean.mainid)?"":collectRequestBean.mainid);
        map.put("type",TextUtils.isEmpty(collectRequestBean.type)?"":collectRequestBean.type);
        map.put("title",TextUtils.isEmpty(collectRequestBean.desc)?"":collectRequestBean.desc);
        map.put("snapshot",TextUtils.isEmpty(collectRequestBean.snapshot)?"":collectRequestBean.snapshot);
        map.put("url",TextUtils.isEmpty(collectRequestBean.url)?"":collectRequestBean.url);
        map.put("author",TextUtils.isEmpty(collectRequestBean.fromuid)?"":collectRequestBean.fromuid);

        Observable observable =  RetrofitUtils.create(MainService.class)
                .collect(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<CollectResult>() {
            @Override
            protected void onError(ApiException e) {
                // Failures reach any non-null view through the base onError. Success reaches only
                // a CollectView, and dismissLoading is called only in that case.
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(CollectResult collectResult) {
                if (mView instanceof CollectView) {
                    mView.dismissLoading();
                    ((CollectView)mView).collectSuccess(collectResult);
                }
            }
        };
       doRequest(observable, httpRxObserver);
    }

    /**
     * 取消收藏，ids
     */
    public void collectCancel(String ids) {
        // Only null stops the call. An empty string passes this check and is sent as it is.
        if (!isNetConnect() || ids == null) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class)
                .collectCancel(ids);
        HttpRxObserver httpRxObserver = new HttpRxObserver<CollectResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(CollectResult collectResult) {
                if (mView instanceof CollectView) {
                    mView.dismissLoading();
                    ((CollectView) mView).collectSuccess(collectResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 是否已收藏
     * @param typeid 收藏类型 typeid
     */
    public void isCollect(String typeid,String type) {
        if (!isNetConnect()) {
            return;
        }
        // A null or empty typeid sends nothing. type is passed through without a check.
        if (TextUtils.isEmpty(typeid)) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class)
                .isCollect(typeid,type);
        HttpRxObserver httpRxObserver = new HttpRxObserver<CollectResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(CollectResult collectResult) {
                if (mView instanceof CollectView) {
                    mView.dismissLoading();
                    ((CollectView)mView).isCollected(collectResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 关注用户
     */
    public void follow(String uid) {
        // Passes mView only when it implements FollowView. Otherwise null is passed, and the
        // request still runs with its outcome discarded.
        follow(uid, mView instanceof FollowView ? (FollowView) mView : null);
    }
    /**
     * The explicit followView lets an object other than the attached view receive the result. A
     * null followView is allowed, and both callbacks check for it.
     */
    public void follow(String uid,final FollowView followView) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class).follow(uid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
                if (followView != null) {
                    followView.onError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {
                if (followView != null) {
                    followView.followSuccess(baseResult);
                }
            }
        };
        // Subscribes through the plain overload instead of doRequest, so no fragment or activity
        // is handed to HttpRxObservable.
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
    }

    /**
     * 是否关注用户
     */
    public void isFollowed(String uid) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class).isFollow(uid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<FollowedBean>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(FollowedBean followedBean) {
                // Both the loading dismissal and the isFollowed callback depend on the view
                // implementing FollowView.
                if (mView instanceof FollowView) {
                    mView.dismissLoading();
                    ((FollowView)mView).isFollowed(followedBean);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 取消关注用户
     */
    public void unFollow(String uid) {
        // Same routing as follow: mView is used only if it is a FollowView, else the request runs
        // without a receiver.
        unFollow(uid, mView instanceof FollowView ? (FollowView) mView : null);
    }
    public void unFollow(String uid,final FollowView followView) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class).unFollow(uid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
                if (followView != null) {
                    followView.onError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {
                if (followView != null) {
                    followView.unFollowSuccess(baseResult);
                }
            }
        };
        // Like follow, this subscribes with the plain overload and hands no view to
        // HttpRxObservable.
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
    }

    /**
     * 拉黑
     */
    public void blockTopic(String baby , String fouid) {
        if (!isNetConnect()) {
            return;
        }
        // Uses the proxy from createH5 rather than create. Both outcomes are ignored, so the
        // caller gets no confirmation.
        Observable observable = RetrofitUtils.createH5(H5Service.class).blocktopic(baby,fouid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
            }
            @Override
            protected void onSuccess(BaseResult baseResult) {
            }
        };
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
    }

    /**
     * 获取oss上传链接
     */
    public void getOssSts(String type) {
        // Requires the attached view to implement UploadView. Otherwise only a toast is shown and
        // no request is made, since there would be no receiver for the result.
        if (mView instanceof UploadView) {
            getOssSts(type, (UploadView) mView);
        } else {
            ToastUtils.toast("please implements UploadView");
        }
    }
    /**
     * Starts the loading state on subscribe and dismisses it on success. Errors go to uploadView's
     * onError, where a null uploadView is skipped.
     */
    public void getOssSts(String type, final UploadView uploadView) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class).getOssSts(type);
        HttpRxObserver httpRxObserver = new HttpRxObserver<OssStsBean.UploadSelectResult>() {
            @Override
            protected void onStart(Disposable disposable) {
                if (uploadView != null) {
                    uploadView.loading("",false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (uploadView != null) uploadView.onError(e);
            }

            @Override
            protected void onSuccess(OssStsBean.UploadSelectResult result) {
                if (uploadView != null) {
                    uploadView.dismissLoading();
                    uploadView.uploadSelectSuccess(result);
                }
            }
        };
        // Mirrors doRequest's dispatch but keys it on uploadView, so the fragment or activity
        // passed to HttpRxObservable is the object that gets the callbacks.
        if (uploadView instanceof BaseMvpFragment) {
            HttpRxObservable.getObservableFragment(observable, (BaseMvpFragment) uploadView).subscribe(httpRxObserver);
        } else if (uploadView instanceof BaseMvpActivity) {
            HttpRxObservable.getObservable(observable, (BaseMvpActivity) uploadView).subscribe(httpRxObserver);
        } else {
            HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
        }
    }

    /**
     * 上传图片
     */
    public void uploadImageV1(String imgurl, int width, int height, String type) {
        if (!isNetConnect()) {
            return;
        }
        // Width and height are sent as decimal strings: 1080 and 1920 become "1080" and "1920".
        // imgurl and type are stored as given, nulls included.
        Map<String,String> map = new HashMap<>();
        map.put("imgurl",imgurl);
        map.put("imgwidth",width+"");
        map.put("imgheight",height+"");
        map.put("type",type);
        Observable observable = RetrofitUtils.create(MainService.class).uploadImgV1(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<UpLoadPhotoListResult.UpLoadPhotoResult>() {
            @Override
            protected void onStart(Disposable disposable) {
                // onStart and onError call mView with no null check, so this method needs an
                // attached view. Only the success path is gated on UploadView.
                mView.loading("",false);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(UpLoadPhotoListResult.UpLoadPhotoResult result) {
                if (mView instanceof UploadView) {
                    mView.dismissLoading();
                    ((UploadView) mView).uploadImageSuccess(result);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 点赞
     * @param type 文章类型
     * @param typeid 文章 typeid
     */
    public void praise(int type, String typeid) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class)
                .praise(type, typeid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {
                // Only a PraiseView gets praiseSuccess and the loading dismissal. praiseCancel
                // below follows the same pattern with praiseCancelSuccess.
                if (mView instanceof PraiseView) {
                    mView.dismissLoading();
                    ((PraiseView)mView).praiseSuccess(baseResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }
/*刷新token*/
public void refreshToken() {
    if (!isNetConnect()) {
        return;
    }
    Observable observable = RetrofitUtils.create(MainService.class)
            .refreshToken();
    HttpRxObserver httpRxObserver = new HttpRxObserver<TokenResult>() {
        @Override
        protected void onError(ApiException e) {
            if (mView != null) mView.onError(e);
        }

        @Override
        protected void onSuccess(TokenResult baseResult) {
            // The assignment writes the new access token into the shared
            // GlobalConstants.Authorization field. The same value is then persisted through
            // SPRuntimeUtil.setToken, so the in-memory and stored tokens match. The view gets no
            // success callback.
            SPRuntimeUtil.setToken(GlobalConstants.Authorization = baseResult.access_token);
        }
    };
    doRequest(observable, httpRxObserver);
}
    /**
     * 点赞取消
     * @param type 文章类型
     * @param typeid 文章 typeid
     */
    public void praiseCancel(int type, String typeid) {
        if (!isNetConnect()) {
            return;
        }
        Observable observable = RetrofitUtils.create(MainService.class)
                .praiseCancel(type, typeid);
        HttpRxObserver httpRxObserver = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {
                if (mView instanceof PraiseView) {
                    mView.dismissLoading();
                    ((PraiseView)mView).praiseCancelSuccess(baseResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 获取配置 ConfigResult
     * @param value config值
     */
    public void getConfig(String value) {
        if (!isNetConnect()) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("value",value);
        // The platform is fixed to android, and value is the only caller-supplied key.
        map.put("platform","android");
        Observable observable = RetrofitUtils.create(MainService.class).getConfig(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<ConfigResult>() {
            @Override
            protected void onStart(Disposable disposable) {
                // Passes true as the second loading argument, where the other loaders here pass
                // false.
                if (mView != null) mView.loading("",true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) mView.onError(e);
            }

            @Override
            protected void onSuccess(ConfigResult configResult) {
                if (mView instanceof ConfigView) {
                    mView.dismissLoading();
                    ((ConfigView)mView).getConfigSuccess(configResult);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 点赞（支持）SupportResult
     * @param postId	作品ID
     * @param paid	作者UID
     */
    public void support(String postId, String paid) {
        support(postId, paid, mView instanceof SupportView ? (SupportView) mView : null);
    }
    public void support(String postId, String paid, final SupportView supportView) {
        if (!isNetConnect()) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        // The map keys differ from the parameter names: postId is sent as questid and paid as
        // teacherid.
        map.put("questid",postId);
        map.put("teacherid",paid);
        Observable observable = RetrofitUtils.create(MainService.class).supportPaint(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<SupportResult>() {
            @Override
            protected void onError(ApiException e) {
                // A server error whose message matches this exact duplicate-like text is
                // swallowed, so a repeated like is not shown as an error. Any other error reaches
                // supportView if one is present.
                if (e != null && "数据错误:不能重复点赞".equals(e.getMsg())) {
                    return;
                }
                if (supportView != null) supportView.onError(e);
            }

            @Override
            protected void onSuccess(SupportResult supportResult) {
                if (supportView != null) {
                    supportView.supportSuccess(supportResult);
                    // The RefreshZanEvent, carrying the post id and true, is posted only when a
                    // SupportView is present. EventBus subscribers hear about the like only in
                    // that case.
                    EventBus.getDefault().post(new RefreshZanEvent(postId,true));
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 删除帖子
     * @param id	作品ID
     */
    public void deletePost(String id) {
        // Sends the post id with a fixed type value of 3 to operatePost.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("type","3");
        Observable observable = RetrofitUtils.create(MainService.class).operatePost(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<DeletePostResult>() {
            @Override
            protected void onStart(Disposable disposable) {
                if (mView != null) {
                    mView.loading("",false);
                }
            }
            @Override
            protected void onError(ApiException e) {
                // onError and onSuccess use mView with no null check, so an attached view is
                // required. Loading is dismissed on success for any view type, but only a
                // DeletePostView gets the result.
                mView.onError(e);

            }

            @Override
            protected void onSuccess(DeletePostResult result) {
                mView.dismissLoading();
                if (mView instanceof DeletePostView) {
                    ((DeletePostView) mView).deletePostSuccess(result);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }

    /**
     * 点击下载
     */
    public void downLoadClick(Context context, OssDownloadInfo info, UserInfoBeanOld userInfo) {
        if (!ActionUtil.isLogin(context,true)) return;
        // Looks up a stored download record by the info's key, so a repeated click can reuse or
        // replace it.
        OssDownloadInfo dbInfo = DB.queryDownloadByKey(info.key);
        // For a record in state 3, the file is expected at path plus the key with slashes replaced
        // by underscores: key a/b.mp4 under /data gives /data/a_b.mp4. If that file exists,
        // nothing more happens. If it is missing, the record is deleted and the flow falls through
        // to start info as a new download.
        if (dbInfo != null && dbInfo.state == 3) {
            File file = new File(dbInfo.path+"/" + dbInfo.key.replace("/", "_"));
            if (!file.exists()) {
                ToastUtils.toast("本地文件不存在,重新点击下载");
                DB.deleteDownload(dbInfo.key);
            } else {
                return;
            }
        }
        // A state 0 record with an empty path is deleted, a DownloadListStateChangeEvent is posted
        // and the user is asked to retry. With a path, the record is moved to state 1 and reused.
        if (dbInfo != null && dbInfo.state == 0) {
            if (TextUtils.isEmpty(dbInfo.path)) {
                DB.deleteDownload(dbInfo.key);
                EventBus.getDefault().post(new DownloadListStateChangeEvent("PlayVideoStartDownLoad"));
                ToastUtils.toast("视频下载出错，请重试");
                return;
            }
            dbInfo.state = 1;
        }else {
            // Reached for no record, a state 3 record whose file was missing, or a record in any
            // other state. info is set to state 1 and the start toast is shown.
            info.state = 1;
            ToastUtils.toast("开始下载视频");
        }
        // A record already in state 1, or one just moved there from 0, is queued in place of info.
        // For example, an existing record in state 1 still shows the start toast but queues
        // dbInfo, while a deleted state 3 record queues info.
        DownloadQueue.start(dbInfo != null && dbInfo.state == 1 ? dbInfo : info);
    }
    public void getAds(final int type) {
        // Delegates with no province, so the province key is omitted.
        getAds(type, null);
    }
    public void getAds(final int type, String province) {
        if (!isNetConnect()) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        // province is added only when non-empty. type is always sent as text, so 2 becomes "2".
        if (!TextUtils.isEmpty(province)) {
            map.put("province",province);
        }
        Observable observable = RetrofitUtils.create(MainService.class).getTopAds(map);
        HttpRxObserver httpRxObserver = new HttpRxObserver<CircleBean.CircleListResult>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(CircleBean.CircleListResult userInfo) {
                if (mView instanceof AdsView) {
                    // Stamps the requested type onto the result as pageType, so the AdsView can
                    // tell which ad type a response belongs to. Errors are ignored.
                    userInfo.pageType = type;
                    ((AdsView) mView).getAdsSuccess(userInfo);
                }
            }
        };
        doRequest(observable, httpRxObserver);
    }
}
