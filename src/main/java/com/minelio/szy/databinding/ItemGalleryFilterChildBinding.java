/*
 * Wraps the item_gallery_filter_child layout, whose root is a single TextView. bind exposes that
 * same view twice, as getRoot and as filterChildTv, so both references always point to one object.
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

public final class ItemGalleryFilterChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterChildTv;

  private ItemGalleryFilterChildBinding(@NonNull TextView rootView,
      @NonNull TextView filterChildTv) {
    this.rootView = rootView;
    this.filterChildTv = filterChildTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout parameters, and attachment happens
    // in the addView below.
    View root = inflater.inflate(R.layout.item_gallery_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFilterChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root view is the TextView itself, and the cast throws
    // ClassCastException if the layout root is another type.
    TextView filterChildTv = (TextView) rootView;

    return new ItemGalleryFilterChildBinding((TextView) rootView, filterChildTv);
  }
}
