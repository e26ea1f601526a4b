/*
 * Gathers the twenty-four child views of the header_user_info layout, whose root is a
 * ConstraintLayout, into one object of typed final fields. Callers get an instance from inflate,
 * which creates the tree and passes its root to bind, or from bind directly on an existing tree.
 * bind looks up every child by id in a fixed order and returns a binding only when all were found;
 * otherwise it throws, naming the first missing id. Each lookup is assigned to a declared type, so
 * a child of the wrong class fails in bind with ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;

/**
 * Each public field is final and set once from a successful lookup, so none is ever null once an
 * instance exists. The root stays private and is read through getRoot.
 */
public final class HeaderUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterDrawableTextView mineAskMe;

  /**
   * Typed as the project's BadgeCircleImageView. A view of a different class under mine_avatar_iv
   * fails the assignment in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BadgeCircleImageView mineAvatarIv;

  @NonNull
  public final LinearLayout mineBtnLl;

  /**
   * Typed as plain View, like mineNewsPoint, so the lookup accepts a view of any class under this
   * id.
   */
  @NonNull
  public final View mineBtnSpaceView;

  @NonNull
  public final TextView mineDescriptionTv;

  @NonNull
  public final LinearLayout mineFansCountLl;

  @NonNull
  public final TextView mineFansCountTv;

  @NonNull
  public final LinearLayout mineFollowCountLl;

  @NonNull
  public final TextView mineFollowCountTv;

  @NonNull
  public final TextView mineFollowTv;

  @NonNull
  public final TextView mineGoodAtTv;

  @NonNull
  public final LinearLayout mineLikeCountLl;

  @NonNull
  public final TextView mineLikeCountTv;

  @NonNull
  public final TextView mineNameTv;

  @NonNull
  public final LinearLayout mineNear;

  @NonNull
  public final ImageView mineNews;

  @NonNull
  public final View mineNewsPoint;

  @NonNull
  public final LinearLayout mineParams;

  @NonNull
  public final CenterDrawableTextView mineRecommendQuestion;

  @NonNull
  public final ImageView mineSettings;

  @NonNull
  public final RelativeLayout mineStudioLl;

  @NonNull
  public final CenterDrawableTextView mineStudioTv;

  @NonNull
  public final TextView mineUserDescTv;

  @NonNull
  public final LinearLayout userInfoSocialLl;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by field name.
   * Many neighbours share a type, such as TextView or LinearLayout, so swapping two positions
   * would still compile but bind views to the wrong fields. A new view must go here, in the lookup
   * chain and in the final constructor call, at matching positions.
   */
  private HeaderUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterDrawableTextView mineAskMe, @NonNull BadgeCircleImageView mineAvatarIv,
      @NonNull LinearLayout mineBtnLl, @NonNull View mineBtnSpaceView,
      @NonNull TextView mineDescriptionTv, @NonNull LinearLayout mineFansCountLl,
      @NonNull TextView mineFansCountTv, @NonNull LinearLayout mineFollowCountLl,
      @NonNull TextView mineFollowCountTv, @NonNull TextView mineFollowTv,
      @NonNull TextView mineGoodAtTv, @NonNull LinearLayout mineLikeCountLl,
      @NonNull TextView mineLikeCountTv, @NonNull TextView mineNameTv,
      @NonNull LinearLayout mineNear, @NonNull ImageView mineNews, @NonNull View mineNewsPoint,
      @NonNull LinearLayout mineParams, @NonNull CenterDrawableTextView mineRecommendQuestion,
      @NonNull ImageView mineSettings, @NonNull RelativeLayout mineStudioLl,
      @NonNull CenterDrawableTextView mineStudioTv, @NonNull TextView mineUserDescTv,
      @NonNull LinearLayout userInfoSocialLl) {
    this.rootView = rootView;
    this.mineAskMe = mineAskMe;
    this.mineAvatarIv = mineAvatarIv;
    this.mineBtnLl = mineBtnLl;
    this.mineBtnSpaceView = mineBtnSpaceView;
    this.mineDescriptionTv = mineDescriptionTv;
    this.mineFansCountLl = mineFansCountLl;
    this.mineFansCountTv = mineFansCountTv;
    this.mineFollowCountLl = mineFollowCountLl;
    this.mineFollowCountTv = mineFollowCountTv;
    this.mineFollowTv = mineFollowTv;
    this.mineGoodAtTv = mineGoodAtTv;
    this.mineLikeCountLl = mineLikeCountLl;
    this.mineLikeCountTv = mineLikeCountTv;
    this.mineNameTv = mineNameTv;
    this.mineNear = mineNear;
    this.mineNews = mineNews;
    this.mineNewsPoint = mineNewsPoint;
    this.mineParams = mineParams;
    this.mineRecommendQuestion = mineRecommendQuestion;
    this.mineSettings = mineSettings;
    this.mineStudioLl = mineStudioLl;
    this.mineStudioTv = mineStudioTv;
    this.mineUserDescTv = mineUserDescTv;
    this.userInfoSocialLl = userInfoSocialLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout attributes that
    // need a container's LayoutParams are not applied, and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the ConstraintLayout as the returned view,
    // which bind needs as its root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Only the first failure is reported. If mine_near is missing, fourteen lookups succeed, the
    // fifteenth sets id to R.id.mine_near and breaks, and the nine later ids are never checked.
    // Fixing one missing view can reveal another on the next run.
    missingId: {
      CenterDrawableTextView mineAskMe = rootView.findViewById(R.id.mine_ask_me);
      if (mineAskMe == null) {
        id = R.id.mine_ask_me;
        break missingId;
      }

      BadgeCircleImageView mineAvatarIv = rootView.findViewById(R.id.mine_avatar_iv);
      if (mineAvatarIv == null) {
        id = R.id.mine_avatar_iv;
        break missingId;
      }

      LinearLayout mineBtnLl = rootView.findViewById(R.id.mine_btn_ll);
      if (mineBtnLl == null) {
        id = R.id.mine_btn_ll;
        break missingId;
      }

      View mineBtnSpaceView = rootView.findViewById(R.id.mine_btn_space_view);
      if (mineBtnSpaceView == null) {
        id = R.id.mine_btn_space_view;
        break missingId;
      }

      TextView mineDescriptionTv = rootView.findViewById(R.id.mine_description_tv);
      if (mineDescriptionTv == null) {
        id = R.id.mine_description_tv;
        break missingId;
      }

      LinearLayout mineFansCountLl = rootView.findViewById(R.id.mine_fans_count_ll);
      if (mineFansCountLl == null) {
        id = R.id.mine_fans_count_ll;
        break missingId;
      }

      TextView mineFansCountTv = rootView.findViewById(R.id.mine_fans_count_tv);
      if (mineFansCountTv == null) {
        id = R.id.mine_fans_count_tv;
        break missingId;
      }

      LinearLayout mineFollowCountLl = rootView.findViewById(R.id.mine_follow_count_ll);
      if (mineFollowCountLl == null) {
        id = R.id.mine_follow_count_ll;
        break missingId;
      }

      TextView mineFollowCountTv = rootView.findViewById(R.id.mine_follow_count_tv);
      if (mineFollowCountTv == null) {
        id = R.id.mine_follow_count_tv;
        break missingId;
      }

      TextView mineFollowTv = rootView.findViewById(R.id.mine_follow_tv);
      if (mineFollowTv == null) {
        id = R.id.mine_follow_tv;
        break missingId;
      }

      TextView mineGoodAtTv = rootView.findViewById(R.id.mine_good_at_tv);
      if (mineGoodAtTv == null) {
        id = R.id.mine_good_at_tv;
        break missingId;
      }

      LinearLayout mineLikeCountLl = rootView.findViewById(R.id.mine_like_count_ll);
      if (mineLikeCountLl == null) {
        id = R.id.mine_like_count_ll;
        break missingId;
      }

      TextView mineLikeCountTv = rootView.findViewById(R.id.mine_like_count_tv);
      if (mineLikeCountTv == null) {
        id = R.id.mine_like_count_tv;
        break missingId;
      }

      TextView mineNameTv = rootView.findViewById(R.id.mine_name_tv);
      if (mineNameTv == null) {
        id = R.id.mine_name_tv;
        break missingId;
      }

      LinearLayout mineNear = rootView.findViewById(R.id.mine_near);
      if (mineNear == null) {
        id = R.id.mine_near;
        break missingId;
      }

      ImageView mineNews = rootView.findViewById(R.id.mine_news);
      if (mineNews == null) {
        id = R.id.mine_news;
        break missingId;
      }

      // Being a plain View, this lookup fails only when the id is absent, never on the class of
      // the view found.
      View mineNewsPoint = rootView.findViewById(R.id.mine_news_point);
      if (mineNewsPoint == null) {
        id = R.id.mine_news_point;
        break missingId;
      }

      LinearLayout mineParams = rootView.findViewById(R.id.mine_params);
      if (mineParams == null) {
        id = R.id.mine_params;
        break missingId;
      }

      // CenterDrawableTextView is a project widget, used here as for mine_ask_me and
      // mine_studio_tv. The lookup result must be that class or a subclass, or the assignment
      // throws.
      CenterDrawableTextView mineRecommendQuestion = rootView.findViewById(R.id.mine_recommend_question);
      if (mineRecommendQuestion == null) {
        id = R.id.mine_recommend_question;
        break missingId;
      }

      ImageView mineSettings = rootView.findViewById(R.id.mine_settings);
      if (mineSettings == null) {
        id = R.id.mine_settings;
        break missingId;
      }

      RelativeLayout mineStudioLl = rootView.findViewById(R.id.mine_studio_ll);
      if (mineStudioLl == null) {
        id = R.id.mine_studio_ll;
        break missingId;
      }

      CenterDrawableTextView mineStudioTv = rootView.findViewById(R.id.mine_studio_tv);
      if (mineStudioTv == null) {
        id = R.id.mine_studio_tv;
        break missingId;
      }

      TextView mineUserDescTv = rootView.findViewById(R.id.mine_user_desc_tv);
      if (mineUserDescTv == null) {
        id = R.id.mine_user_desc_tv;
        break missingId;
      }

      LinearLayout userInfoSocialLl = rootView.findViewById(R.id.user_info_social_ll);
      if (userInfoSocialLl == null) {
        id = R.id.user_info_social_ll;
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. Only now is the root cast to
      // ConstraintLayout, so a root of another type throws ClassCastException here.
      return new HeaderUserInfoBinding((ConstraintLayout) rootView, mineAskMe, mineAvatarIv,
          mineBtnLl, mineBtnSpaceView, mineDescriptionTv, mineFansCountLl, mineFansCountTv,
          mineFollowCountLl, mineFollowCountTv, mineFollowTv, mineGoodAtTv, mineLikeCountLl,
          mineLikeCountTv, mineNameTv, mineNear, mineNews, mineNewsPoint, mineParams,
          mineRecommendQuestion, mineSettings, mineStudioLl, mineStudioTv, mineUserDescTv,
          userInfoSocialLl);
    }
    // The resource name, for example package:id/mine_near, is appended to the fixed prefix. The
    // NullPointerException then names which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
