/*
 * Wraps a RelativeLayout inflated from item_pager_post_img together with its paint_score text view
 * and photo image view, so callers read them as fields instead of repeating lookups. Both inflate
 * overloads build the tree and hand it to bind, which resolves each child once and stops with an
 * exception if the layout lacks one. bind also works alone on a tree that has already been
 * inflated.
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

public final class ItemPagerPostImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paintScore;

  @NonNull
  public final ImageView photo;

  private ItemPagerPostImgBinding(@NonNull RelativeLayout rootView, @NonNull TextView paintScore,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.paintScore = paintScore;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerPostImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerPostImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater build layout params for
    // the root from that parent. The add is a separate step, so a true attachToParent needs a
    // non-null parent or this method throws.
    View root = inflater.inflate(R.layout.item_pager_post_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPostImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemPagerPostImgBinding((RelativeLayout) rootView, paintScore, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
