/*
 * Parses the raw map from the auth call into fields. The three top-level entries are copied as
 * they are, then the result string is split on '&' and each key=value pair fills the field it
 * names. A null map or null result leaves the remaining fields null.
 */
package com.minelio.pay.aliyun.bean;

import java.util.Map;

/**
 * Result of AuthTask.authV2: resultStatus, memo and result, whose "&"-joined pairs carry
 * result_code, auth_code and alipay_open_id.
 */
public class AuthResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;
    public String authCode;
    public String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Pairs without '=' are skipped. Only the first '=' splits the pair, so a value may
            // itself contain '='. Unknown keys are ignored, and a repeated key keeps its last
            // value.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // With removeBrackets, a value wrapped in double quotes loses them, so "200" in quotes
            // becomes 200. The length check keeps a lone quote character unchanged.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }
}
