package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.BaiduFaceBean;
import com.minelio.szy.bean.BodyPointBean;
import com.minelio.szy.bean.ShenQiImageResult;
import com.minelio.szy.mvp.view.common.UploadView;

/**
 * CameraView
 *
 */
public interface CameraNewView extends UploadView {
    /**
     * 元素识别
     */
    void getShenQiImages(ShenQiImageResult result);

    /**
     * 人体指点识别
     */
    void getSketchData(BodyPointBean result);

    /**
     * 人脸识别
     */
    void getFaceData(BaiduFaceBean result);
}
