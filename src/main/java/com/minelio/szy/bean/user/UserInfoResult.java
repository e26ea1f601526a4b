/*
 * Reply wrapping one UserInfoBean profile under data.
 */
package com.minelio.szy.bean.user;

import com.minelio.szy.bean.base.BaseResult;

public class UserInfoResult extends BaseResult {
    public UserInfoBean data;
}
