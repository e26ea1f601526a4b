package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

/**
 * Reply to the face detection request: result.face_list, each face with its 72 landmarks.
 */
public class BaiduFaceBean extends BaseResult {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean extends BaseResult {
        private List<FaceListBean> face_list;

        public List<FaceListBean> getFace_list() {
            return face_list;
        }
    }

    public static class FaceListBean extends BaseResult {
        private List<Landmark72Bean> landmark72;

        public List<Landmark72Bean> getLandmark72() {
            return landmark72;
        }

        /** One face landmark in the pixel coordinates of the analysed image. */
        public static class Landmark72Bean extends BaseResult {
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }
    }
}
