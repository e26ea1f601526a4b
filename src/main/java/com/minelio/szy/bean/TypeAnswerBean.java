package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Base of the answer item beans (audio, gallery image, collect).
 */
public class TypeAnswerBean extends BaseResult {
    public String _id;
    public String create_timestamp;
}
