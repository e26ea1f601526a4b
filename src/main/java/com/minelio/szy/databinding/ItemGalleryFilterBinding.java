/*
 * Wraps the item_gallery_filter layout, whose root is itself a CheckedTextView and which exposes
 * no child views. inflate builds the view and hands it to bind, which only checks it for null and
 * casts it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemGalleryFilterBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemGalleryFilterBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout parameters; addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckedTextView throws ClassCastException here.
    return new ItemGalleryFilterBinding((CheckedTextView) rootView);
  }
}
