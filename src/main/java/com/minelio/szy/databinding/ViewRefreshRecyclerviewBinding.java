/*
 * Wraps the view_refresh_recyclerview layout in a holder exposing its SmartRefreshLayout root and
 * the RecyclerView nested under it. inflate builds the tree and passes its root to bind, and bind
 * can also be called alone on a root inflated elsewhere. The child is looked up before the root is
 * cast, so a missing recycler_view is reported ahead of a wrong root type.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新
 */
public final class ViewRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewRefreshRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is added to only when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing recycler_view raises NullPointerException naming the id at bind time, rather than
    // leaving a null field to fail later.
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // rootView and refreshLayout both come from this cast, so they are the same object.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new ViewRefreshRecyclerviewBinding((SmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
