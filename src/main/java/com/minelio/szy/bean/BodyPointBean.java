package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the body pose request; callers only check the status.
 */
public class BodyPointBean extends BaseResult {
}
