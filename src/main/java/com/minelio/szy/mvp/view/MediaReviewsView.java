/*
 * Carries the upload callbacks also found in MediaChoiceVideoView, but here the image upload error
 * passes the failing path. It adds a local-video error, a video-join success and a merge sequence
 * of start, progress, success and error.
 */
package com.minelio.szy.mvp.view;

import com.mvp.base.MvpView;

public interface MediaReviewsView extends MvpView {
    void frameTypeError();

    void loacalVideoIsError();

    void uplaodVideoError();

    void uplaodVideoSuccess(String filePath);

    void uploadVideoProgress(int percent);

    void uploadImgError(String path);

    void uploadImgSuccess(String filePath);

    void uploadReviewError(String msg);

    void uploadReviewSuccess();

    void pingjieVideoSuccess();

    void mergeVideoStart(String dirPath);

    /**
     * Merge success passes the local video path, a cover path and a completion flag.
     */
    void mergeVideoSuccess(String localPath, String coverPath, boolean isComplete);

    void mergeVideoProgress(int percent);

    void mergeVideoError(String dirPath);
}
