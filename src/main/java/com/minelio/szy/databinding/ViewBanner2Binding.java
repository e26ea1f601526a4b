/*
 * Binds a layout inflated directly into a required parent, holding a ConvenientBanner and a
 * LinearLayout, and keeps the parent as root. inflate adds the layout's views to parent, and bind
 * resolves both children beneath it, throwing with the resource name of the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minelio.szy.R;

import java.util.Objects;

public final class ViewBanner2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConvenientBanner viewBanner;

  @NonNull
  public final LinearLayout viewBannerLl;

  private ViewBanner2Binding(@NonNull View rootView, @NonNull ConvenientBanner viewBanner,
      @NonNull LinearLayout viewBannerLl) {
    this.rootView = rootView;
    this.viewBanner = viewBanner;
    this.viewBannerLl = viewBannerLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the message parent.
    Objects.requireNonNull(parent, "parent");
    // A non-null root with no flag means the inflater attaches the views to parent and returns
    // parent, so the result is not kept.
    inflater.inflate(R.layout.view_banner_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBanner2Binding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // If view_banner is missing, the search for view_banner_ll never runs.
    missingId: {
      id = R.id.view_banner;
      ConvenientBanner viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_banner_ll;
      LinearLayout viewBannerLl = rootView.findViewById(id);
      if (viewBannerLl == null) {
        break missingId;
      }

      return new ViewBanner2Binding(rootView, viewBanner, viewBannerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
