package com.minelio.szy.bean.subscribe;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the is-subscribed check; callers only check the status.
 */
public class IsSubscribedBean extends BaseResult {
}
