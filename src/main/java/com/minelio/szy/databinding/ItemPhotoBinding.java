/*
 * Binds the item_photo layout, a RelativeLayout root holding a check box and an image, so an
 * item's views are resolved once and then read as fields. inflate builds the tree and delegates to
 * bind. bind looks up the check box, then the image, and throws an exception naming the first one
 * that is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final ImageView photo;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ck,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.ck = ck;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource entry searched is ck_ while the field is ck. Code that looks for the view
      // under ck in the layout will not find it.
      id = R.id.ck_;
      CheckBox ck = rootView.findViewById(id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      return new ItemPhotoBinding((RelativeLayout) rootView, ck, photo);
    }
    // If ck_ resolves but photo does not, id still holds R.id.photo when the block is left.
    // getResourceName then yields a name of the form package:id/photo, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
