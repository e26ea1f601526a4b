/*
 * Binds the fragment_home_study layout, whose root is a SmartRefreshLayout with views that include
 * an AppBarLayout, a CoordinatorLayout, a ViewPager, a TextView, a RecyclerView and an MTabLayout.
 * bind resolves six children by id in order and also takes the root itself as refreshLayout, so
 * that field and getRoot return the same object. Any absent id ends in a NullPointerException
 * naming it; otherwise every field is set.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeStudyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ViewPager galleryVp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final RecyclerView studyHeaderLl;

  @NonNull
  public final MTabLayout studyTl;

  /**
   * refreshLayout receives the same reference as rootView, so the two fields alias one view.
   */
  private FragmentHomeStudyBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CoordinatorLayout cl, @NonNull ViewPager galleryVp,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView reportTv,
      @NonNull RecyclerView studyHeaderLl, @NonNull MTabLayout studyTl) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.galleryVp = galleryVp;
    this.refreshLayout = refreshLayout;
    this.reportTv = reportTv;
    this.studyHeaderLl = studyHeaderLl;
    this.studyTl = studyTl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStudyBinding bind(@NonNull View rootView) {
    // Carries the id being searched so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = (AppBarLayout) rootView.findViewById(id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = (CoordinatorLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gallery_vp;
      ViewPager galleryVp = (ViewPager) rootView.findViewById(id);
      if (galleryVp == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root cast just above runs before this lookup, so a root of the wrong type throws
      // ClassCastException before report_tv, study_header_ll or study_tl are checked.
      id = R.id.report_tv;
      TextView reportTv = (TextView) rootView.findViewById(id);
      if (reportTv == null) {
        break missingId;
      }

      // Example: with report_tv present but study_header_ll absent, the block breaks here and the
      // message names study_header_ll; study_tl is never searched.
      id = R.id.study_header_ll;
      RecyclerView studyHeaderLl = (RecyclerView) rootView.findViewById(id);
      if (studyHeaderLl == null) {
        break missingId;
      }

      id = R.id.study_tl;
      MTabLayout studyTl = (MTabLayout) rootView.findViewById(id);
      if (studyTl == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as refreshLayout.
      return new FragmentHomeStudyBinding((SmartRefreshLayout) rootView, abl, cl, galleryVp,
          refreshLayout, reportTv, studyHeaderLl, studyTl);
    }
    // getResourceName gives the readable resource name for the id kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
