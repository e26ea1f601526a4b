/*
 * Binds the activity_my_info_nikename layout, a RelativeLayout root holding an ImageView and an
 * EditText, to typed fields. inflate builds the tree and hands it to bind, which resolves both ids
 * in order and throws NullPointerException naming the first one missing. A binding that is
 * returned therefore always holds both views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityMyInfoNikenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText name;

  private ActivityMyInfoNikenameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull EditText name) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoNikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_info_nikename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoNikenameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // delete is checked before name, so if both are absent only delete is reported.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivityMyInfoNikenameBinding((RelativeLayout) rootView, delete, name);
    }
    // The error carries the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
