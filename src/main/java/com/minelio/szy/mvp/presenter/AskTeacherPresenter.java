/*
 * Sends follow-up questions to a teacher through MainService and reports the outcome to an
 * AskTeacherView, on top of what QuestionPresenter provides. Both methods stop silently when
 * isNetConnect() is false, pack their arguments into a string map and subscribe through
 * HttpRxObservable.getObservable, which receives the view cast to BaseMvpActivity. onStart shows a
 * loading indicator. Success dismisses it before calling the view, while errors go straight to
 * onError.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.AskTeacherView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AskTeacherPresenter extends QuestionPresenter<AskTeacherView> {
    public AskTeacherPresenter(AskTeacherView mView) {
        super(mView);
    }


    /**
     * The deprecated variant sends keys questid, teacherid, text and imageid. pursueReply sends
     * the question and teacher under topic_id and teacher_id instead, adding an image URL and its
     * size.
     */
    @Deprecated
    public void getReAskResult(String questid, String teacherId, String text,String imageid) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("questid", questid);
        params.put("teacherid", teacherId);
        params.put("text", text);
        params.put("imageid", imageid);

        // The cast requires the view to be a BaseMvpActivity; any other AskTeacherView
        // implementation fails here with ClassCastException.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getReAskResult(params), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<ReAskResult>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("", true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(ReAskResult result) {
                        mView.dismissLoading();
                        mView.getReAskResultSuccess(result);
                    }
                });
    }

    /**
     * Width and height travel as strings beside img_url, so the image size accompanies the reply
     * text. All six values are put into the map as given, nulls included.
     */
    public void pursueReply(String questid, String teacherId, String text,String imgUrl,String width,String height) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("topic_id", questid);
        params.put("teacher_id", teacherId);
        params.put("text", text);
        params.put("img_url", imgUrl);
        params.put("width", width);
        params.put("height", height);

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).pursueReply(params), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<TeacherTextReviewBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                        mView.loading("", true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(TeacherTextReviewBean result) {
                        mView.dismissLoading();
                        mView.pursueReplySuccess(result);
                    }
                });
    }



}
