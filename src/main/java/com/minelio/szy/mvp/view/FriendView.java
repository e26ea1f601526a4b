/*
 * Declares one success callback each for the friends, fans and follow lists, and each has its own
 * result type.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.MsbFanslistResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.minelio.szy.bean.MsbFriendslistResult;
import com.mvp.base.MvpView;

public interface FriendView extends MvpView {
    void getFriendsListSuccess(MsbFriendslistResult result);

    void getFansListSuccess(MsbFanslistResult result);

    void getFollowListSuccess(MsbFollowlistResult result);
}
