/*
 * Binds the view_video_loading_progress layout, whose root is itself a LinearLayout holding the
 * framework progress bar. Unlike the other bindings, inflate creates a standalone root and only
 * optionally adds it to a parent, and bind checks just one ID.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewVideoLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressIndicator;

  private ViewVideoLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use parent for the root's layout
    // params; attaching is done explicitly below. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework ID android.R.id.progress, and id is set only on this failure path.
      ProgressBar progress = rootView.findViewById(android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }

      // The root itself, so progressIndicator and getRoot return the same object. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout progressIndicator = (LinearLayout) rootView;

      return new ViewVideoLoadingProgressBinding((LinearLayout) rootView, progress,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
