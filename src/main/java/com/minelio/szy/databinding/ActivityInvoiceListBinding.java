/*
 * Binds the activity_invoice_list layout. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves seven child views, among them a RecyclerView and a
 * SmartRefreshLayout, and stores them in final fields. A failed lookup stops bind before
 * construction, so a returned binding always holds all seven views, and getRoot yields the
 * RelativeLayout that bind received.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doNextStep;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  /**
   * Typed as SmartRefreshLayout, so the view under this id must be that class or a subclass;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout invoiceRefreshLayout;

  @NonNull
  public final RelativeLayout nextStepL;

  @NonNull
  public final RelativeLayout noticeL;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTag;

  /**
   * Only bind calls this constructor, after all seven lookups have returned non-null views.
   */
  private ActivityInvoiceListBinding(@NonNull RelativeLayout rootView, @NonNull TextView doNextStep,
      @NonNull RecyclerView invoiceRecyclerView, @NonNull SmartRefreshLayout invoiceRefreshLayout,
      @NonNull RelativeLayout nextStepL, @NonNull RelativeLayout noticeL,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceTag) {
    this.rootView = rootView;
    this.doNextStep = doNextStep;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.invoiceRefreshLayout = invoiceRefreshLayout;
    this.nextStepL = nextStepL;
    this.noticeL = noticeL;
    this.totalPrice = totalPrice;
    this.totalPriceTag = totalPriceTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view and not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with noticeL absent, doNextStep through nextStepL are found, id equals
   * R.id.noticeL at the break, and the message names noticeL; totalPrice and totalPriceTag are
   * never looked up.
   */
  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.doNextStep;
      TextView doNextStep = rootView.findViewById(id);
      if (doNextStep == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = rootView.findViewById(id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceRefreshLayout;
      SmartRefreshLayout invoiceRefreshLayout = rootView.findViewById(id);
      if (invoiceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nextStepL;
      RelativeLayout nextStepL = rootView.findViewById(id);
      if (nextStepL == null) {
        break missingId;
      }

      id = R.id.noticeL;
      RelativeLayout noticeL = rootView.findViewById(id);
      if (noticeL == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceTag;
      TextView totalPriceTag = rootView.findViewById(id);
      if (totalPriceTag == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here or the cast throws ClassCastException.
      return new ActivityInvoiceListBinding((RelativeLayout) rootView, doNextStep,
          invoiceRecyclerView, invoiceRefreshLayout, nextStepL, noticeL, totalPrice, totalPriceTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
