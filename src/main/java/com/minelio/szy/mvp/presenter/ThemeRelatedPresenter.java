/*
 * Requests the related-themes page, which takes no parameters, and hands it to a ThemeRelatedView.
 * The call goes through HttpRxObservable.getObservable bound to the view as a BaseMvpActivity. On
 * start the view shows loading, errors go to onError, and on success loading is dismissed before
 * relatedThemeSuccess receives the result.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.RelatedThemesResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.ThemeRelatedView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class ThemeRelatedPresenter extends BasePresenter<ThemeRelatedView> {

    public ThemeRelatedPresenter(ThemeRelatedView mView) {
        super(mView);
    }

     public void relatedThemesPage(){
         // The cast means the view must be a BaseMvpActivity, or a ClassCastException is thrown
         // before any request.
         HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).relatedThemesPage(),(BaseMvpActivity)mView).subscribe(new HttpRxObserver<RelatedThemesResult>(){
             @Override
             protected void onStart(Disposable d) {
                 mView.loading("",true);
             }
             @Override
             protected void onError(ApiException apiException) {
                 mView.onError(apiException);
             }

             @Override
             protected void onSuccess(RelatedThemesResult result) {
                 mView.dismissLoading();
                 mView.relatedThemeSuccess(result);

             }
         });

     }



}
