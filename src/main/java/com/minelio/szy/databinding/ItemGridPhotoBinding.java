/*
 * Holds typed references to the item_grid_photo layout: three image views, a LinearLayout and a
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and delegates to bind, which
 * finds the five children by ID and passes them to the private constructor.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemGridPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout selectImageL;

  @NonNull
  public final RelativeLayout showImageL;

  private ItemGridPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDelete,
      @NonNull ImageView photo, @NonNull ImageView selectImage,
      @NonNull LinearLayout selectImageL, @NonNull RelativeLayout showImageL) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.photo = photo;
    this.selectImage = selectImage;
    this.selectImageL = selectImageL;
    this.showImageL = showImageL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.item_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched for, so the first null result breaks out with that ID ready
    // for the error message, and later lookups are skipped.
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // This and the next two IDs are camel-cased, unlike image_delete, so the layout must declare
      // them with these exact spellings.
      id = R.id.selectImage;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.selectImageL;
      LinearLayout selectImageL = rootView.findViewById(id);
      if (selectImageL == null) {
        break missingId;
      }

      id = R.id.showImageL;
      RelativeLayout showImageL = rootView.findViewById(id);
      if (showImageL == null) {
        break missingId;
      }

      // The RelativeLayout cast rejects any other root type with ClassCastException, even when all
      // five lookups succeeded.
      return new ItemGridPhotoBinding((RelativeLayout) rootView, imageDelete, photo, selectImage,
          selectImageL, showImageL);
    }
    // If selectImage were absent, id would hold R.id.selectImage and the message would end with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
