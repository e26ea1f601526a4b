package com.minelio.szy.bean.subscribe;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the subscribe count request; callers only check the status.
 */
public class SubscribeCountBean extends BaseResult {
}
