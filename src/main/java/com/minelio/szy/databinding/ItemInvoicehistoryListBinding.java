/*
 * Wraps the item_invoicehistory_list layout, a RelativeLayout with an arrow image and five text
 * views for an invoice's price, status, title, order id label and order time. Callers get an
 * instance from an inflate overload or from bind on an existing root. bind resolves all six ids
 * once, in declaration order, so later row updates read final fields instead of walking the tree.
 * If any id is absent, it throws a NullPointerException naming that id rather than returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemInvoicehistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView invoiceArrow;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderTime;

  private ItemInvoicehistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView invoiceArrow, @NonNull TextView invoicePrice,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceTitle,
      @NonNull TextView orderIdLabel, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.invoiceArrow = invoiceArrow;
    this.invoicePrice = invoicePrice;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTitle = invoiceTitle;
    this.orderIdLabel = orderIdLabel;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicehistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicehistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the inflater returns the RelativeLayout root and gives
    // it layout params derived from the parent. The root joins the parent only if attachToParent
    // is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoicehistory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicehistoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, a layout lacking orderIdLabel passes the first four checks and breaks at the
    // fifth with id set to orderIdLabel, so the thrown message names that id.
    missingId: {
      id = R.id.invoiceArrow;
      ImageView invoiceArrow = rootView.findViewById(id);
      if (invoiceArrow == null) {
        break missingId;
      }

      id = R.id.invoicePrice;
      TextView invoicePrice = rootView.findViewById(id);
      if (invoicePrice == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = rootView.findViewById(id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      TextView invoiceTitle = rootView.findViewById(id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.orderIdLabel;
      TextView orderIdLabel = rootView.findViewById(id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      return new ItemInvoicehistoryListBinding((RelativeLayout) rootView, invoiceArrow, invoicePrice,
          invoiceStatus, invoiceTitle, orderIdLabel, orderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
