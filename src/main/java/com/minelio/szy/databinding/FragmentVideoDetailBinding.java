/*
 * Gives typed access to the fragment_video_detail layout: a CoordinatorLayout root holding an
 * AppBarLayout and a RecyclerView. The inflate overloads inflate the layout and defer to bind.
 * bind checks both children and builds the instance, so a layout lacking either view fails with an
 * exception rather than producing a null field.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout headerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first of the two views that
    // was absent.
    int id;
    missingId: {
      id = R.id.header_view;
      AppBarLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException before any
      // instance is built.
      return new FragmentVideoDetailBinding((CoordinatorLayout) rootView, headerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
