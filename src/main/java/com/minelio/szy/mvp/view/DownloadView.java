/*
 * Reports download progress as a float plus a style flag, then a final success callback.
 */
package com.minelio.szy.mvp.view;

import com.mvp.base.MvpView;

/**
 * 下载
 */
public interface DownloadView extends MvpView {
    void downloadProgress(float progress, boolean downLoadStyle);
    void downloadSuccess();
}
