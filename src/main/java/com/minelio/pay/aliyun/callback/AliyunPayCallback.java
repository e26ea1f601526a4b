/*
 * Reports auth and pay outcomes. The success methods carry the parsed result bean, and the failure
 * methods carry a code and a message.
 */
package com.minelio.pay.aliyun.callback;

import com.minelio.pay.aliyun.bean.AuthResult;
import com.minelio.pay.aliyun.bean.PayResult;

public interface AliyunPayCallback {
    void authSuccess(AuthResult authResult);

    void authFailed(int code, String msg);

    void paySuccess(PayResult payResult);

    void payAsyncSuccess(PayResult payResult);

    void payFailed(int code, String msg);
}
