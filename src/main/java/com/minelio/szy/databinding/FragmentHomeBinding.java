/*
 * Binds the fragment_home layout, a ConstraintLayout root holding an ImageView, a ViewPager and an
 * MTabLayout, and exposes the three as final fields. bind looks them up in that order and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeSearchIv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MTabLayout tabs;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeSearchIv, @NonNull ViewPager pager, @NonNull MTabLayout tabs) {
    this.rootView = rootView;
    this.homeSearchIv = homeSearchIv;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand so that bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the most recent id looked up, which is the missing one whenever the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.home_search_iv;
      ImageView homeSearchIv = (ImageView) rootView.findViewById(id);
      if (homeSearchIv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Example: if home_search_iv and pager resolve but tabs does not, id is R.id.tabs at the
      // break and the message names tabs.
      id = R.id.tabs;
      MTabLayout tabs = (MTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, homeSearchIv, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
