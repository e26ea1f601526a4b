/*
 * Wraps the item_list_nine_pic_video layout so callers get its RelativeLayout root and three child
 * views as typed final fields instead of looking them up by id. Both inflate overloads end in
 * bind, which resolves every child and builds the holder. Callers that already hold an inflated
 * view can call bind directly. The holder keeps nothing beyond these view references.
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

public final class ItemListNinePicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFirstpageAdsVideoItemCenter;

  @NonNull
  public final TextView paintScore;

  @NonNull
  public final ImageView photo;

  private ItemListNinePicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFirstpageAdsVideoItemCenter, @NonNull TextView paintScore,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.ivFirstpageAdsVideoItemCenter = ivFirstpageAdsVideoItemCenter;
    this.paintScore = paintScore;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNinePicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNinePicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. With attachToRoot false
    // the call returns the layout's own root rather than parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_list_nine_pic_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNinePicVideoBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // Children are checked in this order, so if both paint_score and photo are absent, only
      // paint_score is named in the exception.
      id = R.id.iv_firstpage_ads_video_item_center;
      ImageView ivFirstpageAdsVideoItemCenter = rootView.findViewById(id);
      if (ivFirstpageAdsVideoItemCenter == null) {
        break missingId;
      }

      id = R.id.paint_score;
      TextView paintScore = rootView.findViewById(id);
      if (paintScore == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, for
      // example a view from another layout.
      return new ItemListNinePicVideoBinding((RelativeLayout) rootView,
          ivFirstpageAdsVideoItemCenter, paintScore, photo);
    }
    // id still holds the value set just before the failed lookup, so the full resource name
    // reported is that child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
