/*
 * Merges the follow, base user and ad callbacks, and adds a profile failure and a teacher-count
 * update.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.TeacherCountResult;
import com.minelio.szy.mvp.view.common.BaseUserView;
import com.minelio.szy.mvp.view.main.AdsView;

/**
 * 用户信息
 *
 */
public interface UserInfoView extends FollowView, BaseUserView, AdsView {

    void getUserProfileFail();

    void updateTeacherCount(TeacherCountResult result);

}
