/*
 * Adapter for UploadView in which the image-upload and upload-select callbacks are left empty for
 * a subclass to override. onError ends loading through the overridable dismissLoading and then
 * shows the exception's message as a toast, so an indicator a subclass hides there is already gone
 * when the message appears.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.mvp.view.common.UploadView;
import com.mvp.exception.ApiException;

public abstract class AbstractUploadView implements UploadView {
    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        dismissLoading();
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

    }


    @Override
    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult photoBean) {

    }

    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult result) {

    }
}
