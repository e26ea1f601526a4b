/*
 * Declares callbacks for a rating result, a parameter error and a reply to an appraisal.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.Evaluatev2Result;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.mvp.base.MvpView;

/**
 * 评价
 *
 */
public interface EvaluateView extends MvpView {
    /**
     * 评分成功
     *
     * @param result result
     */
    void valuateSuccess(Evaluatev2Result result);


    /**
     * 参数错误
     */
    void paramsError();


    /**
     * Delivers a TeacherTextReviewBean, the same type that AskTeacherView receives from
     * pursueReplySuccess.
     */
    void appraiseReplySuccess(TeacherTextReviewBean teacherTextReviewBean);
}
