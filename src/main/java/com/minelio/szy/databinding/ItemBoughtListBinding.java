/*
 * Holds the nine children of the bought-list item layout under a RelativeLayout root: a cover
 * image, a divider, a content LinearLayout and six TextViews for course title, course info, order
 * number, price, status and time. inflate builds the tree and hands it to bind. bind looks up each
 * child in a fixed order, stops at the first absent one and throws a NullPointerException naming
 * that id. A fully resolved tree yields an instance whose fields never change.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemBoughtListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * Typed only as View, so callers get visibility and layout control but no widget-specific
   * methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout orderCentent;

  @NonNull
  public final TextView orderCourseInfo;

  @NonNull
  public final TextView orderCourseTitle;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  private ItemBoughtListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull View divider, @NonNull LinearLayout orderCentent,
      @NonNull TextView orderCourseInfo, @NonNull TextView orderCourseTitle,
      @NonNull TextView orderNo, @NonNull TextView orderPrice, @NonNull TextView orderStatus,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.cover = cover;
    this.divider = divider;
    this.orderCentent = orderCentent;
    this.orderCourseInfo = orderCourseInfo;
    this.orderCourseTitle = orderCourseTitle;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoughtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoughtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params without adding the view; the
    // addView call afterwards attaches it and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bought_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoughtListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Lookups run in this order: cover, divider, order_centent, course info, course title, order
    // number, price, status, time. If cover and order_time are both absent, only cover is
    // reported, because the block exits at the first miss.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_centent;
      LinearLayout orderCentent = rootView.findViewById(id);
      if (orderCentent == null) {
        break missingId;
      }

      id = R.id.order_course_info;
      TextView orderCourseInfo = rootView.findViewById(id);
      if (orderCourseInfo == null) {
        break missingId;
      }

      id = R.id.order_course_title;
      TextView orderCourseTitle = rootView.findViewById(id);
      if (orderCourseTitle == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemBoughtListBinding((RelativeLayout) rootView, cover, divider, orderCentent,
          orderCourseInfo, orderCourseTitle, orderNo, orderPrice, orderStatus, orderTime);
    }
    // getResourceName returns the full "package:id/name" form, so an absent order_price gives a
    // message ending in "com.minelio.szy:id/order_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
