/*
 * Adapter for QuestionView that gives loading, dismissLoading, onError and onFailure empty bodies,
 * so errors have no visible effect unless a subclass overrides onError.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.szy.mvp.view.QuestionView;
import com.mvp.exception.ApiException;

/**
 * 描述:抽象的问答 AbstractQuestionView类
 */
public abstract class AbstractQuestionView implements QuestionView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onFailure(String msg) {

    }



}
