/*
 * Binds the views of the activiry_invoice_detail layout, whose root is a NestedScrollView, into
 * nine final fields. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance through the private
 * constructor. If any lookup returns null, bind throws rather than return a partly filled binding,
 * so every public field is non-null once an instance exists.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MarqueTextView;

public final class ActiviryInvoiceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as NestedScrollView because bind casts the root to
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView invoiceCon;

  @NonNull
  public final ImageView invoiceDetailArrow;

  @NonNull
  public final TextView invoiceDetailStatus;

  @NonNull
  public final MarqueTextView invoiceErrorMsg;

  @NonNull
  public final RelativeLayout invoiceErrorMsgL;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final RelativeLayout showInvoice;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActiviryInvoiceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView invoiceCon, @NonNull ImageView invoiceDetailArrow,
      @NonNull TextView invoiceDetailStatus, @NonNull MarqueTextView invoiceErrorMsg,
      @NonNull RelativeLayout invoiceErrorMsgL, @NonNull TextView invoicePrice,
      @NonNull TextView invoiceTime, @NonNull TextView invoiceTitle,
      @NonNull RelativeLayout showInvoice) {
    this.rootView = rootView;
    this.invoiceCon = invoiceCon;
    this.invoiceDetailArrow = invoiceDetailArrow;
    this.invoiceDetailStatus = invoiceDetailStatus;
    this.invoiceErrorMsg = invoiceErrorMsg;
    this.invoiceErrorMsgL = invoiceErrorMsgL;
    this.invoicePrice = invoicePrice;
    this.invoiceTime = invoiceTime;
    this.invoiceTitle = invoiceTitle;
    this.showInvoice = showInvoice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviryInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviryInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lets it build layout params for the root.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activiry_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviryInvoiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path.
    // Views are checked in field order, and the first missing one stops the search.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // missing.
      id = R.id.invoiceCon;
      TextView invoiceCon = rootView.findViewById(id);
      if (invoiceCon == null) {
        break missingId;
      }

      id = R.id.invoiceDetailArrow;
      ImageView invoiceDetailArrow = rootView.findViewById(id);
      if (invoiceDetailArrow == null) {
        break missingId;
      }

      id = R.id.invoiceDetailStatus;
      TextView invoiceDetailStatus = rootView.findViewById(id);
      if (invoiceDetailStatus == null) {
        break missingId;
      }

      id = R.id.invoiceErrorMsg;
      MarqueTextView invoiceErrorMsg = rootView.findViewById(id);
      if (invoiceErrorMsg == null) {
        break missingId;
      }

      id = R.id.invoiceErrorMsgL;
      RelativeLayout invoiceErrorMsgL = rootView.findViewById(id);
      if (invoiceErrorMsgL == null) {
        break missingId;
      }

      id = R.id.invoicePrice;
      TextView invoicePrice = rootView.findViewById(id);
      if (invoicePrice == null) {
        break missingId;
      }

      id = R.id.invoiceTime;
      TextView invoiceTime = rootView.findViewById(id);
      if (invoiceTime == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      TextView invoiceTitle = rootView.findViewById(id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.showInvoice;
      RelativeLayout showInvoice = rootView.findViewById(id);
      if (showInvoice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new ActiviryInvoiceDetailBinding((NestedScrollView) rootView, invoiceCon,
          invoiceDetailArrow, invoiceDetailStatus, invoiceErrorMsg, invoiceErrorMsgL, invoicePrice,
          invoiceTime, invoiceTitle, showInvoice);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
