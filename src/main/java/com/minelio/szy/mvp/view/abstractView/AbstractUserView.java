/*
 * Adapter for UserView that forwards loading and dismissLoading to the Context given at
 * construction when that Context is a BaseMvpActivity, and otherwise does nothing. The remaining
 * callbacks, such as profile, follow, collect, reviews, update, publish and delete-post results,
 * are empty for a subclass to override. onError toasts the message first and then dismisses
 * loading.
 */
package com.minelio.szy.mvp.view.abstractView;

import android.content.Context;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.mvp.view.UserView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的个人 AbstractUserView
 */
public abstract class AbstractUserView implements UserView {

    /**
     * This field is null when the no-argument constructor is used; the instanceof checks then
     * fail, so the loading calls do nothing.
     */
    private Context context;

    protected AbstractUserView() {

    }

    /**
     * Passing an activity that extends BaseMvpActivity lets this view drive that activity's
     * loading indicator; any other Context is stored but ignored by the loading methods.
     */
    protected AbstractUserView(Context context) {
        this.context = context;
    }

    @Override
    public void loading(String msg, boolean canCancel) {
        if (context instanceof BaseMvpActivity) {
            ((BaseMvpActivity) context).loading(msg, canCancel);
        }
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseMvpActivity) {
            ((BaseMvpActivity) context).dismissLoading();
        }
    }

    @Override
    public void onError(ApiException e) {
        // Here the toast is shown before dismissLoading, the reverse of the order in the other
        // adapters that do both.
        ToastUtils.toast(e.getMsg());
        dismissLoading();
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getUserProfileSuccess(UserInfoResult userProfileResult) {

    }

    @Override
    public void isFollowed(FollowedBean followedBean) {

    }

    @Override
    public void followSuccess(BaseResult baseResult) {

    }

    @Override
    public void unFollowSuccess(BaseResult baseResult) {

    }

    @Override
    public void isCollected(CollectResult collectResult) {

    }

    @Override
    public void collectSuccess(CollectResult collectResult) {

    }

    @Override
    public void usersReviewSuccess(UserReviewBean.UserReviewsResult userReviewsResult) {

    }

    @Override
    public void updateUserSuccess(UserLoginResult result) {

    }

    @Override
    public void userPublishSuccess(CircleBean.CircleListResult postListBeanResult) {

    }

    @Override
    public void deletePostSuccess(DeletePostResult deletePostResult) {

    }
}
