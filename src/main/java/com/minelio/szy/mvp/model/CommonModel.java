/*
 * Static entry points for requests used across many screens. Praise and follow calls build a
 * throwaway BasePresenter with a null view and pass the caller's view to the method instead. The
 * other methods build a parameter map, create MainService through RetrofitUtils, wrap the call
 * with HttpRxObservable and subscribe the caller's observer, or an empty one when the result is
 * not needed.
 */
package com.minelio.szy.mvp.model;

import android.text.TextUtils;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.bean.video.VideoReplyResult;
import com.minelio.szy.mvp.presenter.DownloadPresenter;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.FollowView;
import com.minelio.szy.mvp.view.abstractView.AbstractDownloadView;
import com.minelio.szy.mvp.view.common.SupportView;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用接口请求的静态入口
 */
public class CommonModel {

    /**
     * 点赞
     */
    public static void praise(final String workId, SupportView mvpView) {
        // A null or empty id returns at once; no request is made and the view receives no
        // callback.
        if (TextUtils.isEmpty(workId)) return;
        // The presenter is built with a null view; the result goes to the SupportView passed into
        // support.
        new BasePresenter<SupportView>(null) {
        }.support(workId, "", mvpView);
    }

    /**
     * 关注
     */
    public static void follow(final String follow_id, FollowView followView) {
        if (TextUtils.isEmpty(follow_id)) return;
        new BasePresenter<FollowView>(null) {
        }.follow(follow_id, followView);
    }

    /**
     * 取消关注
     */
    public static void unFollow(final String follow_id, FollowView followView) {
        if (TextUtils.isEmpty(follow_id)) return;
        new BasePresenter<FollowView>(null) {
        }.unFollow(follow_id, followView);
    }

    /**
     * 屏蔽话题
     */
    public static void blockTopic(final String topicId) {
        // Unlike the other calls, no empty check is made on topicId; the user id is sent as an
        // empty string when no user is logged in.
        new BasePresenter<MvpView>(null) {
        }.blockTopic(topicId, GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.mongo_id);
    }

    /**
     * 教师音频审阅
     */
    public static void uploadAudioNew(final String topicId, final String audioUrl, final String duration, final HttpRxObserver<TeacherTextReviewBean> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("audio_url", audioUrl);
        params.put("duration", duration);
        // The caller's observer gets the parsed TeacherTextReviewBean or the error; nothing else
        // is done with the result here.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).teacherAudioReview(params)).subscribe(observer);
    }

    public static void videoAnswer(String questId, String url, String size, String duration, HttpRxObserver<VideoReplyResult> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("questid", questId);
        // The image field is always sent empty; only the video url, size and duration come from
        // the caller.
        params.put("image", "");
        params.put("url", url);
        params.put("size", size);
        params.put("duration", duration);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).videoAnswer(params)).subscribe(observer);
    }

    /**
     * 初始化文件下载
     */
    public static void downloadFile(String url, String path, AbstractDownloadView downloadView) {
        // Download progress and results go to the AbstractDownloadView passed in, not to this
        // class.
        new DownloadPresenter(downloadView) {
        }.downloadFile(url, path);
    }

    /**
     * 添加浏览记录
     */
    public static void addRecord(String topicId) {
        // Fire-and-forget: both callbacks are empty, so a failed record is dropped without any
        // retry or message.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).addRecord(topicId))
                .subscribe(new HttpRxObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult response) {

                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    /**
     * 分享数统计
     *
     * @param id   数据id
     */
    public static void shareCount(String id, String type, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("relate_id", id);
        params.put("type", type);
        // count is sent as its decimal text, so 3 becomes "3".
        params.put("count", String.valueOf(count));
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).shareCount(params)).subscribe(new HttpRxObserver<BaseResult>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(BaseResult result) {

            }
        });
    }
}
