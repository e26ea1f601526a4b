/*
 * Binds the eight child views of the view_share_course_poster layout (avatar, cover, divider, QR
 * code image and caption, title, user name and description) under a ConstraintLayout root. inflate
 * creates the tree and hands the root to bind, which looks the children up one at a time. A
 * labelled block gives every lookup one shared failure path. Because id always holds the last id
 * tried, the exception names exactly the view that was missing. The binding keeps no state beyond
 * these final references.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class ViewShareCoursePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final View posterDividerView;

  @NonNull
  public final TextView qrCodeDescTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userDescTv;

  @NonNull
  public final TextView userNameTv;

  private ViewShareCoursePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ShapeableImageView coverIv,
      @NonNull View posterDividerView, @NonNull TextView qrCodeDescTv,
      @NonNull ImageView qrCodeIv, @NonNull TextView titleTv, @NonNull TextView userDescTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.posterDividerView = posterDividerView;
    this.qrCodeDescTv = qrCodeDescTv;
    this.qrCodeIv = qrCodeIv;
    this.titleTv = titleTv;
    this.userDescTv = userDescTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCoursePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCoursePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_course_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCoursePosterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // whose lookup returned null.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // below; the block never ends normally because its last statement returns.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      // cover_iv must resolve to a ShapeableImageView; another view type under that id throws
      // ClassCastException at this assignment.
      id = R.id.cover_iv;
      ShapeableImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      // The divider is held as a plain View, so any view type under poster_divider_view is
      // accepted.
      id = R.id.poster_divider_view;
      View posterDividerView = rootView.findViewById(id);
      if (posterDividerView == null) {
        break missingId;
      }

      id = R.id.qr_code_desc_tv;
      TextView qrCodeDescTv = rootView.findViewById(id);
      if (qrCodeDescTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_desc_tv;
      TextView userDescTv = rootView.findViewById(id);
      if (userDescTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewShareCoursePosterBinding((ConstraintLayout) rootView, avatarIv, coverIv,
          posterDividerView, qrCodeDescTv, qrCodeIv, titleTv, userDescTv, userNameTv);
    }
    // Example: if avatar_iv is found but cover_iv is not, id equals R.id.cover_iv here and the
    // message ends with com.minelio.szy:id/cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
