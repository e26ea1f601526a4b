/*
 * Reply listing fans as old-style user beans, with a totalcount beside the list.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.List;

public class MsbFanslistResult extends BaseResult {
    public List<UserInfoBeanOld> fans;
    public int totalcount;
}
