/*
 * Runs the invoice flow end to end in Robolectric. `invoiceList` builds a new user with one paid
 * order and one free claim, then walks from the Me tab through the order list to the invoice list.
 * The tests pick an order, fill the invoice form and accept its confirm dialog through
 * `confirmDialog`. Each test checks both what the screens and toasts show and the server records
 * read back through `record`.
 */
package com.minelio.szy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.activity.CourseOrderListActivity;
import com.minelio.szy.activity.invoice.InvoiceDetailActivity;
import com.minelio.szy.activity.invoice.InvoiceHandlerActivity;
import com.minelio.szy.activity.invoice.InvoiceHistoryActivity;
import com.minelio.szy.activity.invoice.InvoiceListActivity;
import com.minelio.szy.base.GlobalConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Invoices for paid orders, from "my orders". */
public class InvoiceTest extends CourseTestBase {

    /**
     * The decor view covers the whole window, so text searches through it also reach views outside
     * the content area.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** A user with one paid order (paid by the test) and one free claim; opens 开发票 from "my orders". */
    private static InvoiceListActivity invoiceList() throws Exception {
        String me = newUser();
        // Goods 50005 is ordered and then marked paid, so it is the invoiceable order. Goods 50004
        // is left as the free claim, which the invoice list must leave out.
        order("50005", "2");
        markPaid(me, "50005");
        order("50004", "3");
        View tab = meTab();
        tab.findViewById(R.id.my_order_tv).performClick();
        CourseOrderListActivity orders = next((Activity) tab.getContext(), CourseOrderListActivity.class);
        tapText(root(orders), "开发票");
        InvoiceListActivity list = next(orders, InvoiceListActivity.class);
        // The list fills asynchronously, so the test waits until the paid course's title appears
        // before returning.
        await(() -> findText(root(list), "设计构成") != null);
        return list;
    }

    /** Taps the confirm button of the dialog the screen shows last. */
    private static void confirmDialog(FragmentActivity a) {
        // Idling the main looper lets the dialog fragment, committed after the tap, attach before
        // the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> f = a.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken to be the dialog just shown.
        f.get(f.size() - 1).getView().findViewById(R.id.confirmL).performClick();
    }

    /** Choose a paid order, fill in title and e-mail, confirm: the invoice is created and shown. */
    @Test
    public void requestAnInvoice() throws Exception {
        InvoiceListActivity list = invoiceList();
        assertNull(findText(root(list), "速写基础")); // free claims are not invoiced
        // With no order selected, the next step is refused with a toast asking the user to choose
        // an order.
        tapText(root(list), "下一步");
        assertEquals("请选择要开票的订单", ShadowToast.getTextOfLatestToast());
        tapText(root(list), "设计构成");
        // Selecting the order shows its price of ¥59 before the form opens.
        assertNotNull(findText(root(list), "¥59"));
        tapText(root(list), "下一步");
        InvoiceHandlerActivity form = next(list, InvoiceHandlerActivity.class);
        ((EditText) form.findViewById(R.id.invoiceTitle)).setText("张三");
        ((EditText) form.findViewById(R.id.email)).setText("zhang@example.com");
        tap(form.findViewById(R.id.done));
        confirmDialog(form);
        await(() -> ShadowToast.showedToast("提交成功"));
        InvoiceDetailActivity detail = next(form, InvoiceDetailActivity.class);
        await(() -> findText(root(detail), "张三") != null);
        assertNotNull(findText(root(detail), "¥59"));
        assertNotNull(findText(root(detail), "开票中"));
        // The server stores the amount as a number, so it reads back as "59.0" rather than "59".
        assertEquals("59.0", record("invoices", "invoice_title", "张三", "email", "zhang@example.com").get("money").getAsString());
    }

    /** A company's invoice keeps its tax number and address; the history lists it by order number; a row opens the detail. */
    @Test
    public void invoiceHistoryAndDetail() throws Exception {
        InvoiceListActivity list = invoiceList();
        tapText(root(list), "设计构成");
        tapText(root(list), "下一步");
        InvoiceHandlerActivity form = next(list, InvoiceHandlerActivity.class);
        ((EditText) form.findViewById(R.id.invoiceTitle)).setText("李四");
        // The company choice makes the tax number and address fields part of the request. The
        // record lookup below expects type "2" for it.
        form.findViewById(R.id.companyChoice).performClick();
        ((EditText) form.findViewById(R.id.taxNumber)).setText("91110000");
        ((EditText) form.findViewById(R.id.address)).setText("北京市");
        ((EditText) form.findViewById(R.id.email)).setText("li@example.com");
        tap(form.findViewById(R.id.done));
        confirmDialog(form);
        await(() -> ShadowToast.showedToast("提交成功"));
        // The record is matched on title, type "2" and tax number together, so it is found only if
        // the company choice and the tax number reached the server.
        com.google.gson.JsonObject invoice = record("invoices", "invoice_title", "李四", "type", "2", "tax_number", "91110000");
        assertEquals("北京市", invoice.get("address").getAsString());
        // The history link is on the invoice list, which is still open beneath the form.
        tapText(root(list), "开票历史");
        InvoiceHistoryActivity history = next(list, InvoiceHistoryActivity.class);
        await(() -> findText(root(history), "李四") != null);
        // The history labels each invoice with its order number, taken here from the current
        // user's order for goods 50005.
        String sn = record("orders", "userid", GlobalConstants.getUserId(), "goods_id", "50005").get("order_sn").getAsString();
        assertNotNull(findText(root(history), "订单号：" + sn));
        tapText(root(history), "李四");
        InvoiceDetailActivity detail = next(history, InvoiceDetailActivity.class);
        await(() -> findText(root(detail), "培训费") != null);
        assertNotNull(findText(root(detail), "发票将发送至邮箱"));
    }

    /** The form's checks: a title, a company's tax number, an e-mail; an order the server cannot invoice is refused. */
    @Test
    public void invoiceFormChecksAndServerRefusal() {
        newUser();
        Activity host = launch(Activity.class, null);
        // The form is opened directly with arguments that don't come from the invoice list, so no
        // order chosen in the app backs the request.
        InvoiceHandlerActivity form = launch(InvoiceHandlerActivity.class, InvoiceHandlerActivity.intent(host, "0", 9));
        // Each tap reports only the first failing check: the title first, then the tax number once
        // the company choice is on, then the e-mail format.
        tap(form.findViewById(R.id.done));
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.invoiceTitle)).setText("某公司");
        form.findViewById(R.id.companyChoice).performClick();
        tap(form.findViewById(R.id.done));
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.taxNumber)).setText("91110000");
        ((EditText) form.findViewById(R.id.email)).setText("not-an-email");
        tap(form.findViewById(R.id.done));
        assertEquals("请填写正确的邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.email)).setText("co@example.com");
        tap(form.findViewById(R.id.done));
        confirmDialog(form);
        // The refusal only comes after the dialog is confirmed, so it is the server's answer, not
        // a form check.
        await(() -> "订单不可开票".equals(ShadowToast.getTextOfLatestToast()));
    }
}
