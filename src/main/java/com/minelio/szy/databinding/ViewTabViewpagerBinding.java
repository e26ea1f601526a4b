/*
 * Binds the view_tab_viewpager layout, a LinearLayout root holding a ViewPager under pager and an
 * MTabLayout under tabs. inflate produces the root and delegates to bind. bind looks up pager
 * first, then tabs, and casts the root only once both exist. This binding does not connect the
 * tabs to the pager.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;

public final class ViewTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MTabLayout tabs;

  private ViewTabViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull MTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure path: id tracks the current lookup, so if both views are missing the break
    // after the first one names pager.
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs must be an MTabLayout; another view type under this id throws ClassCastException.
      MTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewTabViewpagerBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
