/*
 * Presenter for the account-closing request on the about screen. It makes the request only when
 * the network is available, ties it to the AboutActivity, shows a loading state when the request
 * starts and reports success or failure to the view.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.activity.me.AboutActivity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.AboutView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutView> {

    public AboutPresenter(AboutView mView) {
        super(mView);
    }

    public void closeAccount() {
        // With no network the call returns silently; the view gets no error callback.
        if (!isNetConnect()) {
            return;
        }
        // The view is cast to AboutActivity for the observable, so this presenter only works with
        // an AboutActivity as its view.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).closeAccount(), (AboutActivity) mView)
                .subscribe(new HttpRxObserver<BaseResult>() {

                    @Override
                    protected void onStart(Disposable d) {
                        // The base onStart runs first so HttpRxObserver can do its own start
                        // handling before the loading state is shown.
                        super.onStart(d);
                        mView.loading("", true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }

                    @Override
                    protected void onSuccess(BaseResult result) {
                        // Loading is hidden only here; the error path passes the exception to the
                        // view through onError.
                        if (mView != null) {
                            mView.dismissLoading();
                            mView.closeAccountSuccess(result);
                        }
                    }
                });
    }
}
