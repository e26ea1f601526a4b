/*
 * Holds typed references to the item_gallery_list layout: a ShapeableImageView and two text views
 * under a RelativeLayout root. inflate builds the tree and delegates to bind, which finds the
 * three children by ID in order and passes them to the private constructor.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class ItemGalleryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView galleryIv;

  @NonNull
  public final TextView likeNoTv;

  @NonNull
  public final TextView scanNoTv;

  private ItemGalleryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView galleryIv, @NonNull TextView likeNoTv,
      @NonNull TextView scanNoTv) {
    this.rootView = rootView;
    this.galleryIv = galleryIv;
    this.likeNoTv = likeNoTv;
    this.scanNoTv = scanNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent lends only layout parameters, and the conditional
    // addView performs the attach.
    View root = inflater.inflate(R.layout.item_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID sought, so leaving the block by break keeps the ID
    // of the first missing child for the message below.
    missingId: {
      id = R.id.gallery_iv;
      ShapeableImageView galleryIv = rootView.findViewById(id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.like_no_tv;
      TextView likeNoTv = rootView.findViewById(id);
      if (likeNoTv == null) {
        break missingId;
      }

      id = R.id.scan_no_tv;
      TextView scanNoTv = rootView.findViewById(id);
      if (scanNoTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // three lookups succeed.
      return new ItemGalleryListBinding((RelativeLayout) rootView, galleryIv, likeNoTv, scanNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
