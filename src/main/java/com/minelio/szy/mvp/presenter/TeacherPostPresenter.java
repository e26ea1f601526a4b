/*
 * Applies QuestionPresenter to a TeacherPostView, adding only a constructor that passes the view
 * up.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.view.TeacherPostView;

public class TeacherPostPresenter extends QuestionPresenter<TeacherPostView> {

    public TeacherPostPresenter(TeacherPostView mView) {
        super(mView);
    }

}
