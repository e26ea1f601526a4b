package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView confirmL;

  @NonNull
  public final TextView invoiceCon;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView taxNumber;

  /**
   * This is the only child here typed as LinearLayout. A view under taxNumberL that is not a
   * LinearLayout fails the generic findViewById assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout taxNumberL;

  private DialogInvoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView bankAccount, @NonNull TextView confirmL, @NonNull TextView invoiceCon,
      @NonNull TextView invoiceTitle, @NonNull TextView phone, @NonNull TextView taxNumber,
      @NonNull LinearLayout taxNumberL) {
    this.rootView = rootView;
    this.address = address;
    this.bankAccount = bankAccount;
    this.confirmL = confirmL;
    this.invoiceCon = invoiceCon;
    this.invoiceTitle = invoiceTitle;
    this.phone = phone;
    this.taxNumber = taxNumber;
    this.taxNumberL = taxNumberL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Adding is done below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Order is address, bankAccount, confirmL, invoiceCon, invoiceTitle, phone, taxNumber,
    // taxNumberL. For example, if phone is absent, the five before it resolve, id becomes
    // R.id.phone, and the last two are not tried.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.confirmL;
      TextView confirmL = rootView.findViewById(id);
      if (confirmL == null) {
        break missingId;
      }

      id = R.id.invoiceCon;
      TextView invoiceCon = rootView.findViewById(id);
      if (invoiceCon == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      TextView invoiceTitle = rootView.findViewById(id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.taxNumber;
      TextView taxNumber = rootView.findViewById(id);
      if (taxNumber == null) {
        break missingId;
      }

      id = R.id.taxNumberL;
      LinearLayout taxNumberL = rootView.findViewById(id);
      if (taxNumberL == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so missing views are reported
      // ahead of a wrong root type.
      return new DialogInvoiceInfoBinding((LinearLayout) rootView, address, bankAccount, confirmL,
          invoiceCon, invoiceTitle, phone, taxNumber, taxNumberL);
    }
    // Only reachable through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
