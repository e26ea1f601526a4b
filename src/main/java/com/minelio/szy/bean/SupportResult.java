package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a like; callers only check the status.
 */
public class SupportResult extends BaseResult {
}
