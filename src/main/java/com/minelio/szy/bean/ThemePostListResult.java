package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a theme post list request; callers only check the status.
 */
public class ThemePostListResult extends BaseResult {
}
