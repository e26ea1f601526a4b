/*
 * Binds the view_biao_qing layout, which is inflated straight into a caller-supplied parent,
 * exposing a CircleIndicator and a ViewPager. The layout's children become children of the parent,
 * so there is no separate inflated root: inflate adds them to parent and then binds parent itself,
 * and getRoot returns that parent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.widget.indicator.CircleIndicator;

public final class ViewBiaoQingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator biaoqingPageSelect;

  @NonNull
  public final ViewPager biaoqingViewpager;

  private ViewBiaoQingBinding(@NonNull View rootView,
      @NonNull CircleIndicator biaoqingPageSelect, @NonNull ViewPager biaoqingViewpager) {
    this.rootView = rootView;
    this.biaoqingPageSelect = biaoqingPageSelect;
    this.biaoqingViewpager = biaoqingViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiaoQingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the children need
    // a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent; its return value is ignored because
    // the lookups run on parent.
    inflater.inflate(R.layout.view_biao_qing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBiaoQingBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first missing ID, which the exception then
    // reports by resource name.
    int id;
    missingId: {
      id = R.id.biaoqing_page_select;
      CircleIndicator biaoqingPageSelect = rootView.findViewById(id);
      if (biaoqingPageSelect == null) {
        break missingId;
      }

      id = R.id.biaoqing_viewpager;
      ViewPager biaoqingViewpager = rootView.findViewById(id);
      if (biaoqingViewpager == null) {
        break missingId;
      }

      // No cast is made here, so any View type is accepted as the root.
      return new ViewBiaoQingBinding(rootView, biaoqingPageSelect, biaoqingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
