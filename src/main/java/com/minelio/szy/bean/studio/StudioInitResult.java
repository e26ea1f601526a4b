package com.minelio.szy.bean.studio;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the studio init request; callers only check the status.
 */
public class StudioInitResult extends BaseResult {
}
