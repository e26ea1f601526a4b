/*
 * Binds the two TextViews and one ImageView of the item_favorite layout under a RelativeLayout
 * root. inflate builds the tree and hands it to bind. bind looks the views up in field order and
 * either returns the full binding or throws a NullPointerException naming the first missing id.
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

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherContent;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final TextView otherTime;

  /**
   * All references come from bind. The constructor does no checks of its own.
   */
  private ItemFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull TextView otherContent,
      @NonNull ImageView otherImage, @NonNull TextView otherTime) {
    this.rootView = rootView;
    this.otherContent = otherContent;
    this.otherImage = otherImage;
    this.otherTime = otherTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens below.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Order decides the reported id. If other_image and other_time are both absent, the block
    // breaks at other_image, so that is the name in the message.
    missingId: {
      id = R.id.other_content;
      TextView otherContent = rootView.findViewById(id);
      if (otherContent == null) {
        break missingId;
      }

      id = R.id.other_image;
      ImageView otherImage = rootView.findViewById(id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.other_time;
      TextView otherTime = rootView.findViewById(id);
      if (otherTime == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ItemFavoriteBinding((RelativeLayout) rootView, otherContent, otherImage, otherTime);
    }
    // Only the break path arrives here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
