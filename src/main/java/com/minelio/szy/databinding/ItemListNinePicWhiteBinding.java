/*
 * Wraps item_list_nine_pic_white, whose root is a single ImageView with no children to look up.
 * inflate ends in bind, which rejects null and reuses the root as the photo field.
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

public final class ItemListNinePicWhiteBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView, so the binding exposes one view under two names.
   */
  @NonNull
  public final ImageView photo;

  private ItemListNinePicWhiteBinding(@NonNull ImageView rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNinePicWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNinePicWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the ImageView itself is returned. The parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_list_nine_pic_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNinePicWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed in must be an ImageView, or this cast throws ClassCastException.
    ImageView photo = (ImageView) rootView;

    return new ItemListNinePicWhiteBinding((ImageView) rootView, photo);
  }
}
