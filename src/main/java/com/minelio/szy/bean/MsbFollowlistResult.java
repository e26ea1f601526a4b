/*
 * Reply listing followed users as old-style user beans, plus a totalcount field.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.List;

public class MsbFollowlistResult extends BaseResult {
    public List<UserInfoBeanOld> follows;
    public int totalcount;
}
