package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.mvp.base.MvpView;

/**
 * 关注
 *
 */
public interface FollowView extends MvpView {

    /**
     * 关注成功
     *
     * @param result result
     */
    void followSuccess(BaseResult result);

    /**
     * 取消关注成功
     *
     * @param result result
     */
    void unFollowSuccess(BaseResult result);

    /**
     * 获取是否关注成功
     *
     * @param result
     */
    void isFollowed(FollowedBean result);
}
