/*
 * Binds the views of the view_video_course layout to typed, final fields so callers reach them
 * without repeated lookups. inflate adds the layout's views into a parent supplied by the caller
 * and then passes that parent to bind. bind searches it for each required ID in declaration order
 * and builds the binding only when all twenty are found. A missing ID ends the search with an
 * exception that names it, so a returned binding never has a null field. Instances hold only these
 * view references and do not change after construction.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.centerdrawable.CenterDrawableCheckedTextView;

import java.util.Objects;

public final class ViewVideoCourseBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the parent ViewGroup
   * rather than a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ProgressBar courseDetailPb;

  @NonNull
  public final AppCompatSeekBar homeVideoSb;

  @NonNull
  public final LinearLayout videoAuditionLl;

  @NonNull
  public final LinearLayout videoControlLl;

  @NonNull
  public final TextView videoDetailBuyBtn;

  @NonNull
  public final TextView videoDetailBuyTv;

  @NonNull
  public final TextView videoDetailContinueTv;

  @NonNull
  public final ImageView videoDetailFullscreenIv;

  @NonNull
  public final LinearLayout videoDetailFullscreenTitleLl;

  @NonNull
  public final TextView videoDetailFullscreenTitleTv;

  @NonNull
  public final TextView videoDetailSpeedTv;

  /**
   * Because the field is typed as CenterDrawableCheckedTextView, bind throws a ClassCastException,
   * not the missing-view message, if the view under this ID is some other class.
   */
  @NonNull
  public final CenterDrawableCheckedTextView videoDetailStartIv;

  @NonNull
  public final TextView videoDetailTimePlayingTv;

  @NonNull
  public final TextView videoDetailTimeTv;

  @NonNull
  public final TextView videoFinishCourseBuyBtn;

  @NonNull
  public final LinearLayout videoFinishCourseBuyLl;

  @NonNull
  public final TextView videoFinishCourseBuyTv;

  @NonNull
  public final ImageView videoViewCoverIv;

  /**
   * Private, so only bind can create instances, and only after every lookup has succeeded.
   */
  private ViewVideoCourseBinding(@NonNull View rootView, @NonNull ImageView backIv,
      @NonNull ProgressBar courseDetailPb, @NonNull AppCompatSeekBar homeVideoSb,
      @NonNull LinearLayout videoAuditionLl, @NonNull LinearLayout videoControlLl,
      @NonNull TextView videoDetailBuyBtn, @NonNull TextView videoDetailBuyTv,
      @NonNull TextView videoDetailContinueTv, @NonNull ImageView videoDetailFullscreenIv,
      @NonNull LinearLayout videoDetailFullscreenTitleLl, @NonNull TextView videoDetailFullscreenTitleTv,
      @NonNull TextView videoDetailSpeedTv, @NonNull CenterDrawableCheckedTextView videoDetailStartIv,
      @NonNull TextView videoDetailTimePlayingTv, @NonNull TextView videoDetailTimeTv,
      @NonNull TextView videoFinishCourseBuyBtn, @NonNull LinearLayout videoFinishCourseBuyLl,
      @NonNull TextView videoFinishCourseBuyTv, @NonNull ImageView videoViewCoverIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.courseDetailPb = courseDetailPb;
    this.homeVideoSb = homeVideoSb;
    this.videoAuditionLl = videoAuditionLl;
    this.videoControlLl = videoControlLl;
    this.videoDetailBuyBtn = videoDetailBuyBtn;
    this.videoDetailBuyTv = videoDetailBuyTv;
    this.videoDetailContinueTv = videoDetailContinueTv;
    this.videoDetailFullscreenIv = videoDetailFullscreenIv;
    this.videoDetailFullscreenTitleLl = videoDetailFullscreenTitleLl;
    this.videoDetailFullscreenTitleTv = videoDetailFullscreenTitleTv;
    this.videoDetailSpeedTv = videoDetailSpeedTv;
    this.videoDetailStartIv = videoDetailStartIv;
    this.videoDetailTimePlayingTv = videoDetailTimePlayingTv;
    this.videoDetailTimeTv = videoDetailTimeTv;
    this.videoFinishCourseBuyBtn = videoFinishCourseBuyBtn;
    this.videoFinishCourseBuyLl = videoFinishCourseBuyLl;
    this.videoFinishCourseBuyTv = videoFinishCourseBuyTv;
    this.videoViewCoverIv = videoViewCoverIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent. The two-argument LayoutInflater.inflate attaches the inflated views
   * to parent, and bind then searches parent, so getRoot returns parent. A null parent fails at
   * once with the message "parent".
   */
  @NonNull
  public static ViewVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_video_course, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds these IDs, whether it was inflated here or elsewhere.
   * For example, if back_iv and course_detail_pb are found but home_video_sb is not, id holds
   * R.id.home_video_sb at the break. The remaining seventeen lookups are skipped and the message
   * names home_video_sb.
   */
  @NonNull
  public static ViewVideoCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view of the wrong class under this ID throws ClassCastException here. The
      // same holds for every lookup below.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.course_detail_pb;
      ProgressBar courseDetailPb = rootView.findViewById(id);
      if (courseDetailPb == null) {
        break missingId;
      }

      id = R.id.home_video_sb;
      AppCompatSeekBar homeVideoSb = rootView.findViewById(id);
      if (homeVideoSb == null) {
        break missingId;
      }

      id = R.id.video_audition_ll;
      LinearLayout videoAuditionLl = rootView.findViewById(id);
      if (videoAuditionLl == null) {
        break missingId;
      }

      id = R.id.video_control_ll;
      LinearLayout videoControlLl = rootView.findViewById(id);
      if (videoControlLl == null) {
        break missingId;
      }

      id = R.id.video_detail_buy_btn;
      TextView videoDetailBuyBtn = rootView.findViewById(id);
      if (videoDetailBuyBtn == null) {
        break missingId;
      }

      id = R.id.video_detail_buy_tv;
      TextView videoDetailBuyTv = rootView.findViewById(id);
      if (videoDetailBuyTv == null) {
        break missingId;
      }

      id = R.id.video_detail_continue_tv;
      TextView videoDetailContinueTv = rootView.findViewById(id);
      if (videoDetailContinueTv == null) {
        break missingId;
      }

      id = R.id.video_detail_fullscreen_iv;
      ImageView videoDetailFullscreenIv = rootView.findViewById(id);
      if (videoDetailFullscreenIv == null) {
        break missingId;
      }

      id = R.id.video_detail_fullscreen_title_ll;
      LinearLayout videoDetailFullscreenTitleLl = rootView.findViewById(id);
      if (videoDetailFullscreenTitleLl == null) {
        break missingId;
      }

      id = R.id.video_detail_fullscreen_title_tv;
      TextView videoDetailFullscreenTitleTv = rootView.findViewById(id);
      if (videoDetailFullscreenTitleTv == null) {
        break missingId;
      }

      id = R.id.video_detail_speed_tv;
      TextView videoDetailSpeedTv = rootView.findViewById(id);
      if (videoDetailSpeedTv == null) {
        break missingId;
      }

      id = R.id.video_detail_start_iv;
      CenterDrawableCheckedTextView videoDetailStartIv = rootView.findViewById(id);
      if (videoDetailStartIv == null) {
        break missingId;
      }

      id = R.id.video_detail_time_playing_tv;
      TextView videoDetailTimePlayingTv = rootView.findViewById(id);
      if (videoDetailTimePlayingTv == null) {
        break missingId;
      }

      id = R.id.video_detail_time_tv;
      TextView videoDetailTimeTv = rootView.findViewById(id);
      if (videoDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.video_finish_course_buy_btn;
      TextView videoFinishCourseBuyBtn = rootView.findViewById(id);
      if (videoFinishCourseBuyBtn == null) {
        break missingId;
      }

      id = R.id.video_finish_course_buy_ll;
      LinearLayout videoFinishCourseBuyLl = rootView.findViewById(id);
      if (videoFinishCourseBuyLl == null) {
        break missingId;
      }

      id = R.id.video_finish_course_buy_tv;
      TextView videoFinishCourseBuyTv = rootView.findViewById(id);
      if (videoFinishCourseBuyTv == null) {
        break missingId;
      }

      id = R.id.video_view_cover_iv;
      ImageView videoViewCoverIv = rootView.findViewById(id);
      if (videoViewCoverIv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every public
      // field be marked @NonNull.
      return new ViewVideoCourseBinding(rootView, backIv, courseDetailPb, homeVideoSb,
          videoAuditionLl, videoControlLl, videoDetailBuyBtn, videoDetailBuyTv, videoDetailContinueTv,
          videoDetailFullscreenIv, videoDetailFullscreenTitleLl, videoDetailFullscreenTitleTv,
          videoDetailSpeedTv, videoDetailStartIv, videoDetailTimePlayingTv, videoDetailTimeTv,
          videoFinishCourseBuyBtn, videoFinishCourseBuyLl, videoFinishCourseBuyTv, videoViewCoverIv);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, such as
    // "com.minelio.szy:id/back_iv", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
