/*
 * Adapter for DownloadView with empty loading, failure, success and progress callbacks, which a
 * subclass overrides as needed. onError dismisses loading and then toasts the exception's message.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.mvp.view.DownloadView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的下载 AbstractDownloadView类
 */
public abstract class AbstractDownloadView implements DownloadView {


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
    public void downloadSuccess() {

    }

    /**
     * progress and isFinished are ignored here, so a subclass must override this method to report
     * download progress.
     */
    @Override
    public void downloadProgress(float progress, boolean isFinished) {

    }
}
