/*
 * Holds typed references to the views of the header_video_detail layout: a video player, image and
 * text views, and two RelativeLayout groups. bind checks fifteen ids in a fixed order. It either
 * builds the binding from all of them or throws with the name of the first id not found. inflate
 * adds the layout's content to a caller-supplied parent and then binds that parent, so the parent
 * itself becomes the root. Every field is final and set only after all lookups succeed, so callers
 * read them without null checks.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.video.VideoPlayerViewNormal;

import java.util.Objects;

public final class HeaderVideoDetailBinding implements ViewBinding {
  /**
   * The view all lookups ran against. When the binding comes from inflate, this is the parent
   * group, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * findViewById's generic result is cast on assignment in bind. If the view with this id has
   * another class, bind fails with ClassCastException instead of reaching the missing-id message.
   */
  @NonNull
  public final VideoPlayerViewNormal ccvideoView;

  @NonNull
  public final ImageView galleryDetailAvatarIv;

  @NonNull
  public final TextView galleryDetailFollowTv;

  @NonNull
  public final TextView galleryDetailNameTv;

  @NonNull
  public final TextView galleryDetailTitleTv;

  @NonNull
  public final RelativeLayout galleryDetailUserInfoRl;

  @NonNull
  public final TextView videoDetailCatTv;

  @NonNull
  public final ImageView videoDetailCollectIv;

  @NonNull
  public final TextView videoDetailCommentCountTv;

  @NonNull
  public final ImageView videoDetailCommentIv;

  @NonNull
  public final RelativeLayout videoDetailCommentRl;

  @NonNull
  public final ImageView videoDetailDownloadIv;

  @NonNull
  public final ImageView videoDetailLikeIv;

  @NonNull
  public final TextView videoDetailTopicTv;

  @NonNull
  public final TextView videoDetailViewTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * fifteen lookups returned non-null views.
   */
  private HeaderVideoDetailBinding(@NonNull View rootView,
      @NonNull VideoPlayerViewNormal ccvideoView, @NonNull ImageView galleryDetailAvatarIv,
      @NonNull TextView galleryDetailFollowTv, @NonNull TextView galleryDetailNameTv,
      @NonNull TextView galleryDetailTitleTv, @NonNull RelativeLayout galleryDetailUserInfoRl,
      @NonNull TextView videoDetailCatTv, @NonNull ImageView videoDetailCollectIv,
      @NonNull TextView videoDetailCommentCountTv, @NonNull ImageView videoDetailCommentIv,
      @NonNull RelativeLayout videoDetailCommentRl, @NonNull ImageView videoDetailDownloadIv,
      @NonNull ImageView videoDetailLikeIv, @NonNull TextView videoDetailTopicTv,
      @NonNull TextView videoDetailViewTv) {
    this.rootView = rootView;
    this.ccvideoView = ccvideoView;
    this.galleryDetailAvatarIv = galleryDetailAvatarIv;
    this.galleryDetailFollowTv = galleryDetailFollowTv;
    this.galleryDetailNameTv = galleryDetailNameTv;
    this.galleryDetailTitleTv = galleryDetailTitleTv;
    this.galleryDetailUserInfoRl = galleryDetailUserInfoRl;
    this.videoDetailCatTv = videoDetailCatTv;
    this.videoDetailCollectIv = videoDetailCollectIv;
    this.videoDetailCommentCountTv = videoDetailCommentCountTv;
    this.videoDetailCommentIv = videoDetailCommentIv;
    this.videoDetailCommentRl = videoDetailCommentRl;
    this.videoDetailDownloadIv = videoDetailDownloadIv;
    this.videoDetailLikeIv = videoDetailLikeIv;
    this.videoDetailTopicTv = videoDetailTopicTv;
    this.videoDetailViewTv = videoDetailViewTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of the other bindings, this one has no attach flag: the
   * content is always added to parent.
   */
  @NonNull
  public static HeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout has to go into an existing group
    // and that group is also what gets bound.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the new content to
    // parent, so the views are children of parent before any lookup runs.
    inflater.inflate(R.layout.header_video_detail, parent);
    // Binds parent rather than the inflated view, so the lookups search everything under parent.
    // If parent already holds an earlier child with one of these ids, findViewById may return that
    // child.
    return HeaderVideoDetailBinding.bind(parent);
  }

  /**
   * Searches the whole subtree under rootView for each id. rootView itself is never cast here, so
   * any View type works as the root.
   */
  @NonNull
  public static HeaderVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view just found
    // missing. For example, if ccvideo_view is present but gallery_detail_avatar_iv is not, id
    // holds R.id.gallery_detail_avatar_iv and no later id is searched.
    missingId: {
      id = R.id.ccvideo_view;
      VideoPlayerViewNormal ccvideoView = rootView.findViewById(R.id.ccvideo_view);
      if (ccvideoView == null) {
        break missingId;
      }

      id = R.id.gallery_detail_avatar_iv;
      ImageView galleryDetailAvatarIv = rootView.findViewById(R.id.gallery_detail_avatar_iv);
      if (galleryDetailAvatarIv == null) {
        break missingId;
      }

      id = R.id.gallery_detail_follow_tv;
      TextView galleryDetailFollowTv = rootView.findViewById(R.id.gallery_detail_follow_tv);
      if (galleryDetailFollowTv == null) {
        break missingId;
      }

      id = R.id.gallery_detail_name_tv;
      TextView galleryDetailNameTv = rootView.findViewById(R.id.gallery_detail_name_tv);
      if (galleryDetailNameTv == null) {
        break missingId;
      }

      id = R.id.gallery_detail_title_tv;
      TextView galleryDetailTitleTv = rootView.findViewById(R.id.gallery_detail_title_tv);
      if (galleryDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.gallery_detail_user_info_rl;
      RelativeLayout galleryDetailUserInfoRl = rootView.findViewById(R.id.gallery_detail_user_info_rl);
      if (galleryDetailUserInfoRl == null) {
        break missingId;
      }

      id = R.id.video_detail_cat_tv;
      TextView videoDetailCatTv = rootView.findViewById(R.id.video_detail_cat_tv);
      if (videoDetailCatTv == null) {
        break missingId;
      }

      id = R.id.video_detail_collect_iv;
      ImageView videoDetailCollectIv = rootView.findViewById(R.id.video_detail_collect_iv);
      if (videoDetailCollectIv == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_count_tv;
      TextView videoDetailCommentCountTv = rootView.findViewById(R.id.video_detail_comment_count_tv);
      if (videoDetailCommentCountTv == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_iv;
      ImageView videoDetailCommentIv = rootView.findViewById(R.id.video_detail_comment_iv);
      if (videoDetailCommentIv == null) {
        break missingId;
      }

      id = R.id.video_detail_comment_rl;
      RelativeLayout videoDetailCommentRl = rootView.findViewById(R.id.video_detail_comment_rl);
      if (videoDetailCommentRl == null) {
        break missingId;
      }

      id = R.id.video_detail_download_iv;
      ImageView videoDetailDownloadIv = rootView.findViewById(R.id.video_detail_download_iv);
      if (videoDetailDownloadIv == null) {
        break missingId;
      }

      id = R.id.video_detail_like_iv;
      ImageView videoDetailLikeIv = rootView.findViewById(R.id.video_detail_like_iv);
      if (videoDetailLikeIv == null) {
        break missingId;
      }

      id = R.id.video_detail_topic_tv;
      TextView videoDetailTopicTv = rootView.findViewById(R.id.video_detail_topic_tv);
      if (videoDetailTopicTv == null) {
        break missingId;
      }

      id = R.id.video_detail_view_tv;
      TextView videoDetailViewTv = rootView.findViewById(R.id.video_detail_view_tv);
      if (videoDetailViewTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Arguments must follow the constructor's
      // parameter order: several parameters share a type, so a swap would still compile and
      // mislabel views.
      return new HeaderVideoDetailBinding(rootView, ccvideoView, galleryDetailAvatarIv,
          galleryDetailFollowTv, galleryDetailNameTv, galleryDetailTitleTv,
          galleryDetailUserInfoRl, videoDetailCatTv, videoDetailCollectIv, videoDetailCommentCountTv,
          videoDetailCommentIv, videoDetailCommentRl, videoDetailDownloadIv, videoDetailLikeIv,
          videoDetailTopicTv, videoDetailViewTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so the error names the absent view instead of surfacing later as an
    // unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
