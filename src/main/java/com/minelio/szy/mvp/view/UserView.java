package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.mvp.view.common.BaseUserView;
import com.minelio.szy.mvp.view.common.CollectView;
import com.minelio.szy.mvp.view.common.DeletePostView;

/**
 * 用户主页
 *
 */
public interface UserView extends FollowView, BaseUserView, CollectView, DeletePostView {

    /**
     * 获取用户点评
     *
     * @param result result
     */
    void usersReviewSuccess(UserReviewBean.UserReviewsResult result);

    /**
     * 获取用户发布/点赞
     *
     * @param result result
     */
    void userPublishSuccess(CircleBean.CircleListResult result);

}
