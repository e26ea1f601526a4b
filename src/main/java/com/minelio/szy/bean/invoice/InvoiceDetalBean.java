/*
 * Detail response for one invoice. Unlike the invoice list entries, money here is parsed as a
 * double rather than kept as a string.
 */
package com.minelio.szy.bean.invoice;

import com.minelio.szy.bean.base.BaseResult;

public class InvoiceDetalBean extends BaseResult {
	public InvoiceDetalInnerBean data;

	public class InvoiceDetalInnerBean extends BaseResult {
		public double money;
		public String id;
		public String created_at;
		public String invoice_title;
		public String invoice_content;
		public String notice_content;
		public String status_name;
		public String invoice_image;
	}

}
