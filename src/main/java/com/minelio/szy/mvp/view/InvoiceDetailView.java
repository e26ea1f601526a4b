/*
 * Declares one callback that delivers an invoice's detail bean.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.mvp.base.MvpView;

public interface InvoiceDetailView extends MvpView{

  void getInvoiceDetailSuccess(InvoiceDetalBean invoiceDetalBean);

}
