/*
 * A default callback that only writes each event to PayLog under the tag "aliyun". A caller
 * extends it and overrides only the events it handles.
 */
package com.minelio.pay.aliyun.callback;

import com.minelio.pay.aliyun.bean.AuthResult;
import com.minelio.pay.aliyun.bean.PayResult;
import com.minelio.pay.utils.PayLog;

/**
 * Logs every result; callers override the ones they act on.
 */
public class AliyunPayCallbackImpl implements AliyunPayCallback {
    @Override
    public void authSuccess(AuthResult authResult) {
        // The bean must be non-null here, and in paySuccess and payAsyncSuccess, because its
        // resultStatus is read for the log line.
        PayLog.logcat("aliyun", "authSuccess " + authResult.resultStatus);
    }

    @Override
    public void authFailed(int code, String msg) {
        PayLog.logcat("aliyun", "authFailed " + code + " " + msg);
    }

    @Override
    public void paySuccess(PayResult payResult) {
        PayLog.logcat("aliyun", "paySuccess " + payResult.resultStatus);
    }

    @Override
    public void payAsyncSuccess(PayResult payResult) {
        PayLog.logcat("aliyun", "payAsyncSuccess " + payResult.resultStatus);
    }

    @Override
    public void payFailed(int code, String msg) {
        PayLog.logcat("aliyun", "payFailed " + code + " " + msg);
    }
}
