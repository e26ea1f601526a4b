/*
 * Binds the view_banner layout, whose root is a LinearLayout, to typed references for a title view
 * and a ConvenientBanner. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up each required child by ID and
 * builds a holder of final references.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minelio.szy.R;
import com.minelio.szy.widget.ad.AdNavTitleView;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdNavTitleView bannerTitleView;

  @NonNull
  public final ConvenientBanner viewBanner;

  private ViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AdNavTitleView bannerTitleView, @NonNull ConvenientBanner viewBanner) {
    this.rootView = rootView;
    this.bannerTitleView = bannerTitleView;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent
    // without adding the view, so the returned view is the layout root and not the parent; addView
    // below does the attach only when requested.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id always holds
    // the ID of the lookup just tried, so the exception names the first child that was absent.
    missingId: {
      id = R.id.banner_title_view;
      AdNavTitleView bannerTitleView = rootView.findViewById(id);
      if (bannerTitleView == null) {
        break missingId;
      }

      id = R.id.view_banner;
      ConvenientBanner viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a hierarchy whose root is another type fails
      // with ClassCastException after both lookups pass.
      return new ViewBannerBinding((LinearLayout) rootView, bannerTitleView, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
