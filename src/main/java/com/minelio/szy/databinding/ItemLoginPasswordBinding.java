/*
 * Wraps item_login_password, a LinearLayout root with two TextViews, two EditTexts and three
 * ImageViews, exposed as typed final fields. inflate builds the root and passes it to bind. bind
 * looks up all seven children in a fixed order and creates the holder only when every one is
 * found. Callers holding an inflated view can call bind directly. The binding stores only these
 * references.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final TextView loginPasswordEnsureTv;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView visiblePasswordIv;

  private ItemLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPasswordTv, @NonNull TextView loginPasswordEnsureTv,
      @NonNull EditText numberEt, @NonNull EditText passwordEt, @NonNull ImageView passwordIcon,
      @NonNull ImageView phoneIcon, @NonNull ImageView visiblePasswordIv) {
    this.rootView = rootView;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginPasswordEnsureTv = loginPasswordEnsureTv;
    this.numberEt = numberEt;
    this.passwordEt = passwordEt;
    this.passwordIcon = passwordIcon;
    this.phoneIcon = phoneIcon;
    this.visiblePasswordIv = visiblePasswordIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root itself comes back. parent only contributes layout
    // params until the explicit add below.
    View root = inflater.inflate(R.layout.item_login_password, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPasswordBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If forgetPasswordTv is missing, the other six are never
      // searched and forgetPasswordTv is named.
      id = R.id.forgetPasswordTv;
      TextView forgetPasswordTv = rootView.findViewById(id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginPasswordEnsureTv;
      TextView loginPasswordEnsureTv = rootView.findViewById(id);
      if (loginPasswordEnsureTv == null) {
        break missingId;
      }

      id = R.id.numberEt;
      // The found view is cast to EditText, so a view with this id of another type throws
      // ClassCastException rather than being reported as missing.
      EditText numberEt = rootView.findViewById(id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView passwordIcon = rootView.findViewById(id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      // phoneIcon shares its id constant with the auth login layout. Because the lookup is limited
      // to this root's tree, each binding finds its own view.
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.visiblePasswordIv;
      ImageView visiblePasswordIv = rootView.findViewById(id);
      if (visiblePasswordIv == null) {
        break missingId;
      }

      // All seven children are present here. The root cast throws ClassCastException if the view
      // is not a LinearLayout.
      return new ItemLoginPasswordBinding((LinearLayout) rootView, forgetPasswordTv,
          loginPasswordEnsureTv, numberEt, passwordEt, passwordIcon, phoneIcon, visiblePasswordIv);
    }
    // id is the one set just before the failed lookup, so the message names that child's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
