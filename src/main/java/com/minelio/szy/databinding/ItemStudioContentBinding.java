/*
 * Gives typed access to the children of the item_studio_content layout, including the root itself
 * under a second name. Callers either inflate the layout through one of the inflate methods, which
 * hand the new root to bind, or pass an existing tree straight to bind. bind looks up nine
 * children by id in order and builds the binding only once all are found. Any gap ends in a
 * NullPointerException that names the missing id.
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

public final class ItemStudioContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final RelativeLayout itemStudioContentRl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView regcountTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView studioDistance;

  @NonNull
  public final ImageView studioIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives the root twice, as rootView and as itemStudioContentRl, so both fields point at the
   * same RelativeLayout.
   */
  private ItemStudioContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentTv,
      @NonNull RelativeLayout contentRl, @NonNull TextView fansNumTv,
      @NonNull RelativeLayout itemStudioContentRl, @NonNull TextView positionTv,
      @NonNull TextView regcountTv, @NonNull TextView scoreTv, @NonNull TextView studioDistance,
      @NonNull ImageView studioIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.contentRl = contentRl;
    this.fansNumTv = fansNumTv;
    this.itemStudioContentRl = itemStudioContentRl;
    this.positionTv = positionTv;
    this.regcountTv = regcountTv;
    this.scoreTv = scoreTv;
    this.studioDistance = studioDistance;
    this.studioIcon = studioIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout's own root comes back for bind, and parent
    // only supplies layout params. With attachToParent true the parent must be non-null, since it
    // is then used for addView.
    View root = inflater.inflate(R.layout.item_studio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed, which the code after the block turns into the error message. For example, a layout
    // without scoreTv passes the first five lookups and reports scoreTv.
    missingId: {
      id = R.id.commentTv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.contentRl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fansNumTv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      // The root is used as is instead of being looked up, so it needs no null check and does not
      // change id. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout itemStudioContentRl = (RelativeLayout) rootView;

      id = R.id.positionTv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.regcountTv;
      TextView regcountTv = rootView.findViewById(id);
      if (regcountTv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.studio_distance;
      TextView studioDistance = rootView.findViewById(id);
      if (studioDistance == null) {
        break missingId;
      }

      id = R.id.studioIcon;
      ImageView studioIcon = rootView.findViewById(id);
      if (studioIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemStudioContentBinding((RelativeLayout) rootView, commentTv, contentRl,
          fansNumTv, itemStudioContentRl, positionTv, regcountTv, scoreTv, studioDistance,
          studioIcon, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
