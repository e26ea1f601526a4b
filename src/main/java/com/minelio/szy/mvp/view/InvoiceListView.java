/*
 * Declares one callback that delivers the order list result used for invoicing.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.invoice.OrderInvioceBean;
import com.mvp.base.MvpView;

public interface InvoiceListView extends MvpView {

    void  getInvoiceListSuccess(OrderInvioceBean orderInvioceBean);
}
