/*
 * Declares paired success and failure callbacks for loading the teacher list and the teacher tag
 * list.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.bean.TeachersProfessionalResult;
import com.mvp.base.MvpView;

public interface ApplyTeachersView extends MvpView {

    void getAllTeachersSuccess(AnswerTeachersResult result);

    void getAllTeacherTagsSuccess(TeachersProfessionalResult result);

    /**
     * Only the tag request's failure carries an error message; getAllTeachersFail receives
     * nothing.
     */
    void getAllTeacherTagsFail(String errorMessage);

    void getAllTeachersFail();
}
