/*
 * Binds the course detail layout's views to typed fields so callers can reach them without
 * repeated lookups. This layout is inflated straight into a caller-supplied parent, so that parent
 * serves as the root, and inflate hands it to bind. bind looks up all twelve child views by id in
 * a fixed order. It builds the immutable holder only when every view is found; otherwise it
 * throws, naming the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;
import com.minelio.szy.widget.TitleView;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;
import com.minelio.szy.widget.video.VideoPlayerViewCourse;

import java.util.Objects;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; when built through inflate this is the caller's
   * parent, so getRoot returns that parent rather than a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView courseDetailCountTv;

  @NonNull
  public final TextView courseDetailDescTv;

  @NonNull
  public final VideoPlayerViewCourse courseDetailPlayerView;

  @NonNull
  public final TextView courseDetailPriceTv;

  @NonNull
  public final CenterDrawableTextView courseDetailShareTv;

  @NonNull
  public final MTabLayout courseDetailTab;

  @NonNull
  public final TextView courseDetailTeacherTv;

  @NonNull
  public final TextView courseDetailTitleTv;

  @NonNull
  public final CenterDrawableTextView courseDetailWantLearnTv;

  @NonNull
  public final AppBarLayout headerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; each field is final and set exactly once here.
   */
  private ActivityCourseDetailBinding(@NonNull View rootView, @NonNull TextView courseDetailCountTv,
      @NonNull TextView courseDetailDescTv, @NonNull VideoPlayerViewCourse courseDetailPlayerView,
      @NonNull TextView courseDetailPriceTv, @NonNull CenterDrawableTextView courseDetailShareTv,
      @NonNull MTabLayout courseDetailTab, @NonNull TextView courseDetailTeacherTv,
      @NonNull TextView courseDetailTitleTv,
      @NonNull CenterDrawableTextView courseDetailWantLearnTv, @NonNull AppBarLayout headerView,
      @NonNull TitleView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.courseDetailCountTv = courseDetailCountTv;
    this.courseDetailDescTv = courseDetailDescTv;
    this.courseDetailPlayerView = courseDetailPlayerView;
    this.courseDetailPriceTv = courseDetailPriceTv;
    this.courseDetailShareTv = courseDetailShareTv;
    this.courseDetailTab = courseDetailTab;
    this.courseDetailTeacherTv = courseDetailTeacherTv;
    this.courseDetailTitleTv = courseDetailTitleTv;
    this.courseDetailWantLearnTv = courseDetailWantLearnTv;
    this.headerView = headerView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as plain View because the root is whichever container the layout was inflated into.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the two-argument
    // inflate below adds the layout's views to parent and parent then becomes the root passed to
    // bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it at once; this method
    // offers no way to defer attaching.
    inflater.inflate(R.layout.activity_course_detail, parent);
    // Binding starts from parent, so findViewById searches everything under it, including children
    // parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup breaks out with id still set to the failing view, skipping
    // the constructor and falling through to the throw. Example: if course_detail_tab is absent,
    // the five earlier lookups succeed, id ends as R.id.course_detail_tab, and the later ids are
    // never checked.
    missingId: {
      id = R.id.course_detail_count_tv;
      TextView courseDetailCountTv = rootView.findViewById(id);
      if (courseDetailCountTv == null) {
        break missingId;
      }

      id = R.id.course_detail_desc_tv;
      TextView courseDetailDescTv = rootView.findViewById(id);
      if (courseDetailDescTv == null) {
        break missingId;
      }

      id = R.id.course_detail_player_view;
      VideoPlayerViewCourse courseDetailPlayerView = rootView.findViewById(id);
      if (courseDetailPlayerView == null) {
        break missingId;
      }

      id = R.id.course_detail_price_tv;
      TextView courseDetailPriceTv = rootView.findViewById(id);
      if (courseDetailPriceTv == null) {
        break missingId;
      }

      id = R.id.course_detail_share_tv;
      CenterDrawableTextView courseDetailShareTv = rootView.findViewById(id);
      if (courseDetailShareTv == null) {
        break missingId;
      }

      id = R.id.course_detail_tab;
      MTabLayout courseDetailTab = rootView.findViewById(id);
      if (courseDetailTab == null) {
        break missingId;
      }

      id = R.id.course_detail_teacher_tv;
      TextView courseDetailTeacherTv = rootView.findViewById(id);
      if (courseDetailTeacherTv == null) {
        break missingId;
      }

      id = R.id.course_detail_title_tv;
      TextView courseDetailTitleTv = rootView.findViewById(id);
      if (courseDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.course_detail_want_learn_tv;
      CenterDrawableTextView courseDetailWantLearnTv = rootView.findViewById(id);
      if (courseDetailWantLearnTv == null) {
        break missingId;
      }

      id = R.id.header_view;
      AppBarLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the NonNull annotations on the
      // fields hold for every built instance.
      return new ActivityCourseDetailBinding(rootView, courseDetailCountTv, courseDetailDescTv,
          courseDetailPlayerView, courseDetailPriceTv, courseDetailShareTv, courseDetailTab,
          courseDetailTeacherTv, courseDetailTitleTv, courseDetailWantLearnTv, headerView, titleView,
          viewPager);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form Resources
    // returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; a layout lacking any bound
    // id fails here at bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
