/*
 * Flat holder for invoice title details: title, tax number, bank and account, address, phone and
 * email.
 */
package com.minelio.szy.bean.invoice;

import com.minelio.szy.bean.base.BaseResult;

public class InvoiceTitleBean extends BaseResult {
	public String address;
	public String bank;
	public String bankAccount;
	public String email;
	public String invoiceTitle;
	public String phone;
	public String taxNumber;

}
