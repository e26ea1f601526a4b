/*
 * Result of a collect request: status and message, plus, under data, the collect id and whether
 * the item is collected. The two-argument constructor lets a caller build a result with a chosen
 * status and message.
 */
package com.minelio.szy.bean.collect;

import com.minelio.szy.bean.base.BaseResult;

public class CollectResult extends BaseResult {
    public CollectResult() {
    }

    public CollectResult(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public CollectResultBean data;

    public static class CollectResultBean extends BaseResult {
        public String collectid;
        public boolean collected;
    }
}
