/*
 * Binds the activity_update_phone layout, whose root is a LinearLayout holding two EditText
 * fields, two TextViews, an ImageView and two containers. inflate creates the view tree without
 * attaching it, attaches it by hand if asked, and then calls bind. bind resolves the seven ids in
 * a fixed order and passes them to the private constructor only when all of them exist. Otherwise
 * it throws a NullPointerException with the name of the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so bind can only succeed on a root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout account;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView regiestView;

  @NonNull
  public final TextView requestCodeView;

  @NonNull
  public final RelativeLayout rlCode;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout account,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivClear,
      @NonNull TextView regiestView, @NonNull TextView requestCodeView,
      @NonNull RelativeLayout rlCode) {
    this.rootView = rootView;
    this.account = account;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivClear = ivClear;
    this.regiestView = regiestView;
    this.requestCodeView = requestCodeView;
    this.rlCode = rlCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attach false so the return value is the layout's own root. parent, when given,
    // only supplies layout parameters; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The lookups follow the order written here, so with both et_code and et_mobile absent, the
    // message names et_code.
    missingId: {
      id = R.id.account;
      // findViewById searches the root and all its descendants, so the root itself would match if
      // it carried this id.
      LinearLayout account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.regiest_view;
      TextView regiestView = rootView.findViewById(id);
      if (regiestView == null) {
        break missingId;
      }

      id = R.id.request_code_view;
      TextView requestCodeView = rootView.findViewById(id);
      if (requestCodeView == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, account, etCode, etMobile,
          ivClear, regiestView, requestCodeView, rlCode);
    }
    // getResourceName turns id into a name of the form package:id/rl_code; an id these resources
    // do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
