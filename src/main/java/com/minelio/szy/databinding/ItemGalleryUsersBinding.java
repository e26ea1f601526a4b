/*
 * Wraps the item_gallery_users layout, whose root is a single ImageView. bind stores that view
 * both as the root and as galleryIv, so the two references are one object and no ID lookup takes
 * place.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemGalleryUsersBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView galleryIv;

  private ItemGalleryUsersBinding(@NonNull ImageView rootView, @NonNull ImageView galleryIv) {
    this.rootView = rootView;
    this.galleryIv = galleryIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout parameters; addView
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.item_gallery_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryUsersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    ImageView galleryIv = (ImageView) rootView;

    return new ItemGalleryUsersBinding((ImageView) rootView, galleryIv);
  }
}
