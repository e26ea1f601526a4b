/*
 * Binds the view_toast_circle_change_province layout, a LinearLayout root with two TextViews,
 * toast_change_btn and toast_province_tv. inflate builds the tree and delegates to bind. bind
 * checks the button first and the province text second inside one labelled block, and throws
 * naming the first missing id. The button is held as a TextView, so any click handling is set on a
 * TextView.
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

public final class ViewToastCircleChangeProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastChangeBtn;

  @NonNull
  public final TextView toastProvinceTv;

  private ViewToastCircleChangeProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastChangeBtn, @NonNull TextView toastProvinceTv) {
    this.rootView = rootView;
    this.toastChangeBtn = toastChangeBtn;
    this.toastProvinceTv = toastProvinceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCircleChangeProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCircleChangeProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast_circle_change_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCircleChangeProvinceBinding bind(@NonNull View rootView) {
    int id;
    // If both TextViews are missing, the break after the first lookup leaves id at
    // toast_change_btn, so that is the id reported.
    missingId: {
      id = R.id.toast_change_btn;
      TextView toastChangeBtn = rootView.findViewById(id);
      if (toastChangeBtn == null) {
        break missingId;
      }

      id = R.id.toast_province_tv;
      TextView toastProvinceTv = rootView.findViewById(id);
      if (toastProvinceTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewToastCircleChangeProvinceBinding((LinearLayout) rootView, toastChangeBtn,
          toastProvinceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
