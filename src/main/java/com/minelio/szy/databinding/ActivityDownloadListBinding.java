/*
 * Binds the download list layout, rooted at a RelativeLayout, to three child views: a ViewPager, a
 * TextView and the library TabLayout. inflate creates the view and hands it to bind. bind finds
 * each id in order and throws naming the first missing one.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;

public final class ActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager downloadPage;

  @NonNull
  public final TextView hintErrorMsg;

  /**
   * Typed as the library TabLayout itself, not the MTabLayout used by the course bindings.
   */
  @NonNull
  public final TabLayout indicator;

  private ActivityDownloadListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager downloadPage, @NonNull TextView hintErrorMsg,
      @NonNull TabLayout indicator) {
    this.rootView = rootView;
    this.downloadPage = downloadPage;
    this.hintErrorMsg = hintErrorMsg;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to it. Example: if hint_error_msg is absent,
    // downloadPage was found, id equals R.id.hint_error_msg, and indicator is never looked up.
    missingId: {
      id = R.id.downloadPage;
      ViewPager downloadPage = rootView.findViewById(id);
      if (downloadPage == null) {
        break missingId;
      }

      id = R.id.hint_error_msg;
      TextView hintErrorMsg = rootView.findViewById(id);
      if (hintErrorMsg == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; another type throws ClassCastException after all
      // three lookups pass.
      return new ActivityDownloadListBinding((RelativeLayout) rootView, downloadPage, hintErrorMsg,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
