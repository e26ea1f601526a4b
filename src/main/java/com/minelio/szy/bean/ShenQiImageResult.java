package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the image effect request; callers only check the status.
 */
public class ShenQiImageResult extends BaseResult {
}
