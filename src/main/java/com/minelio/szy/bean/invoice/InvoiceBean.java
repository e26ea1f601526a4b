/*
 * Gson model for a paged invoice list: data carries offset, count and one entry per invoice with
 * title, status, time and amount.
 */
package com.minelio.szy.bean.invoice;

import com.google.gson.annotations.SerializedName;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class InvoiceBean extends BaseResult {
	public InvoiceLevelBean data;

	public class InvoiceLevelBean extends BaseResult {
		public String offset;
		public String count;
		public List<InvoiceInnerBean> list;
	}
	
	public class InvoiceInnerBean extends BaseResult {
		public String id;
		public String title;
		/**
		 * Filled from the JSON key in the annotation, not from the field name.
		 */
		@SerializedName("orser_sn")
		public String orderId;
		public String status_name;
		public String created_at;
		public String money;
	}
	
}
