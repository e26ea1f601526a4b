/*
 * Declares one callback that reports a handled invoice, using the same detail bean type as
 * InvoiceDetailView.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.mvp.base.MvpView;

public interface InvoiceHandlerView extends MvpView {

   void handlerInvoiceSuccess(InvoiceDetalBean invoiceDetalBean);

}
