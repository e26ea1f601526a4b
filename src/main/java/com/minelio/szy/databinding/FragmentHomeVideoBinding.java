/*
 * Wraps the fragment_home_video layout and gives typed, non-null access to its RelativeLayout
 * root, the MTabLayout and the ViewPager. Both inflate overloads end in bind. bind looks each view
 * up by id beneath the root and throws NullPointerException naming the first id it cannot find, so
 * a binding it returns always holds both views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTabLayout homeVideoTl;

  @NonNull
  public final ViewPager homeVideoVp;

  private FragmentHomeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull MTabLayout homeVideoTl, @NonNull ViewPager homeVideoVp) {
    this.rootView = rootView;
    this.homeVideoTl = homeVideoTl;
    this.homeVideoVp = homeVideoVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that layout params are built, and the inflater never
   * attaches the view. addView attaches it when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_video_tl;
      MTabLayout homeVideoTl = rootView.findViewById(id);
      if (homeVideoTl == null) {
        break missingId;
      }

      id = R.id.home_video_vp;
      ViewPager homeVideoVp = rootView.findViewById(id);
      if (homeVideoVp == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeVideoBinding((RelativeLayout) rootView, homeVideoTl, homeVideoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
