/*
 * Gives typed access to the header_comment layout, whose root is a RelativeLayout. The inflate
 * overloads inflate the layout and call bind. bind finds each required child by ID, reuses the
 * root as headerCommentRl, and builds the instance through the private constructor. Any ID the
 * layout lacks stops the process with a NullPointerException naming the first missing view, so
 * every field of a built instance is non-null.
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

public final class HeaderCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final BadgeCircleImageView headerCommentAvatarIv;

  /**
   * The same object as the root view, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout headerCommentRl;

  @NonNull
  public final ImageView ivV;

  /**
   * Like space, typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View space;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView userName;

  private HeaderCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentText,
      @NonNull BadgeCircleImageView headerCommentAvatarIv,
      @NonNull RelativeLayout headerCommentRl, @NonNull ImageView ivV, @NonNull View line,
      @NonNull View space, @NonNull TextView totalCount, @NonNull TextView tvCity,
      @NonNull TextView tvSchool, @NonNull TextView tvType, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.headerCommentAvatarIv = headerCommentAvatarIv;
    this.headerCommentRl = headerCommentRl;
    this.ivV = ivV;
    this.line = line;
    this.space = space;
    this.totalCount = totalCount;
    this.tvCity = tvCity;
    this.tvSchool = tvSchool;
    this.tvType = tvType;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is what gets bound; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.header_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a failed check leaves the missing view's ID for the
    // message. For example, if comment_text and header_comment_avatar_iv are found but iv_v is
    // not, the exception names iv_v.
    int id;
    missingId: {
      id = R.id.comment_text;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.header_comment_avatar_iv;
      BadgeCircleImageView headerCommentAvatarIv = rootView.findViewById(id);
      if (headerCommentAvatarIv == null) {
        break missingId;
      }

      // No lookup or null check: the root must be a RelativeLayout, or the cast throws
      // ClassCastException and id keeps the previous value.
      RelativeLayout headerCommentRl = (RelativeLayout) rootView;

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order; swapping two views of the same
      // type would compile and bind the wrong fields.
      return new HeaderCommentBinding((RelativeLayout) rootView, commentText, headerCommentAvatarIv,
          headerCommentRl, ivV, line, space, totalCount, tvCity, tvSchool, tvType, userName);
    }
    // Reached only when a lookup returned null; the resource name of the stored ID becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
