package com.minelio.szy.bean.subscribe;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a subscribe, unsubscribe or status change; callers only check the status.
 */
public class SubscribeDoBean extends BaseResult {
}
