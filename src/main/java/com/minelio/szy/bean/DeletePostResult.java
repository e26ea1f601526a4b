/*
 * Response to deleting a post, carrying the returned user object.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

public class DeletePostResult extends BaseResult {

    public UserInfoBeanOld user;//这个是json里面的user
}
