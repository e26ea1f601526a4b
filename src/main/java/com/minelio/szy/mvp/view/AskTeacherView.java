/*
 * Adds callbacks for sending a letter, a follow-up reply and a re-ask result to the question and
 * upload callbacks. questionSuccess is redeclared unchanged from QuestionView.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.mvp.view.common.UploadView;

/**
 * 提交问题界面
 *
 */
public interface AskTeacherView extends QuestionView, UploadView {

    /**
     * 提交问题
     *
     * @param result 提交结果
     */
    @Override
    void questionSuccess(QuestionResult result);

    /**
     * 发送信件成功
     */
    void askTeacherSuccess();

    /**
     * 追问老师的回复成功
     *
     * @param result result
     */
    void pursueReplySuccess(TeacherTextReviewBean result);

    /**
     * Receives the result of a re-ask request; SendPostView declares the same callback with the
     * same signature.
     */
    void getReAskResultSuccess(ReAskResult reAskResult);


}
