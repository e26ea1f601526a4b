/*
 * Loads, posts and deletes comments for a CommentListView, keyed by a related item id and a
 * comment type. Each method returns early when isNetConnect() is false and builds a string map,
 * turning its int arguments into text. It then subscribes an HttpRxObserver to the observable
 * returned by HttpRxObservable.getObservable, which receives the view cast to CommentNewActivity.
 * Success callbacks dismiss loading and then call the view's matching method, while errors go to
 * mView.onError. Only the deletion calls mView.loading from its onStart.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.activity.main.CommentNewActivity;
import com.minelio.szy.bean.CommentListBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.CommentListView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价详情;
 *
 */

public class CommentListPresenter extends BasePresenter<CommentListView> {

    public CommentListPresenter(CommentListView view) {
        super(view);
    }

    /**
     * Requests a batch of 20 comments. The type and offset are converted with +"", so a type of 2
     * and an offset of 40 are sent as "2" and "40".
     */
    public void getCommentList(String relateid,int type,int offset) {

        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("relateid", relateid);
        map.put("type", type+"");//评论类型
        map.put("offset", offset+"");//第几条
        map.put("count", "20");

        Observable<CommentListBean.CommentResult> observable = RetrofitUtils.create(MainService.class).getCommentList(map);
        HttpRxObserver<CommentListBean.CommentResult> observer = new HttpRxObserver<CommentListBean.CommentResult>() {

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CommentListBean.CommentResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCommentListSuccess(result);
                }
            }
        };
        // The cast requires the view to be a CommentNewActivity instance. Any other
        // CommentListView makes this line throw ClassCastException before the request is
        // subscribed.
        HttpRxObservable.getObservable(observable,(CommentNewActivity)mView).subscribe(observer);
    }

    /**
     * Fetches the replies under comment pid for the same relateid and type. Unlike getCommentList,
     * this request sends no count.
     */
    public void getCommentReplyList(String pid,String relateid,int type) {

        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("relateid", relateid);
        map.put("type", type+"");
        map.put("pid", pid);

        Observable<CommentListBean.CommentResult> observable = RetrofitUtils.create(MainService.class).getReplayList(map);
        HttpRxObserver<CommentListBean.CommentResult> observer = new HttpRxObserver<CommentListBean.CommentResult>() {

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CommentListBean.CommentResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCommentReplyListSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(CommentNewActivity)mView).subscribe(observer);
    }

    public void createComment(String relateid,int type,String pid,String content) {

        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("relateid", relateid);
        map.put("type", type+"");
        // pid is optional: TextUtils.isEmpty treats null and "" alike, so without a parent id the
        // map carries only relateid, type and content.
        if(!TextUtils.isEmpty(pid)){
            map.put("pid", pid);
        }
        map.put("content", content);

        Observable<BaseResult> observable = RetrofitUtils.create(MainService.class).comment(map);
        HttpRxObserver<BaseResult> observer = new HttpRxObserver<BaseResult>() {
            // The empty onStart means this request calls no mView.loading, although onSuccess
            // still calls dismissLoading.
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.createCommentSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(CommentNewActivity)mView).subscribe(observer);

    }

    //删评论
    public void deleteCommentPhp(String id,int type,String relateid) {

        if (!isNetConnect()) {
            return;
        }
        // Deletes comment id, sending type and relateid with it. The loading shown in onStart is
        // dismissed in onSuccess, while onError leaves handling to mView.onError.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type+"");
        map.put("relateid", relateid);

        Observable<BaseResult> observable = RetrofitUtils.create(MainService.class).deleteComment(map);
        HttpRxObserver<BaseResult> observer = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("",true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.deleteCommentSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(CommentNewActivity)mView).subscribe(observer);
    }

}
