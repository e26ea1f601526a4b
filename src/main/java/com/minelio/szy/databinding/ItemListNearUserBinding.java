/*
 * Gives typed access to the ten required children of the item_list_near_user layout, rooted at a
 * RelativeLayout. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind resolves each id with findViewById in field order and builds the binding only
 * when every lookup succeeds. When a child is absent, the id of the first one not found is turned
 * into a resource name and thrown as a NullPointerException.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemListNearUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeCircleImageView ivIcon;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvProfile;

  private ItemListNearUserBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeCircleImageView ivIcon, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llRight, @NonNull TextView nameTv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCity,
      @NonNull TextView tvDistance, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDistance = llDistance;
    this.llRight = llRight;
    this.nameTv = nameTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNearUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. parent is needed here
    // only for layout params, unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.item_list_near_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNearUserBinding bind(@NonNull View rootView) {
    int id;
    // This is a plain labelled block, not a loop: break jumps straight past the return to the
    // exception, and id keeps the value from the failed step.
    missingId: {
      id = R.id.iv_icon;
      BadgeCircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // tv_1, tv_2 and tv_3 are separate ids, each checked on its own, so the binding requires all
      // three to be present.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ItemListNearUserBinding((RelativeLayout) rootView, ivIcon, llDistance, llRight,
          nameTv, tv1, tv2, tv3, tvCity, tvDistance, tvProfile);
    }
    // Example: if ll_right is missing, iv_icon and ll_distance are found, the third lookup breaks
    // with id = R.id.ll_right, and the seven later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
