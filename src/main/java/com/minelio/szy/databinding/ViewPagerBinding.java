/*
 * Wraps a layout whose root is itself a ViewPager, so the binding needs no child lookups. The
 * inflate overloads inflate the layout and pass it to bind. bind only checks that the view is
 * non-null and casts it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;

import java.util.Objects;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Refers to the same ViewPager as rootView.
   */
  @NonNull
  public final ViewPager viewPager;

  private ViewPagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView". bind cannot fail a
    // lookup, since it performs none.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than ViewPager throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;

    return new ViewPagerBinding((ViewPager) rootView, viewPager);
  }
}
