/*
 * Generic presenter that posts a question-topic map and reports the reply through questionSuccess.
 * The type parameter V lets subclasses such as StudentPostPresenter use a narrower view that
 * extends QuestionView.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.QuestionView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class QuestionPresenter<V extends QuestionView> extends BasePresenter<V> {
    public QuestionPresenter(V baseView) {
        super(baseView);
    }

    /**
     * The map goes to questionAddTopics unchanged with no empty check; when offline the method
     * returns without making a request.
     */
    public void questionAddTopic(Map<String, String> map) {

        if (!isNetConnect()) {
            return;
        }
        Observable<QuestionResult> observable = RetrofitUtils.create(MainService.class).questionAddTopics(map);
        HttpRxObserver<QuestionResult> observer = new HttpRxObserver<QuestionResult>() {
            @Override
            protected void onStart(Disposable d) {
                // loading gets false as its second argument, where the login and image-search
                // requests pass true.
                mView.loading("", false);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(QuestionResult result) {
                mView.dismissLoading();
                mView.questionSuccess(result);
            }
        };
        doRequest(observable, observer);
    }
}
