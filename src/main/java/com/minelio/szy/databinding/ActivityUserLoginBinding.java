/*
 * Holds typed references to the views of the activity_user_login layout, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * looks up nine views by id in a fixed order and stops at the first one that is absent. Only when
 * all nine are found does it call the private constructor, so every public field is non-null once
 * an instance exists.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView firstFlagIv;

  @NonNull
  public final TextView loginLabelTv;

  @NonNull
  public final TabLayout pagerTab;

  @NonNull
  public final TextView qqLoginTv;

  @NonNull
  public final ImageView secondFlagIv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weixinLoginTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView firstFlagIv, @NonNull TextView loginLabelTv,
      @NonNull TabLayout pagerTab, @NonNull TextView qqLoginTv, @NonNull ImageView secondFlagIv,
      @NonNull RelativeLayout topRl, @NonNull ViewPager viewPager,
      @NonNull TextView weixinLoginTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.firstFlagIv = firstFlagIv;
    this.loginLabelTv = loginLabelTv;
    this.pagerTab = pagerTab;
    this.qqLoginTv = qqLoginTv;
    this.secondFlagIv = secondFlagIv;
    this.topRl = topRl;
    this.viewPager = viewPager;
    this.weixinLoginTv = weixinLoginTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the returned root is the layout's own root
    // and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched.
    // The return at the end of the block is the only way out on success.
    missingId: {
      // Lookups run in this order, so if both closeIv and viewPager are missing, the exception
      // names closeIv.
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.firstFlagIv;
      ImageView firstFlagIv = rootView.findViewById(id);
      if (firstFlagIv == null) {
        break missingId;
      }

      id = R.id.loginLabelTv;
      TextView loginLabelTv = rootView.findViewById(id);
      if (loginLabelTv == null) {
        break missingId;
      }

      id = R.id.pagerTab;
      TabLayout pagerTab = rootView.findViewById(id);
      if (pagerTab == null) {
        break missingId;
      }

      id = R.id.qqLoginTv;
      TextView qqLoginTv = rootView.findViewById(id);
      if (qqLoginTv == null) {
        break missingId;
      }

      id = R.id.secondFlagIv;
      ImageView secondFlagIv = rootView.findViewById(id);
      if (secondFlagIv == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weixinLoginTv;
      TextView weixinLoginTv = rootView.findViewById(id);
      if (weixinLoginTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserLoginBinding((RelativeLayout) rootView, closeIv, firstFlagIv,
          loginLabelTv, pagerTab, qqLoginTv, secondFlagIv, topRl, viewPager, weixinLoginTv);
    }
    // Reached only after a break. getResourceName turns the int id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
