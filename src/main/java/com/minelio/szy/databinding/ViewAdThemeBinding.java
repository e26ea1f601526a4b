/*
 * Binds a layout inflated straight into a required parent, holding a RecyclerView and an
 * AdNavTitleView. The parent serves as root, so getRoot returns the caller's own ViewGroup.
 * inflate adds the views to parent, and bind then finds both children beneath it, throwing with
 * the resource name of the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.ad.AdNavTitleView;

import java.util.Objects;

public final class ViewAdThemeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView adThemeRv;

  @NonNull
  public final AdNavTitleView adThemeTitleView;

  private ViewAdThemeBinding(@NonNull View rootView, @NonNull RecyclerView adThemeRv,
      @NonNull AdNavTitleView adThemeTitleView) {
    this.rootView = rootView;
    this.adThemeRv = adThemeRv;
    this.adThemeTitleView = adThemeTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdThemeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views attach to parent because a non-null root is given with no flag. Binding parent
    // afterwards lets the lookups search the newly added children.
    inflater.inflate(R.layout.view_ad_theme, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAdThemeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.ad_theme_rv;
      RecyclerView adThemeRv = rootView.findViewById(id);
      if (adThemeRv == null) {
        break missingId;
      }

      id = R.id.ad_theme_title_view;
      AdNavTitleView adThemeTitleView = rootView.findViewById(id);
      if (adThemeTitleView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains both ids can be bound.
      return new ViewAdThemeBinding(rootView, adThemeRv, adThemeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
