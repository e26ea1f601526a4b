/*
 * Wraps the item_pager_image_large layout, whose only view is a ShapeableImageView root. That root
 * is exposed both through getRoot and as imageLarge. bind does no lookups by id, so it never
 * reports a missing view. It only checks for null and casts the root.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

import java.util.Objects;

public final class ItemPagerImageLargeBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imageLarge;

  private ItemPagerImageLargeBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageLarge) {
    this.rootView = rootView;
    this.imageLarge = imageLarge;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pager_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageLargeBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // imageLarge and the root are the same object. A root of any other class throws
    // ClassCastException here.
    ShapeableImageView imageLarge = (ShapeableImageView) rootView;

    return new ItemPagerImageLargeBinding((ShapeableImageView) rootView, imageLarge);
  }
}
