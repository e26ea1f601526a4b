package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a follow-up question; callers only check the status.
 */
public class ReAskResult extends BaseResult {
}
