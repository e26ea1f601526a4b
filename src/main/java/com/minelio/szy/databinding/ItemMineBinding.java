/*
 * Wraps the item_mine layout, whose root is a RelativeLayout. Its five child views are exposed as
 * typed fields. inflate builds the tree, and bind looks up each child by id in order. bind either
 * returns a binding holding all five children or throws, naming the first id that is missing.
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

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerVedio;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCountIntegral;

  private ItemMineBinding(@NonNull RelativeLayout rootView, @NonNull View dividerVedio,
      @NonNull ImageView ivConsult, @NonNull ImageView ivNext3, @NonNull TextView tvConsult,
      @NonNull TextView tvCountIntegral) {
    this.rootView = rootView;
    this.dividerVedio = dividerVedio;
    this.ivConsult = ivConsult;
    this.ivNext3 = ivNext3;
    this.tvConsult = tvConsult;
    this.tvCountIntegral = tvCountIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, which needs a non-null parent, is
    // done afterwards with addView so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor call and falls through to the exception.
    // Because id is set before each lookup, it always holds the id that failed.
    missingId: {
      id = R.id.divider_vedio;
      // This lookup uses the plain View type, so any widget class under divider_vedio is accepted.
      // Only its absence causes a failure.
      View dividerVedio = rootView.findViewById(id);
      if (dividerVedio == null) {
        break missingId;
      }

      id = R.id.iv_consult;
      ImageView ivConsult = rootView.findViewById(id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = rootView.findViewById(id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_count_integral;
      TextView tvCountIntegral = rootView.findViewById(id);
      if (tvCountIntegral == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMineBinding((RelativeLayout) rootView, dividerVedio, ivConsult, ivNext3,
          tvConsult, tvCountIntegral);
    }
    // The message carries the resource name rather than the raw integer, so a missing view can be
    // spotted by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
