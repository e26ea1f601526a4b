/*
 * Holds the footer_no_more layout, whose root is a single TextView with no child lookups, so
 * binding is just a null check and a cast.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class FooterNoMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FooterNoMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view returned is the layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNoMoreBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view passed in is not a TextView.
    return new FooterNoMoreBinding((TextView) rootView);
  }
}
