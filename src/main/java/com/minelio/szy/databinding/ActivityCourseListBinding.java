/*
 * Binds the course list layout, whose root is a CoordinatorLayout, to typed fields for six child
 * views. Callers either use one of the two inflate overloads, both of which end in bind, or call
 * bind on a view they already hold. bind checks each id in a fixed order and throws naming the
 * first one not found.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;
import com.minelio.szy.widget.TitleView;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final MTabLayout tabs;

  @NonNull
  public final TitleView titleView;

  private ActivityCourseListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull ViewPager pager, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull MTabLayout tabs,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.abl = abl;
    this.pager = pager;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.tabs = tabs;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, no layout parameters come from one and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching; attaching is done by hand below, so the choice stays with the caller.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // First-missing-wins scan: when a lookup returns null, id is left holding that view's id for
    // the message below. Example: if recycler_view_1 is absent, abl, pager and recycler_view_0
    // pass and tabs is never looked up.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = rootView.findViewById(id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_view_0;
      RecyclerView recyclerView0 = rootView.findViewById(id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      MTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other view type throws
      // ClassCastException here, only after all six lookups have succeeded.
      return new ActivityCourseListBinding((CoordinatorLayout) rootView, abl, pager, recyclerView0,
          recyclerView1, tabs, titleView);
    }
    // Builds the error text from the resource name of the id that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
