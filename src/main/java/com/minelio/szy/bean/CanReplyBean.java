/*
 * Reply permission data with position, review time limit and apply status; CanReplyResult wraps it
 * under data.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CanReplyBean extends BaseResult {
    public int position;
    public int reviewTimeLimit;
    public int showApplyStatus;// 0:正常， 1: 无效点评

    public static class CanReplyResult extends BaseResult {
        public CanReplyBean data;
    }
}
