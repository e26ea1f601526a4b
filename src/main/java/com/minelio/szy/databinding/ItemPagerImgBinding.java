/*
 * Wraps the item_pager_img layout, a RelativeLayout root with three required children: a score
 * TextView, a ProgressBar and a PhotoView. inflate builds the tree and passes it to bind. bind
 * looks up each child by id in order and throws with the first missing id's resource name. When
 * all three are found, it returns a binding that holds them.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.photoview.PhotoView;

public final class ItemPagerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paintScore;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PhotoView photoview;

  private ItemPagerImgBinding(@NonNull RelativeLayout rootView, @NonNull TextView paintScore,
      @NonNull ProgressBar pb, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.paintScore = paintScore;
    this.pb = pb;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true, it is added with
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_pager_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImgBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw. id still holds the failing id at that
    // point.
    missingId: {
      id = R.id.paint_score;
      TextView paintScore = rootView.findViewById(id);
      if (paintScore == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.photoview;
      // The view under photoview must be a PhotoView or a subclass. Any other class fails the cast
      // on assignment.
      PhotoView photoview = rootView.findViewById(id);
      if (photoview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPagerImgBinding((RelativeLayout) rootView, paintScore, pb, photoview);
    }
    // getResourceName resolves the failing id through the root's resources into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
