/*
 * Gives typed access to the two TextViews of the gallery_detail_head layout, whose root is a
 * LinearLayout. inflate inflates the layout and defers to bind. bind requires both IDs and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class GalleryDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExperience;

  private GalleryDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view added by hand is the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDetailHeadBinding bind(@NonNull View rootView) {
    // tv_1 is checked first, so when both views are absent the message names tv_1.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after both lookups
      // succeed.
      return new GalleryDetailHeadBinding((LinearLayout) rootView, tv1, tvExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
