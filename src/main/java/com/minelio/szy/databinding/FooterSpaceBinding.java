/*
 * Holds the footer_space layout, a lone TextView root, and offers the same inflate-then-bind path
 * as the other footer bindings.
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

public final class FooterSpaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FooterSpaceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it is done separately so that the
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.footer_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSpaceBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    return new FooterSpaceBinding((TextView) rootView);
  }
}
