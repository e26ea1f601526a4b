/*
 * Binds a layout inflated directly into a caller-supplied parent; it holds a LinearLayout and a
 * ViewPager2, and the parent itself becomes the binding's root. inflate adds the layout's views to
 * the parent and then binds against the parent, resolving both children by id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.minelio.szy.R;

import java.util.Objects;

public final class ViewAdIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adIconLl;

  @NonNull
  public final ViewPager2 adIconVp;

  private ViewAdIconBinding(@NonNull View rootView, @NonNull LinearLayout adIconLl,
      @NonNull ViewPager2 adIconVp) {
    this.rootView = rootView;
    this.adIconLl = adIconLl;
    this.adIconVp = adIconVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, since inflating into and
    // binding a null parent cannot work.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // That is why bind is given parent rather than the inflate result.
    inflater.inflate(R.layout.view_ad_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAdIconBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.ad_icon_ll;
      LinearLayout adIconLl = rootView.findViewById(id);
      if (adIconLl == null) {
        break missingId;
      }

      id = R.id.ad_icon_vp;
      ViewPager2 adIconVp = rootView.findViewById(id);
      if (adIconVp == null) {
        break missingId;
      }

      return new ViewAdIconBinding(rootView, adIconLl, adIconVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
