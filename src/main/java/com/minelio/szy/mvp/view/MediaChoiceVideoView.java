/*
 * Declares callbacks for a video-picking flow: a frame-type error, the success, failure and
 * progress of video and image uploads, and the review upload result.
 */
package com.minelio.szy.mvp.view;

import com.mvp.base.MvpView;

public interface MediaChoiceVideoView extends MvpView {
    void frameTypeError();

    void uplaodVideoError();

    void uplaodVideoSuccess(String filePath);

    void uploadVideoProgress(int percent);

    void uploadImgError();

    void uploadImgSuccess(String filePath);

    void uploadReviewError(String msg);

    void uploadReviewSuccess();
}
