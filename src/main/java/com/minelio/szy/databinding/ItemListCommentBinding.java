/*
 * Binds the children of the item_list_comment layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each child by id in a fixed order and stops at the first one it cannot
 * find. bind is the only caller of the private constructor, so any instance holds a RelativeLayout
 * root and eleven non-null children; a missing child ends in a NullPointerException instead.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemListCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final TextView commentLikeTv;

  @NonNull
  public final TextView commentReplyView;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final BadgeCircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemListCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContentTv, @NonNull TextView commentLikeTv,
      @NonNull TextView commentReplyView, @NonNull TextView commentTimeTv, @NonNull ImageView ivV,
      @NonNull LinearLayout nameLl, @NonNull TextView tvCity, @NonNull TextView tvSchool,
      @NonNull TextView tvType, @NonNull BadgeCircleImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentLikeTv = commentLikeTv;
    this.commentReplyView = commentReplyView;
    this.commentTimeTv = commentTimeTv;
    this.ivV = ivV;
    this.nameLl = nameLl;
    this.tvCity = tvCity;
    this.tvSchool = tvSchool;
    this.tvType = tvType;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build the root's layout params from, and
    // the root's layout_ attributes are not applied; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. Attaching is left out of the
    // inflater so that the value handed to bind is the layout root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_like_tv;
      TextView commentLikeTv = rootView.findViewById(id);
      if (commentLikeTv == null) {
        break missingId;
      }

      id = R.id.comment_reply_view;
      TextView commentReplyView = rootView.findViewById(id);
      if (commentReplyView == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      TextView commentTimeTv = rootView.findViewById(id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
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

      id = R.id.user_icon;
      BadgeCircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemListCommentBinding((RelativeLayout) rootView, commentContentTv, commentLikeTv,
          commentReplyView, commentTimeTv, ivV, nameLl, tvCity, tvSchool, tvType, userIcon,
          userName);
    }
    // Example: if comment_content_tv is found but comment_like_tv is not, the break happens with
    // id equal to R.id.comment_like_tv, and the nine later views are never looked up.
    // getResourceName turns that id into a name of the form package:id/comment_like_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
