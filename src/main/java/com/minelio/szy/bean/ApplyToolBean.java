/*
 * Response that wraps a nested object whose only field is an integer result.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class ApplyToolBean extends BaseResult {

    public ApplyToolSubBean data;

    public class ApplyToolSubBean extends BaseResult {
        public int result;
    }
}
