/*
 * Binds the item_post_of_feed layout, whose root is a ConstraintLayout, to five typed child views.
 * The inflate overloads inflate that layout and pass the result to bind, which searches the five
 * ids in order. It throws a NullPointerException naming the first absent view, or wraps all five
 * in an instance with final fields.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;
import com.minelio.szy.widget.textview.ExpandableTextView;

public final class ItemPostOfFeedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other item bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeCircleImageView postAvatarIv;

  @NonNull
  public final ExpandableTextView postContentTv;

  /**
   * bind requires a ShapeableImageView, or a subclass of it, under post_iv; a plain ImageView
   * there fails the cast on assignment.
   */
  @NonNull
  public final ShapeableImageView postIv;

  @NonNull
  public final TextView postNameTv;

  @NonNull
  public final TextView postScoreTv;

  private ItemPostOfFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeCircleImageView postAvatarIv, @NonNull ExpandableTextView postContentTv,
      @NonNull ShapeableImageView postIv, @NonNull TextView postNameTv,
      @NonNull TextView postScoreTv) {
    this.rootView = rootView;
    this.postAvatarIv = postAvatarIv;
    this.postContentTv = postContentTv;
    this.postIv = postIv;
    this.postNameTv = postNameTv;
    this.postScoreTv = postScoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemPostOfFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes and which layout params
    // it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostOfFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so root is the ConstraintLayout, and parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_post_of_feed, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostOfFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores id first, so if post_name_tv is absent the break leaves id at
    // R.id.post_name_tv and post_score_tv is never searched.
    missingId: {
      id = R.id.post_avatar_iv;
      BadgeCircleImageView postAvatarIv = rootView.findViewById(id);
      if (postAvatarIv == null) {
        break missingId;
      }

      id = R.id.post_content_tv;
      ExpandableTextView postContentTv = rootView.findViewById(id);
      if (postContentTv == null) {
        break missingId;
      }

      id = R.id.post_iv;
      ShapeableImageView postIv = rootView.findViewById(id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.post_name_tv;
      TextView postNameTv = rootView.findViewById(id);
      if (postNameTv == null) {
        break missingId;
      }

      id = R.id.post_score_tv;
      TextView postScoreTv = rootView.findViewById(id);
      if (postScoreTv == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of another type throws ClassCastException.
      return new ItemPostOfFeedBinding((ConstraintLayout) rootView, postAvatarIv, postContentTv,
          postIv, postNameTv, postScoreTv);
    }
    // Resolves the id left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
