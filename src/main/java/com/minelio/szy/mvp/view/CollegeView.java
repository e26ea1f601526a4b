/*
 * Declares callbacks for a college screen: the college list, the college detail, featured items,
 * theme posts, subscription status, and subscribe and unsubscribe results. Subscribe and
 * unsubscribe both receive a SubscribeDoBean, so an implementer can tell them apart only by which
 * method is called.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.CollegeDetailResult;
import com.minelio.szy.bean.CollegeItemResult;
import com.minelio.szy.bean.ThemePostListResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.mvp.base.MvpView;

/**
 * CollegeView
 */
public interface CollegeView extends MvpView {
    /**
     * 获取学院数据
     *
     * @param result
     */
    void getCollegeSuccess(CollegeNewBean result);

    /**
     * Delivers the detail result, kept separate from the list result that getCollegeSuccess
     * receives.
     */
    void getCollegeInfoSuccess(CollegeDetailResult result);

    /**
     * 获取精选数据
     *
     * @param result
     */
    void getFeatureSuccess(CollegeItemResult result);

    void getThemePostListSuccess(ThemePostListResult result);

    /**
     * 是否已订阅
     */
    void isSubscribed(IsSubscribedBean result);

    /**
     * 订阅成功
     */
    void subscribeSuccess(SubscribeDoBean result);

    /**
     * 取消订阅成功
     */
    void unSubscribeSuccess(SubscribeDoBean result);
}
