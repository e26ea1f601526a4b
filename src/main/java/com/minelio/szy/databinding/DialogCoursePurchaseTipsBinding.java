package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogCoursePurchaseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, held a second time under this name.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView contentTv;

  private DialogCoursePurchaseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView cancelIv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.LinearLayout = linearLayout;
    this.cancelIv = cancelIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params but attaching is manual. That is why attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_purchase_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePurchaseTipsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // A wrong root type throws ClassCastException here, before either child is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // cancel_iv is checked before content_tv, so when both are absent the message names
      // cancel_iv.
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      return new DialogCoursePurchaseTipsBinding((LinearLayout) rootView, linearLayout, cancelIv,
          contentTv);
    }
    // Runs only after a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
