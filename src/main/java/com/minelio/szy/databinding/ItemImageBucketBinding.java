/*
 * Binds the item_image_bucket layout, a LinearLayout with an image, a count text, a selection
 * image and a name text, and exposes each as a final field. Inflation goes through bind, which
 * checks the four ids in order and throws for the first one missing. A returned binding therefore
 * never holds a null view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemImageBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buckImage;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView name;

  private ItemImageBucketBinding(@NonNull LinearLayout rootView, @NonNull ImageView buckImage,
      @NonNull TextView count, @NonNull ImageView isselected, @NonNull TextView name) {
    this.rootView = rootView;
    this.buckImage = buckImage;
    this.count = count;
    this.isselected = isselected;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is this layout's root, not parent.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBucketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so the code after the block knows which one failed.
    missingId: {
      id = R.id.buck_image;
      ImageView buckImage = rootView.findViewById(id);
      if (buckImage == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = rootView.findViewById(id);
      if (isselected == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ItemImageBucketBinding((LinearLayout) rootView, buckImage, count, isselected,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
