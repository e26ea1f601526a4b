/*
 * Sends evaluation and reply forms built by the caller as maps and reports the results to an
 * EvaluateView. Both methods reject a null or empty map by calling paramsError and sending
 * nothing, then bind the request to mView cast to BaseMvpActivity, so the view must be that
 * activity type. Neither checks connectivity.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.Evaluatev2Result;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.EvaluateView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {
    public EvaluatePresenter(EvaluateView view) {
        super(view);
    }

    @Deprecated
    public void evaluation2(Map<String, String> options) {
        if (options == null || options.isEmpty()) {
            mView.paramsError();
            return;
        }

        // options is passed to the service unchanged, so its keys and values are whatever the
        // caller built.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).evaluation2(options), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<Evaluatev2Result>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(Evaluatev2Result bean) {
                        mView.dismissLoading();
                        // valuateSuccess receives the result after the loading indicator is
                        // dismissed.
                        mView.valuateSuccess(bean);
                    }
                });
    }

    public void appraiseReply(Map<String, String> options) {
        if (options == null || options.isEmpty()) {
            mView.paramsError();
            return;
        }

        // Same flow as evaluation2, with the reply endpoint and a TeacherTextReviewBean result.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).appraiseReply(options), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<TeacherTextReviewBean>() {
                    @Override
                    protected void onError(ApiException e) {
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(TeacherTextReviewBean bean) {
                        mView.dismissLoading();
                        mView.appraiseReplySuccess(bean);
                    }
                });
    }
}
