/*
 * Binds the view_login_check_box layout, a LinearLayout holding a CheckBox and a TextView, into
 * typed fields. inflate builds the tree and passes its root to bind, which finds
 * agreement_login_cb and then agreement_login_tv by id. If either is absent the exception names
 * it; otherwise both become final fields beside the root.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewLoginCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementLoginCb;

  @NonNull
  public final TextView agreementLoginTv;

  private ViewLoginCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementLoginCb, @NonNull TextView agreementLoginTv) {
    this.rootView = rootView;
    this.agreementLoginCb = agreementLoginCb;
    this.agreementLoginTv = agreementLoginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand only when attachToParent is true,
    // so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.view_login_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginCheckBoxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here with id naming that view, skipping the constructor.
    missingId: {
      id = R.id.agreement_login_cb;
      CheckBox agreementLoginCb = rootView.findViewById(id);
      if (agreementLoginCb == null) {
        break missingId;
      }

      id = R.id.agreement_login_tv;
      TextView agreementLoginTv = rootView.findViewById(id);
      if (agreementLoginTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewLoginCheckBoxBinding((LinearLayout) rootView, agreementLoginCb,
          agreementLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
