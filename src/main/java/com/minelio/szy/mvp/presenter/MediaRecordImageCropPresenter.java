/*
 * Presenter for the image-crop view; it only passes the view to BasePresenter and adds no
 * requests.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.MediaRecordImageCropView;

public class MediaRecordImageCropPresenter extends BasePresenter<MediaRecordImageCropView> {

    public MediaRecordImageCropPresenter(MediaRecordImageCropView baseView) {
        super(baseView);
    }

}
