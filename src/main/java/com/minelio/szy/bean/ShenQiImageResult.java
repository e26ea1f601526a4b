package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the line drawing request: the URL of the line drawing made from the picture.
 */
public class ShenQiImageResult extends BaseResult {
    public String url;
}
