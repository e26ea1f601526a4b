/*
 * Order status response whose data type adds no fields to BaseResult.
 */
package com.minelio.szy.bean.order;

import com.minelio.szy.bean.base.BaseResult;

public class OrderStatusBean extends BaseResult {
	public OrderStatus data;

	public static class OrderStatus extends BaseResult {
	}
}
