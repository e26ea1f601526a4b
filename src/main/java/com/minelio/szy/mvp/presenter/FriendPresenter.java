/*
 * Loads pages of a user's follow, fan and friend lists, 20 at a time, and hands each page to a
 * FriendView. Each method first checks isNetConnect, then sends userid, a fixed order of "1" and a
 * time value that carries the paging offset, empty for the first page. The follow and fan requests
 * use doRequest and null-check mView in every callback; the friend request is bound to mView cast
 * to BaseMvpFragment and uses it directly.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.MsbFanslistResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.minelio.szy.bean.MsbFriendslistResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.FriendView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FriendPresenter extends BasePresenter<FriendView> {
    public FriendPresenter(FriendView view) {
        super(view);
    }

    /**
     * @param offset paging offset, sent as "time"; may be empty
     * @param userId this is userId
     */
    public void getFollowList(String offset, String userId, String followType) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("count", "20");
        // userId is stored even when null, since HashMap accepts null values.
        params.put("userid", userId);
        params.put("order", "1");
        // followType is passed through unchanged.
        params.put("follow", followType);
        // A null or empty offset becomes an empty string, so the time key is always present; for
        // example offset null sends time="".
        params.put("time", TextUtils.isEmpty(offset) ? "" : offset);

        doRequest(RetrofitUtils.create(MainService.class).getFollowList(params), new HttpRxObserver<MsbFollowlistResult>() {
            @Override
            protected void onStart(Disposable d) {
                // Every callback checks mView, so a response arriving with no view attached is
                // ignored instead of throwing.
                if (mView != null) {
                    mView.loading("", true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(MsbFollowlistResult bean) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getFollowListSuccess(bean);
                }
            }
        });
    }

    /**
     * Same parameters as getFollowList except that no follow value is sent.
     */
    public void getFansList(String offset, String userId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("userid", userId);
        params.put("order", "1");
        params.put("time", TextUtils.isEmpty(offset) ? "" : offset);

        doRequest(RetrofitUtils.create(MainService.class).getFansList(params), new HttpRxObserver<MsbFanslistResult>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("", true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(MsbFanslistResult bean) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getFansListSuccess(bean);
                }
            }
        });
    }

    /**
     * id takes the offset role here and is sent as time.
     */
    public void getFriendsList(String id, String userId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("count", "20");
        params.put("userid", userId);
        params.put("order", "1");
        params.put("time", TextUtils.isEmpty(id) ? "" : id);

        // The view must be a BaseMvpFragment, or the cast throws ClassCastException before the
        // request is made; no onStart is overridden, so this method shows no loading indicator.
        HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).friendslist(params), (BaseMvpFragment) mView)
                .subscribe(new HttpRxObserver<MsbFriendslistResult>() {
                    @Override
                    protected void onError(ApiException e) {
                        // Unlike the follow and fan lists, mView is used here without a null
                        // check.
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(MsbFriendslistResult bean) {
                        mView.dismissLoading();
                        mView.getFriendsListSuccess(bean);
                    }
                });
    }
}
