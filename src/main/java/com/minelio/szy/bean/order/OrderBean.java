/*
 * Payment order response: data gives the order number, a pay channel code and an sdk string.
 */
package com.minelio.szy.bean.order;

import com.minelio.szy.bean.base.BaseResult;

public class OrderBean extends BaseResult {
	
	public OrderInfoBean data;

	public static class OrderInfoBean extends BaseResult {
		public String order_sn;
		public int pay_channel;
		public String sdk;
	}
	
}
