/*
 * Wraps the view_empty layout, whose root is itself a CenterDrawableTextView, in a ViewBinding.
 * inflate builds the view and bind casts the root, so getRoot and nodata return the same object.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final CenterDrawableTextView rootView;

  @NonNull
  public final CenterDrawableTextView nodata;

  private ViewEmptyBinding(@NonNull CenterDrawableTextView rootView,
      @NonNull CenterDrawableTextView nodata) {
    this.rootView = rootView;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public CenterDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent supply layout params. Attaching is done by hand
    // below, so a true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the nodata view; a root of any other type fails here with
    // ClassCastException.
    CenterDrawableTextView nodata = (CenterDrawableTextView) rootView;

    return new ViewEmptyBinding((CenterDrawableTextView) rootView, nodata);
  }
}
