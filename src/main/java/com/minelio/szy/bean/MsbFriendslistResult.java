/*
 * Reply listing friends as old-style user beans, plus a totalcount number beside them.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.List;

public class MsbFriendslistResult extends BaseResult {
    public List<UserInfoBeanOld> friends;
    public int totalcount;
}
