/*
 * Binds the activity_phone_number_show layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate creates the tree and passes it to bind, which resolves bindPhoneTv and then
 * changePhoneTv. It throws NullPointerException naming the first id missing, so a binding that is
 * returned holds both views.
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

public final class ActivityPhoneNumberShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final TextView changePhoneTv;

  private ActivityPhoneNumberShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindPhoneTv, @NonNull TextView changePhoneTv) {
    this.rootView = rootView;
    this.bindPhoneTv = bindPhoneTv;
    this.changePhoneTv = changePhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, since the inflater does not attach; addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_number_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so a tree lacking both text views reports bindPhoneTv.
      id = R.id.bindPhoneTv;
      TextView bindPhoneTv = rootView.findViewById(id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      id = R.id.changePhoneTv;
      TextView changePhoneTv = rootView.findViewById(id);
      if (changePhoneTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPhoneNumberShowBinding((LinearLayout) rootView, bindPhoneTv,
          changePhoneTv);
    }
    // The message uses the full resource name of the id left in id when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
