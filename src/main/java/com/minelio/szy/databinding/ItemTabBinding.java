/*
 * Binds the item_tab layout, a ConstraintLayout root holding a plain View and a
 * CenterDrawableTextView, to typed fields. Either inflate method builds the tree and passes its
 * root to bind. bind looks both children up by id and builds the binding only when both are found,
 * otherwise naming the missing id in a NullPointerException.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final CenterDrawableTextView tabTv;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull View tabIndicatorView,
      @NonNull CenterDrawableTextView tabTv) {
    this.rootView = rootView;
    this.tabIndicatorView = tabIndicatorView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root.
    // attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tab_indicator_view;
      View tabIndicatorView = rootView.findViewById(id);
      if (tabIndicatorView == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      // The result is assigned straight to CenterDrawableTextView, so a view of another type under
      // tab_tv fails with ClassCastException rather than the missing-view error.
      CenterDrawableTextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, tabIndicatorView, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
