/*
 * Reuses QuestionPresenter's topic request, with SendPostView as the view type.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.view.SendPostView;

public class StudentPostPresenter extends QuestionPresenter<SendPostView> {

    public StudentPostPresenter(SendPostView baseView) {
        super(baseView);
    }
}
