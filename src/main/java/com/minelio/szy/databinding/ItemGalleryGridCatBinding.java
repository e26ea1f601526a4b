/*
 * Holds typed references to the item_gallery_grid_cat layout: a ShapeableImageView and a title
 * TextView under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * both children by ID and builds the instance through the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class ItemGalleryGridCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView galleryIv;

  @NonNull
  public final TextView galleryTitleTv;

  private ItemGalleryGridCatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView galleryIv, @NonNull TextView galleryTitleTv) {
    this.rootView = rootView;
    this.galleryIv = galleryIv;
    this.galleryTitleTv = galleryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGridCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGridCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at inflation; addView attaches the root
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_grid_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGridCatBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it on the first child not
    // found; gallery_iv is checked before gallery_title_tv.
    missingId: {
      id = R.id.gallery_iv;
      ShapeableImageView galleryIv = rootView.findViewById(id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_title_tv;
      TextView galleryTitleTv = rootView.findViewById(id);
      if (galleryTitleTv == null) {
        break missingId;
      }

      return new ItemGalleryGridCatBinding((LinearLayout) rootView, galleryIv, galleryTitleTv);
    }
    // If gallery_iv is present but gallery_title_tv is not, id is R.id.gallery_title_tv and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
