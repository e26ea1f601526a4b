/*
 * Binds the view_home_follow layout, which is inflated directly into a caller-supplied ViewGroup.
 * inflate merges the layout's children into parent and then binds parent itself, so getRoot is
 * that container. bind resolves three image views by id and throws, naming the first one it cannot
 * find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewHomeFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeFollowDoneIv;

  @NonNull
  public final ImageView homeFollowHIv;

  @NonNull
  public final ImageView homeFollowVIv;

  private ViewHomeFollowBinding(@NonNull View rootView, @NonNull ImageView homeFollowDoneIv,
      @NonNull ImageView homeFollowHIv, @NonNull ImageView homeFollowVIv) {
    this.rootView = rootView;
    this.homeFollowDoneIv = homeFollowDoneIv;
    this.homeFollowHIv = homeFollowHIv;
    this.homeFollowVIv = homeFollowVIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated children and becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_home_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeFollowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups go home_follow_done_iv first, then the h and v images. When several are absent, only
    // the first is reported.
    missingId: {
      id = R.id.home_follow_done_iv;
      ImageView homeFollowDoneIv = rootView.findViewById(id);
      if (homeFollowDoneIv == null) {
        break missingId;
      }

      id = R.id.home_follow_h_iv;
      ImageView homeFollowHIv = rootView.findViewById(id);
      if (homeFollowHIv == null) {
        break missingId;
      }

      id = R.id.home_follow_v_iv;
      ImageView homeFollowVIv = rootView.findViewById(id);
      if (homeFollowVIv == null) {
        break missingId;
      }

      // rootView is kept as a plain View, with no cast, because it is whatever container the
      // children were inflated into.
      return new ViewHomeFollowBinding(rootView, homeFollowDoneIv, homeFollowHIv, homeFollowVIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
