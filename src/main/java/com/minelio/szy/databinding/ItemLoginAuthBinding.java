/*
 * Wraps item_login_auth, a LinearLayout root with two EditTexts, two ImageViews and two TextViews,
 * exposed as typed final fields. inflate produces the root and passes it to bind. bind looks up
 * all six children in a fixed order and constructs the holder only when every one is found.
 * Callers with an already inflated view can call bind directly. The holder keeps no other state.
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

public final class ItemLoginAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCodeEt;

  @NonNull
  public final ImageView authCodeIcon;

  @NonNull
  public final TextView loginAuthEnsureTv;

  @NonNull
  public final EditText loginAuthNumberEt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView sendAuthCodeTv;

  private ItemLoginAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText authCodeEt,
      @NonNull ImageView authCodeIcon, @NonNull TextView loginAuthEnsureTv,
      @NonNull EditText loginAuthNumberEt, @NonNull ImageView phoneIcon,
      @NonNull TextView sendAuthCodeTv) {
    this.rootView = rootView;
    this.authCodeEt = authCodeEt;
    this.authCodeIcon = authCodeIcon;
    this.loginAuthEnsureTv = loginAuthEnsureTv;
    this.loginAuthNumberEt = loginAuthNumberEt;
    this.phoneIcon = phoneIcon;
    this.sendAuthCodeTv = sendAuthCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, not parent. parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.item_login_auth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAuthBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // The first failing lookup ends the block. With both authCodeIcon and sendAuthCodeTv absent,
      // only authCodeIcon is reported.
      id = R.id.authCodeEt;
      // The found view is cast to the declared type, so a view with this id that is not an
      // EditText throws ClassCastException rather than breaking out.
      EditText authCodeEt = rootView.findViewById(id);
      if (authCodeEt == null) {
        break missingId;
      }

      id = R.id.authCodeIcon;
      ImageView authCodeIcon = rootView.findViewById(id);
      if (authCodeIcon == null) {
        break missingId;
      }

      id = R.id.loginAuthEnsureTv;
      TextView loginAuthEnsureTv = rootView.findViewById(id);
      if (loginAuthEnsureTv == null) {
        break missingId;
      }

      id = R.id.loginAuthNumberEt;
      EditText loginAuthNumberEt = rootView.findViewById(id);
      if (loginAuthNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      // The lookup is scoped to this root, so another layout that defines the same phoneIcon id
      // does not affect which view is found.
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.sendAuthCodeTv;
      TextView sendAuthCodeTv = rootView.findViewById(id);
      if (sendAuthCodeTv == null) {
        break missingId;
      }

      // Every child is present by now. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemLoginAuthBinding((LinearLayout) rootView, authCodeEt, authCodeIcon,
          loginAuthEnsureTv, loginAuthNumberEt, phoneIcon, sendAuthCodeTv);
    }
    // id holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
