/*
 * Declares two MvpView callbacks: one takes an UpLoadPhotoResult and one takes an OssStsBean
 * UploadSelectResult.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.mvp.base.MvpView;

public interface UploadView extends MvpView {

    void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean);

    void uploadSelectSuccess(OssStsBean.UploadSelectResult bean);
}
