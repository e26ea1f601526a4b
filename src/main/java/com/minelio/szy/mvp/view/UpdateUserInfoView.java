package com.minelio.szy.mvp.view;

import com.minelio.szy.mvp.view.common.BaseUserView;
import com.minelio.szy.mvp.view.common.UploadView;

/**
 * 修改用户信息
 *
 */
public interface UpdateUserInfoView extends BaseUserView, UploadView {

}
