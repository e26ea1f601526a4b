/*
 * Follow flag paired with the id of the follow record.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class FollowedBean extends BaseResult {
    public boolean followed;// 后台区分下是否是取消关注
    public String followid;
}
