/*
 * Wraps the item_list_home_video layout: a RelativeLayout root with eleven required children,
 * several of them custom or library widget types such as LikeButton and a video player view. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind finds each
 * child by id in a fixed order and calls the private constructor only when all eleven are found.
 * The first missing child stops the lookups and raises a NullPointerException that names its
 * resource id.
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
import com.minelio.szy.widget.HomeFollowView;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;
import com.minelio.szy.widget.textview.ExpandableTextViewHomeVideo;
import com.minelio.szy.widget.video.VideoPlayerViewHome;
import com.like.view.LikeButton;

public final class ItemListHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeVideoApplyTv;

  @NonNull
  public final ImageView homeVideoAvatarIv;

  @NonNull
  public final RelativeLayout homeVideoAvatarRl;

  @NonNull
  public final CenterDrawableTextView homeVideoCommentTv;

  @NonNull
  public final ExpandableTextViewHomeVideo homeVideoContentTv;

  @NonNull
  public final HomeFollowView homeVideoFollowTv;

  @NonNull
  public final LikeButton homeVideoPraiseBtn;

  @NonNull
  public final RelativeLayout homeVideoPraiseLl;

  @NonNull
  public final TextView homeVideoPraiseTv;

  @NonNull
  public final ImageView homeVideoShareIv;

  @NonNull
  public final VideoPlayerViewHome homeVideoVpv;

  private ItemListHomeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeVideoApplyTv, @NonNull ImageView homeVideoAvatarIv,
      @NonNull RelativeLayout homeVideoAvatarRl,
      @NonNull CenterDrawableTextView homeVideoCommentTv,
      @NonNull ExpandableTextViewHomeVideo homeVideoContentTv,
      @NonNull HomeFollowView homeVideoFollowTv, @NonNull LikeButton homeVideoPraiseBtn,
      @NonNull RelativeLayout homeVideoPraiseLl, @NonNull TextView homeVideoPraiseTv,
      @NonNull ImageView homeVideoShareIv, @NonNull VideoPlayerViewHome homeVideoVpv) {
    this.rootView = rootView;
    this.homeVideoApplyTv = homeVideoApplyTv;
    this.homeVideoAvatarIv = homeVideoAvatarIv;
    this.homeVideoAvatarRl = homeVideoAvatarRl;
    this.homeVideoCommentTv = homeVideoCommentTv;
    this.homeVideoContentTv = homeVideoContentTv;
    this.homeVideoFollowTv = homeVideoFollowTv;
    this.homeVideoPraiseBtn = homeVideoPraiseBtn;
    this.homeVideoPraiseLl = homeVideoPraiseLl;
    this.homeVideoPraiseTv = homeVideoPraiseTv;
    this.homeVideoShareIv = homeVideoShareIv;
    this.homeVideoVpv = homeVideoVpv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attachToRoot is false, the returned
    // view is the layout root, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps matches the fields, starting with home_video_apply_tv. id is assigned
    // before each search so that after any break it identifies the failed view.
    missingId: {
      id = R.id.home_video_apply_tv;
      TextView homeVideoApplyTv = rootView.findViewById(id);
      if (homeVideoApplyTv == null) {
        break missingId;
      }

      id = R.id.home_video_avatar_iv;
      ImageView homeVideoAvatarIv = rootView.findViewById(id);
      if (homeVideoAvatarIv == null) {
        break missingId;
      }

      id = R.id.home_video_avatar_rl;
      RelativeLayout homeVideoAvatarRl = rootView.findViewById(id);
      if (homeVideoAvatarRl == null) {
        break missingId;
      }

      id = R.id.home_video_comment_tv;
      // findViewById is generic, so its result is cast to the declared type on assignment. If the
      // view with this id is not a CenterDrawableTextView, a ClassCastException is thrown here
      // instead of the missing-view error; the same holds for every custom type below.
      CenterDrawableTextView homeVideoCommentTv = rootView.findViewById(id);
      if (homeVideoCommentTv == null) {
        break missingId;
      }

      id = R.id.home_video_content_tv;
      ExpandableTextViewHomeVideo homeVideoContentTv = rootView.findViewById(id);
      if (homeVideoContentTv == null) {
        break missingId;
      }

      id = R.id.home_video_follow_tv;
      HomeFollowView homeVideoFollowTv = rootView.findViewById(id);
      if (homeVideoFollowTv == null) {
        break missingId;
      }

      id = R.id.home_video_praise_btn;
      LikeButton homeVideoPraiseBtn = rootView.findViewById(id);
      if (homeVideoPraiseBtn == null) {
        break missingId;
      }

      id = R.id.home_video_praise_ll;
      RelativeLayout homeVideoPraiseLl = rootView.findViewById(id);
      if (homeVideoPraiseLl == null) {
        break missingId;
      }

      id = R.id.home_video_praise_tv;
      TextView homeVideoPraiseTv = rootView.findViewById(id);
      if (homeVideoPraiseTv == null) {
        break missingId;
      }

      id = R.id.home_video_share_iv;
      ImageView homeVideoShareIv = rootView.findViewById(id);
      if (homeVideoShareIv == null) {
        break missingId;
      }

      id = R.id.home_video_vpv;
      VideoPlayerViewHome homeVideoVpv = rootView.findViewById(id);
      if (homeVideoVpv == null) {
        break missingId;
      }

      // All eleven children were found; the cast still requires the layout's root element to be a
      // RelativeLayout.
      return new ItemListHomeVideoBinding((RelativeLayout) rootView, homeVideoApplyTv,
          homeVideoAvatarIv, homeVideoAvatarRl, homeVideoCommentTv, homeVideoContentTv,
          homeVideoFollowTv, homeVideoPraiseBtn, homeVideoPraiseLl, homeVideoPraiseTv,
          homeVideoShareIv, homeVideoVpv);
    }
    // Example: for a tree lacking home_video_share_iv, nine lookups succeed and the tenth breaks
    // with id = R.id.home_video_share_iv. home_video_vpv is never looked up, and the message names
    // home_video_share_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
