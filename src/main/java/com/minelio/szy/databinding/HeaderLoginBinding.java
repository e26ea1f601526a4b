/*
 * Gives typed access to header_login, a RelativeLayout root with a close ImageView and a
 * loginOther TextView. inflate builds the tree and calls bind. bind finds both children, reports
 * the first missing one by resource name, and otherwise returns a holder.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_login.xml}
 *
 */
public final class HeaderLoginBinding implements ViewBinding {
  /**
   * root
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.close. No click handling is attached by this class.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView loginOther;

  private HeaderLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView loginOther) {
    this.rootView = rootView;
    this.close = close;
    this.loginOther = loginOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView below does so only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.header_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.login_other;
      TextView loginOther = rootView.findViewById(id);
      if (loginOther == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new HeaderLoginBinding((RelativeLayout) rootView, close, loginOther);
    }
    // Example: if login_other is absent, the message ends with package:id/login_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
