/*
 * Reply listing users as UserInfoBeanOld rows under lists.
 */
package com.minelio.szy.bean.user;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class LbsUserResult extends BaseResult {
    public List<UserInfoBeanOld> lists;
}
