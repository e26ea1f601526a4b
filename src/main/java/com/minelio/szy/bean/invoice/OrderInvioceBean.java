/*
 * Response model for a paged list of course orders, with total, count and offset kept as strings.
 */
package com.minelio.szy.bean.invoice;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.course.CourseOrderBean;

import java.util.concurrent.CopyOnWriteArrayList;

public class OrderInvioceBean extends BaseResult {
	public OrderInvioceLevelBean data;

	public static class OrderInvioceLevelBean extends BaseResult {
		public String total;
		public String count;
		public String offset;
		/**
		 * CopyOnWriteArrayList copies itself on each change, so iterating it never throws
		 * ConcurrentModificationException.
		 */
		public CopyOnWriteArrayList<CourseOrderBean> list;
	}
}
