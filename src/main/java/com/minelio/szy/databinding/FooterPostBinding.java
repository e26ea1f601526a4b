/*
 * Holds the footer_post layout, whose root is a LinearLayout; it exposes no child views, so
 * getRoot is the only way to reach its content.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class FooterPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterPostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Any view passed here must be a LinearLayout or the cast throws ClassCastException.
    return new FooterPostBinding((LinearLayout) rootView);
  }
}
