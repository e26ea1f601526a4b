/*
 * Holds typed references to the views of the item_post_comment_student layout, so callers do not
 * have to look them up again. Both inflate methods end in bind, and a view that is already
 * inflated can be passed to bind directly. bind looks up fifteen child views by id in a fixed
 * order and throws at the first one that is absent. If all are found, it builds an instance whose
 * fields never change afterwards.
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

public final class ItemPostCommentStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which gives callers the layout's outer
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a descendant of rootView, assigned once in the constructor and never
   * reassigned, so holders can cache the binding instead of the views.
   */
  @NonNull
  public final LinearLayout answerCommentTopBar;

  @NonNull
  public final TextView answerTopBarTv;

  @NonNull
  public final TextView answerTopBarTv2;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentRepyL;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final RelativeLayout commonHeadp;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final BadgeCircleImageView userIcon;

  @NonNull
  public final LinearLayout userInfoL;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way in is bind, and every instance has passed all fifteen null checks
   * before it exists.
   */
  private ItemPostCommentStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerCommentTopBar, @NonNull TextView answerTopBarTv,
      @NonNull TextView answerTopBarTv2, @NonNull TextView commentContentTv,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentRepyL,
      @NonNull TextView commentTime, @NonNull RelativeLayout commonHeadp, @NonNull ImageView ivV,
      @NonNull TextView tvCity, @NonNull TextView tvSchool, @NonNull TextView tvType,
      @NonNull BadgeCircleImageView userIcon, @NonNull LinearLayout userInfoL,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerCommentTopBar = answerCommentTopBar;
    this.answerTopBarTv = answerTopBarTv;
    this.answerTopBarTv2 = answerTopBarTv2;
    this.commentContentTv = commentContentTv;
    this.commentLayout = commentLayout;
    this.commentRepyL = commentRepyL;
    this.commentTime = commentTime;
    this.commonHeadp = commonHeadp;
    this.ivV = ivV;
    this.tvCity = tvCity;
    this.tvSchool = tvSchool;
    this.tvType = tvType;
    this.userIcon = userIcon;
    this.userInfoL = userInfoL;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPostCommentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent. The
    // parent is still used to derive the root's layout params, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_post_comment_student, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup and breaks straight after a null result, so later
    // lookups are skipped. For example, if answer_top_bar_tv is absent, the block exits with id
    // equal to R.id.answer_top_bar_tv, after answer_comment_top_bar was found.
    missingId: {
      id = R.id.answer_comment_top_bar;
      LinearLayout answerCommentTopBar = rootView.findViewById(id);
      if (answerCommentTopBar == null) {
        break missingId;
      }

      id = R.id.answer_top_bar_tv;
      TextView answerTopBarTv = rootView.findViewById(id);
      if (answerTopBarTv == null) {
        break missingId;
      }

      id = R.id.answer_top_bar_tv2;
      TextView answerTopBarTv2 = rootView.findViewById(id);
      if (answerTopBarTv2 == null) {
        break missingId;
      }

      id = R.id.comment_content_tv;
      TextView commentContentTv = rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRepyL;
      LinearLayout commentRepyL = rootView.findViewById(id);
      if (commentRepyL == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.common_headp;
      RelativeLayout commonHeadp = rootView.findViewById(id);
      if (commonHeadp == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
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

      id = R.id.userInfoL;
      LinearLayout userInfoL = rootView.findViewById(id);
      if (userInfoL == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ItemPostCommentStudentBinding((LinearLayout) rootView, answerCommentTopBar,
          answerTopBarTv, answerTopBarTv2, commentContentTv, commentLayout, commentRepyL,
          commentTime, commonHeadp, ivV, tvCity, tvSchool, tvType, userIcon, userInfoL, userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
