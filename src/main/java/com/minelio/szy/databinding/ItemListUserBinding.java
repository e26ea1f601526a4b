/*
 * Wraps item_list_user, a LinearLayout root holding the app's BadgeCircleImageView and a TextView.
 * inflate produces the root and passes it to bind. bind resolves both children in order and builds
 * the holder, or throws an exception naming the first missing id.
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
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemListUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeCircleImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private ItemListUserBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeCircleImageView userAvatarIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent, when given, only provides layout
    // params until the explicit add below.
    View root = inflater.inflate(R.layout.item_list_user, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.user_avatar_iv;
      // findViewById's return type is taken from this declaration. A view with this id that is not
      // a BadgeCircleImageView makes the assignment throw ClassCastException, not take the null
      // branch.
      BadgeCircleImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Both children are present at this point. The root must be a LinearLayout or the cast
      // throws.
      return new ItemListUserBinding((LinearLayout) rootView, userAvatarIv, userNameTv);
    }
    // id is still the one whose lookup returned null, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
