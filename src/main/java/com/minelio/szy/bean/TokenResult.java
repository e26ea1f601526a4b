/*
 * Reply carrying a single access_token string alongside what BaseResult holds.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class TokenResult extends BaseResult {
    public String access_token;
}
