package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a recommended college list request; callers only check the status.
 */
public class CollegeItemResult extends BaseResult {
}
