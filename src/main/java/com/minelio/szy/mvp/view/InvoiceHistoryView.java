/*
 * Declares one callback that delivers the invoice history list bean.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.invoice.InvoiceBean;
import com.mvp.base.MvpView;

public interface InvoiceHistoryView extends MvpView {

  void getInvoiceHistoryListSuccess(InvoiceBean invoiceBean);

}
