/*
 * Binds the toast layout view_mtoast, whose root is a LinearLayout holding one required TextView.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds the TextView
 * by the platform id android.R.id.message and throws NullPointerException if it is absent.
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

public final class ViewMtoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private ViewMtoastBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMtoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mtoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMtoastBinding bind(@NonNull View rootView) {
    // The lookup uses the framework id android.R.id.message rather than an app id, so the layout
    // must declare the child with @android:id/message.
    TextView message = (TextView) rootView.findViewById(android.R.id.message);
    if (message == null) {
      // The resource name comes from the same platform id, so the message names android's message
      // id.
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a LinearLayout.
    return new ViewMtoastBinding((LinearLayout) rootView, message);
  }
}
