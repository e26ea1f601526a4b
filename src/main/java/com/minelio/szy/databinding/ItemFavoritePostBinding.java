/*
 * Holds typed references to the views of the item_favorite_post layout, including a
 * BadgeCircleImageView for the user icon. The inflate overloads build the tree and delegate to
 * bind, which resolves six child views by ID and passes them with the RelativeLayout root to the
 * private constructor. Every field is final and fixed at construction.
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
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemFavoritePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView postPlayBtn;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final BadgeCircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemFavoritePostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postContent, @NonNull ImageView postImage,
      @NonNull ImageView postPlayBtn, @NonNull TextView postTime,
      @NonNull BadgeCircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.postContent = postContent;
    this.postImage = postImage;
    this.postPlayBtn = postPlayBtn;
    this.postTime = postTime;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout parameters without adding
    // the root; the explicit addView then attaches it once when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritePostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters, and id is updated before each one,
    // so the first miss breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.post_content;
      TextView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_play_btn;
      ImageView postPlayBtn = rootView.findViewById(id);
      if (postPlayBtn == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = rootView.findViewById(id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The result is assigned without an explicit cast, so a view with this ID that is not a
      // BadgeCircleImageView fails with ClassCastException rather than with the missing-view
      // error.
      BadgeCircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even when all six children exist.
      return new ItemFavoritePostBinding((RelativeLayout) rootView, postContent, postImage,
          postPlayBtn, postTime, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
