/*
 * Holds direct references to the six TextViews of the item_course_order layout, so an order row
 * can be filled without repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each child by id and constructs the instance, and it can also wrap a tree
 * inflated elsewhere. The root must be a LinearLayout and all six ids must resolve, otherwise bind
 * throws instead of returning a partly filled binding.
 */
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

public final class ItemCourseOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderRefundAmountTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTitleTv;

  private ItemCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAmountTv,
      @NonNull TextView orderIdTv, @NonNull TextView orderRefundAmountTv,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTitleTv) {
    this.rootView = rootView;
    this.orderAmountTv = orderAmountTv;
    this.orderIdTv = orderIdTv;
    this.orderRefundAmountTv = orderRefundAmountTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTitleTv = orderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The tree is inflated standalone, so the layout's root
    // layout parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in field order, so when several ids are absent the first one in this order is
    // reported. For example, if order_id_tv and order_time_tv are both missing, id still holds
    // R.id.order_id_tv when the block is left.
    missingId: {
      id = R.id.order_amount_tv;
      TextView orderAmountTv = rootView.findViewById(id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_refund_amount_tv;
      TextView orderRefundAmountTv = rootView.findViewById(id);
      if (orderRefundAmountTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemCourseOrderBinding((LinearLayout) rootView, orderAmountTv, orderIdTv,
          orderRefundAmountTv, orderStatusTv, orderTimeTv, orderTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
