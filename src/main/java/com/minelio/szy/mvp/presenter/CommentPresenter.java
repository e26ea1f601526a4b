/*
 * Fetches comments, comment replies and topic replies, posts and deletes comments, and toggles
 * likes for a CommentView. Each method checks isNetConnect() first, fills a string parameter map
 * and obtains the observable from MainService. Most methods subscribe through
 * HttpRxObservable.getObservable with the view cast to BaseMvpActivity, while deleteComment goes
 * through doRequest. Every onError and onSuccess callback checks mView for null, forwards an
 * ApiException to mView.onError, and on success passes the typed result to the matching view
 * method.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CommentResult;
import com.minelio.szy.bean.CreateCommentBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.TopicRepliesBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.CommentView;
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

public class CommentPresenter extends BasePresenter<CommentView> {

    public CommentPresenter(CommentView view) {
        super(view);
    }

    /**
     * Requests comments for questid with a fixed count of 20 and the caller's time value. The map
     * holds exactly these three keys.
     */
    public void getCommentList(String questid,String time) {

        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("questid", questid);
        map.put("count", "20");//个数
        map.put("time", time);//时间戳

        Observable<CommentResult> observable = RetrofitUtils.create(MainService.class).getCommentListOld(map);
        HttpRxObserver<CommentResult> observer = new HttpRxObserver<CommentResult>() {

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CommentResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCommentListSuccess(result);
                }
            }
        };
        // The cast requires the view to be a BaseMvpActivity, so a CommentView of any other type
        // throws ClassCastException here.
        HttpRxObservable.getObservable(observable,(BaseMvpActivity)mView).subscribe(observer);
    }

    public void getCommentReplyList(String commentid,String time) {

        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("commentid", commentid);//评价id
        map.put("count", "20");//个数
        map.put("time", time);//时间戳

        // Uses the same count and time scheme as getCommentList, but is keyed by commentid and
        // sent to getCommentReply.
        Observable<CommentResult> observable = RetrofitUtils.create(MainService.class).getCommentReply(map);
        HttpRxObserver<CommentResult> observer = new HttpRxObserver<CommentResult>() {

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CommentResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCommentReplyListSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(BaseMvpActivity)mView).subscribe(observer);
    }

    /**
     * Loads the teachers' answers to a post, with the asker's follow-ups and ratings.
     */
    public void getTopicRepliesList(String topicId) {

        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("topic_id", topicId);

        Observable<TopicRepliesBean> observable = RetrofitUtils.create(MainService.class).getTopicReliesList(map);
        HttpRxObserver<TopicRepliesBean> observer = new HttpRxObserver<TopicRepliesBean>() {

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(TopicRepliesBean result) {
                // Unlike the other success callbacks, this one calls no dismissLoading, and no
                // onStart here raises a loading indicator either.
                if (mView != null) {
                    mView.getTopicRepliesListSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(BaseMvpActivity)mView).subscribe(observer);
    }

    public void createComment(String questid, String text,String reuserid,String requestid,String ownercommentid) {

        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("questid", questid);
        map.put("text", text);

        // Each of the three reply ids is added only when it is non-empty. With all three null or
        // empty, the map carries just questid and text.
        if(!TextUtils.isEmpty(reuserid)){
            map.put("reuserid", reuserid);
        }
        if(!TextUtils.isEmpty(requestid)){
            map.put("requestid", requestid);
        }
        if(!TextUtils.isEmpty(ownercommentid)){
            map.put("ownercommentid", ownercommentid);
        }

        Observable<CreateCommentBean.CreateCommentResult> observable = RetrofitUtils.create(MainService.class).createComment(map);
        HttpRxObserver<CreateCommentBean.CreateCommentResult> observer = new HttpRxObserver<CreateCommentBean.CreateCommentResult>() {
            @Override
            protected void onStart(Disposable d) {
                // createComment and deleteComment both show loading in onStart, and their
                // onSuccess hides it again before notifying the view.
                mView.loading("",true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CreateCommentBean.CreateCommentResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.createCommentSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(BaseMvpActivity)mView).subscribe(observer);

    }

    //type：1点赞，否则取消点赞
    public void commentSupport(int type, String commentId) {

        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The comment id is sent under the key commendId exactly as spelled, so renaming the key
        // changes the request the server receives.
        map.put("commendId", commentId);
        map.put("type", type+"");

        Observable<BaseResult> observable = RetrofitUtils.create(MainService.class).commentSupport(map);
        HttpRxObserver<BaseResult> observer = new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(BaseResult result) {
                if (mView != null) {
                    // The toast is chosen from type alone: 1 gives the like-succeeded message, and
                    // any other value, such as 0, gives the cancel message.
                    ToastUtils.toast(type == 1 ? "点赞成功" : "取消点赞成功");
                    mView.dismissLoading();
                    mView.supportSuccess(result);
                }
            }
        };
        HttpRxObservable.getObservable(observable,(BaseMvpActivity)mView).subscribe(observer);
    }

    //删除评价
    public void deleteComment(String id, String userId,String questid) {

        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The type is fixed at "2" for every deletion from this presenter, so only id, userid and
        // questid vary.
        map.put("type", "2");
        map.put("id", id);
        map.put("userid", userId);
        map.put("questid",questid);
        Observable<BaseResult> observable = RetrofitUtils.create(MainService.class).deleteCommentOld(map);
        // This method goes through doRequest instead of HttpRxObservable.getObservable, so it does
        // not cast the view.
        doRequest(observable, new HttpRxObserver<BaseResult>() {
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
        });
    }
}
