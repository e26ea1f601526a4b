/*
 * Adds nothing to MvpView and only gives implementers a distinct view type.
 */
package com.minelio.szy.mvp.view;

import com.mvp.base.MvpView;

public interface MediaRecordImageCropView extends MvpView {
}
