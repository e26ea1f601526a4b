/*
 * Declares the same eight callbacks, with identical signatures, as MediaChoiceVideoView.
 */
package com.minelio.szy.mvp.view;

import com.mvp.base.MvpView;

public interface MediaFaceView extends MvpView {
    void frameTypeError();

    void uplaodVideoError();

    void uplaodVideoSuccess(String filePath);

    void uploadVideoProgress(int percent);

    void uploadImgError();

    void uploadImgSuccess(String filePath);

    void uploadReviewError(String msg);

    void uploadReviewSuccess();
}
