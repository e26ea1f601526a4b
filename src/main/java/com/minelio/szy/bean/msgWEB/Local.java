/*
 * Province and city of a place, on top of the base result fields.
 */
package com.minelio.szy.bean.msgWEB;

import com.minelio.szy.bean.base.BaseResult;

/**
 * 地点
 */

public class Local extends BaseResult {

	public String province;
	public String city;

}
