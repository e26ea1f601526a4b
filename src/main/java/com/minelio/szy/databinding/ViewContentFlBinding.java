/*
 * Binds the view_content_fl layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as contentFl.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewContentFlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  private ViewContentFlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentFlBinding bind(@NonNull View rootView) {
    // A null root would pass both casts without error, and no child lookup runs here, so this
    // check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: contentFl and the root field refer to the same FrameLayout, and the cast
    // throws ClassCastException for any other root type.
    FrameLayout contentFl = (FrameLayout) rootView;

    return new ViewContentFlBinding((FrameLayout) rootView, contentFl);
  }
}
