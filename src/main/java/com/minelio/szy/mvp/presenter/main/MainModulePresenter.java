/*
 * Fetches the main screen's module data (the cartoon list, the teacher list and a recommended
 * article) and hands each result to the bound MainModuleView. Every request first checks
 * connectivity and returns silently when offline. It then runs a MainService call through the
 * inherited doRequest. The observer forwards failures to the view's onError and, on success,
 * dismisses loading before delivering the data.
 */
package com.minelio.szy.mvp.presenter.main;

import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.main.MainModuleView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

public class MainModulePresenter extends BasePresenter<MainModuleView>{
    public MainModulePresenter(MainModuleView view) {
        super(view);
    }

    /**
     * Delivers through getModuleListSuccess, the same callback getTeacherList uses, so both lists
     * reach the view as a MainModuleResult through one method.
     */
    public void getCartoonList() {
        if (!isNetConnect()) {
            return;
        }

        doRequest(RetrofitUtils.create(MainService.class).getCartoonList(), new HttpRxObserver<MainModuleResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(MainModuleResult o) {
                mView.dismissLoading();
                mView.getModuleListSuccess(o);
            }
        });

    }

    public void getTeacherList() {
        if (!isNetConnect()) {
            return;
        }

        doRequest(RetrofitUtils.create(MainService.class).getTeacherList(), new HttpRxObserver<MainModuleResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(MainModuleResult o) {
                mView.dismissLoading();
                mView.getModuleListSuccess(o);
            }
        });

    }

    public void getRecommendArticle() {
        if (!isNetConnect()) {
            return;
        }

        // The article arrives as a bare ModuleArticleBean. It is wrapped in a fresh
        // MainModuleResult with only teacher_article set, so the view receives the same result
        // type as the list calls.
        doRequest(RetrofitUtils.create(MainService.class).getRecommendArticle("3089"), new HttpRxObserver<MainModuleResult.ModuleArticleBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(MainModuleResult.ModuleArticleBean o) {
                mView.dismissLoading();
                MainModuleResult moduleResult = new MainModuleResult();
                moduleResult.teacher_article = o;
                mView.getRecommendArticleSuccess(moduleResult);
            }
        });
    }
}
