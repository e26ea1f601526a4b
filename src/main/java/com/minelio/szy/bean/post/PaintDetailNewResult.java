/*
 * Post detail response in the newer format, with one PostInfoBeanNew as data.
 */
package com.minelio.szy.bean.post;

import com.minelio.szy.bean.base.BaseResult;

public class PaintDetailNewResult extends BaseResult {
    public PostInfoBeanNew data;
}
