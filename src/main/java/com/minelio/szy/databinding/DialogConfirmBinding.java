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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes both from the single root it is given.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView confirmContentTv;

  @NonNull
  public final TextView confirmLeftBtn;

  @NonNull
  public final TextView confirmRightBtn;

  @NonNull
  public final TextView confirmTitleTv;

  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView confirmContentTv,
      @NonNull TextView confirmLeftBtn, @NonNull TextView confirmRightBtn,
      @NonNull TextView confirmTitleTv) {
    this.rootView = rootView;
    this.LinearLayout = linearLayout;
    this.confirmContentTv = confirmContentTv;
    this.confirmLeftBtn = confirmLeftBtn;
    this.confirmRightBtn = confirmRightBtn;
    this.confirmTitleTv = confirmTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Order is content, left, right, title. If both buttons were absent, the message would name
      // confirm_left_btn, since it is checked first.
      id = R.id.confirm_content_tv;
      TextView confirmContentTv = rootView.findViewById(id);
      if (confirmContentTv == null) {
        break missingId;
      }

      id = R.id.confirm_left_btn;
      TextView confirmLeftBtn = rootView.findViewById(id);
      if (confirmLeftBtn == null) {
        break missingId;
      }

      id = R.id.confirm_right_btn;
      TextView confirmRightBtn = rootView.findViewById(id);
      if (confirmRightBtn == null) {
        break missingId;
      }

      id = R.id.confirm_title_tv;
      TextView confirmTitleTv = rootView.findViewById(id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      return new DialogConfirmBinding((LinearLayout) rootView, linearLayout, confirmContentTv,
          confirmLeftBtn, confirmRightBtn, confirmTitleTv);
    }
    // Only a break reaches here, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
