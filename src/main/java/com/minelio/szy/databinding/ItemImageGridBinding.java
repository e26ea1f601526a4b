/*
 * Binds the item_image_grid layout, a RelativeLayout root holding an image, a selection image and
 * a text view. It uses the same buck_image and isselected ids as the bucket item layout. Both
 * inflate overloads pass the inflated root to bind, which finds the three children once and
 * throws, naming the first absent id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buckImage;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView itemImageGridText;

  private ItemImageGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buckImage,
      @NonNull ImageView isselected, @NonNull TextView itemImageGridText) {
    this.rootView = rootView;
    this.buckImage = buckImage;
    this.isselected = isselected;
    this.itemImageGridText = itemImageGridText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    // Adding the view by hand after inflating it unattached means the method still gets the
    // RelativeLayout root back to bind. Parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order buck_image, isselected, item_image_grid_text. When more than one
    // view is missing, only the first in this order is reported.
    missingId: {
      id = R.id.buck_image;
      ImageView buckImage = rootView.findViewById(id);
      if (buckImage == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = rootView.findViewById(id);
      if (isselected == null) {
        break missingId;
      }

      id = R.id.item_image_grid_text;
      TextView itemImageGridText = rootView.findViewById(id);
      if (itemImageGridText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImageGridBinding((RelativeLayout) rootView, buckImage, isselected,
          itemImageGridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
