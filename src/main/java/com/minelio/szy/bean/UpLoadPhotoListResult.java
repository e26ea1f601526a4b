package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class UpLoadPhotoListResult {

    /**
     * Reply to one image upload; callers only check the status.
     */
    public static class UpLoadPhotoResult extends BaseResult {
    }
}
