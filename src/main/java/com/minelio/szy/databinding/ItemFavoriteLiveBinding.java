/*
 * Holds typed references to the views of the item_favorite_live layout. Both inflate overloads
 * build the tree and pass it to bind, which finds four child views by ID and hands them, with the
 * RelativeLayout root, to the private constructor. bind can also be called on a tree inflated
 * elsewhere.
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

public final class ItemFavoriteLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveContent;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final RelativeLayout liveTop;

  private ItemFavoriteLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveContent, @NonNull ImageView liveImage, @NonNull TextView liveTime,
      @NonNull RelativeLayout liveTop) {
    this.rootView = rootView;
    this.liveContent = liveContent;
    this.liveImage = liveImage;
    this.liveTime = liveTime;
    this.liveTop = liveTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters; the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.item_favorite_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view not found, and
    // the lookups stop at that first miss.
    missingId: {
      id = R.id.live_content;
      TextView liveContent = rootView.findViewById(id);
      if (liveContent == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = rootView.findViewById(id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_top;
      RelativeLayout liveTop = rootView.findViewById(id);
      if (liveTop == null) {
        break missingId;
      }

      return new ItemFavoriteLiveBinding((RelativeLayout) rootView, liveContent, liveImage,
          liveTime, liveTop);
    }
    // Reached only through a break: if live_image is absent, id is R.id.live_image and the message
    // ends with its resource name, such as id/live_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
