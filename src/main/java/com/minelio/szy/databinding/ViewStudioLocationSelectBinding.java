/*
 * Wraps the view_studio_location_select layout, exposing its RelativeLayout root (also as
 * rlLocation), an ImageView under iv_location and a TextView under tv_location. The inflate
 * overloads build the tree and delegate to bind. bind finds both children inside one labelled
 * block, so a single throw names whichever id failed.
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

public final class ViewStudioLocationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvLocation;

  private ViewStudioLocationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout rlLocation,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.rlLocation = rlLocation;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudioLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudioLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_studio_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudioLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; a break leaves it holding the missing id for the message after
    // the block.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after iv_location is found but before tv_location is checked; if
      // iv_location is absent, the missing-id error is thrown instead.
      RelativeLayout rlLocation = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ViewStudioLocationSelectBinding((RelativeLayout) rootView, ivLocation, rlLocation,
          tvLocation);
    }
    // Example: a layout without tv_location reaches here with id equal to R.id.tv_location, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
