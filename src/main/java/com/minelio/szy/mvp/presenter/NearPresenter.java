/*
 * Sends parameter maps built by the caller to the getLbsUser and updateUser endpoints, rejecting a
 * null or empty map through onParamsError before any request. Both calls pass the view, cast to
 * BaseMvpActivity, to getObservable, and report results through getDataSuccess and
 * getUserDataSuccess.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.user.LbsUserResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.NearView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

public class NearPresenter extends BasePresenter<NearView> {

    public NearPresenter(NearView baseView) {
        super(baseView);
    }

    /**
     * There is no network check here, unlike updateUser, so an offline call still makes the
     * request.
     */
    public void getLbsUser(Map<String, String> maps) {
        if (maps == null || maps.isEmpty()) {
            mView.onParamsError();
            return;
        }
        // mView must be a BaseMvpActivity or this cast throws ClassCastException.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getLbsUser(maps), (BaseMvpActivity) mView).subscribe(new HttpRxObserver<LbsUserResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(LbsUserResult result) {
                mView.dismissLoading();
                mView.getDataSuccess(result);
            }
        });
    }

    public void updateUser(Map<String, String> maps) {
        if (maps == null || maps.isEmpty()) {
            mView.onParamsError();
            return;
        }
        // The parameter check runs first, so an empty map reports onParamsError even when offline;
        // only a valid map reaches the onNetError path.
        if (!isNetConnect()) {
            mView.onNetError();
            return;
        }
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).updateUser(maps), (BaseMvpActivity) mView).subscribe(new HttpRxObserver<UserLoginResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(UserLoginResult result) {
                mView.dismissLoading();
                mView.getUserDataSuccess(result);
            }
        });
    }
}
