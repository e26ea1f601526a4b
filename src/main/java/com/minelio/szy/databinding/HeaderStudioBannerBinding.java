/*
 * Wraps the views of the header_studio_banner layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the banner and indicator children and reuses the root itself as homeHead1. If a child is
 * missing, it throws an exception naming the first one it could not find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minelio.szy.R;
import com.minelio.szy.widget.indicator.CircleIndicator;

public final class HeaderStudioBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FrameLayout homeHead1;

  @NonNull
  public final CircleIndicator indicator;

  private HeaderStudioBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull FrameLayout homeHead1,
      @NonNull CircleIndicator indicator) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.homeHead1 = homeHead1;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudioBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters while still
    // returning the inflated root. Passing true would return parent instead, and bind would then
    // search the wrong tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.header_studio_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudioBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenientBanner);
      if (convenientBanner == null) {
        id = R.id.convenientBanner;
        break missingId;
      }

      // homeHead1 is the root itself, not a child lookup, so it and getRoot() return the same
      // FrameLayout. A root of another type fails this cast with ClassCastException.
      FrameLayout homeHead1 = (FrameLayout) rootView;

      CircleIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      return new HeaderStudioBannerBinding((FrameLayout) rootView, convenientBanner, homeHead1,
          indicator);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/indicator, so
    // the message names the child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
