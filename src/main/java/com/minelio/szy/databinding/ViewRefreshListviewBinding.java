/*
 * Holds typed references to the view_refresh_listview layout: a SmartRefreshLayout root and the
 * ListView found inside it under refresh_List_view. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or call bind directly on a root inflated
 * elsewhere. The references are final, so one binding serves for the life of that view tree.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新
 */
public final class ViewRefreshListviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListView refreshListView;

  private ViewRefreshListviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ListView refreshListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshListviewBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout, so refreshLayout and rootView are the same object; a
    // root of another type throws ClassCastException before any child is looked up.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // findViewById searches the root and all its descendants; if nothing has this id, the
    // exception message carries the full resource name, such as
    // com.minelio.szy:id/refresh_List_view.
    ListView refreshListView = rootView.findViewById(R.id.refresh_List_view);
    if (refreshListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.refresh_List_view)));
    }

    return new ViewRefreshListviewBinding((SmartRefreshLayout) rootView, refreshLayout,
        refreshListView);
  }
}
