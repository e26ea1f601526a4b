/*
 * Copies the three entries of the pay call's raw map into public fields. A null map leaves all
 * three fields null.
 */
package com.minelio.pay.aliyun.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of PayTask.payV2: the map holds resultStatus, result and memo.
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * Null and empty both come back as "", so callers can show the memo without a null check; the
     * public field itself may still hold null.
     */
    public String getMemo() {
        return TextUtils.isEmpty(memo) ? "" : memo;
    }
}
