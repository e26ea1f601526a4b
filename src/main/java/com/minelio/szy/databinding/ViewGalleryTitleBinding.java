/*
 * Binds the view_gallery_title layout into typed final fields: a RelativeLayout header with back,
 * cancel and share images, two text views and a BadgeCircleImageView. inflate creates the tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the six children by id
 * in a fixed order and either builds the binding or throws, naming the first absent id.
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

public final class ViewGalleryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView headerFollowTv;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final BadgeCircleImageView studentIcon;

  private ViewGalleryTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView headerFollowTv, @NonNull ImageView ivShare, @NonNull ImageView ivTitleBack,
      @NonNull TextView nameTv, @NonNull BadgeCircleImageView studentIcon) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.headerFollowTv = headerFollowTv;
    this.ivShare = ivShare;
    this.ivTitleBack = ivTitleBack;
    this.nameTv = nameTv;
    this.studentIcon = studentIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent for layout params.
    // Attaching happens on the next lines, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_gallery_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Six lookups run in turn. The first null breaks out of the block with id still set, so later
    // children are not searched.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.header_follow_tv;
      TextView headerFollowTv = rootView.findViewById(id);
      if (headerFollowTv == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.student_icon;
      // findViewById's generic result is assigned to BadgeCircleImageView, so a view with this id
      // but another type throws ClassCastException.
      BadgeCircleImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot.
      return new ViewGalleryTitleBinding((RelativeLayout) rootView, cancelIv, headerFollowTv,
          ivShare, ivTitleBack, nameTv, studentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
