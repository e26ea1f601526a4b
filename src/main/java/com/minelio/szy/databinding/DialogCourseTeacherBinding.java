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

public final class DialogCourseTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmTitleTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView qrCodeIv;

  private DialogCourseTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView cancelIv,
      @NonNull TextView confirmBtn, @NonNull TextView confirmTitleTv, @NonNull TextView numberTv,
      @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.LinearLayout = linearLayout;
    this.cancelIv = cancelIv;
    this.confirmBtn = confirmBtn;
    this.confirmTitleTv = confirmTitleTv;
    this.numberTv = numberTv;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the view only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.dialog_course_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseTeacherBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting first means a non-LinearLayout root fails with ClassCastException before any
      // lookup.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Example: if only number_tv is missing, cancel_iv, confirm_btn and confirm_title_tv
      // resolve, id becomes number_tv, and the break skips qr_code_iv.
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_title_tv;
      TextView confirmTitleTv = rootView.findViewById(id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // This second cast on rootView cannot fail, because the same cast already succeeded above.
      return new DialogCourseTeacherBinding((LinearLayout) rootView, linearLayout, cancelIv,
          confirmBtn, confirmTitleTv, numberTv, qrCodeIv);
    }
    // The message carries the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
