/*
 * Holds typed references to the eleven views of the activity_hot_search layout: a search box with
 * its button, a hot-search area with a RecyclerView, a search-history area with a FlowView, two
 * LinearLayouts, and an included refresh layout bound through ViewRefreshRecyclerviewBinding.
 * inflate builds the layout and hands the root to bind, which resolves the views in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. Once built, the object's
 * fields never change and none is null, so callers may use them without checks.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.FlowView;
import com.minelio.szy.widget.textview.ClearEditText;

public final class ActivityHotSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hotSearch;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final TextView hotSearchTxt;

  /**
   * This is the binding of the included refresh layout rather than a view; the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final ViewRefreshRecyclerviewBinding refreshLayout;

  @NonNull
  public final TextView searchBtn;

  /**
   * A ClearEditText from the app's widget package; bind checks only that a view with this ID
   * exists before the constructor stores it.
   */
  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final RelativeLayout searchHistory;

  /**
   * A FlowView from the app's widget package, found by ID like the standard widgets.
   */
  @NonNull
  public final FlowView searchHistoryList;

  @NonNull
  public final TextView searchHistoryTxt;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityHotSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hotSearch, @NonNull RecyclerView hotSearchRv,
      @NonNull TextView hotSearchTxt, @NonNull ViewRefreshRecyclerviewBinding refreshLayout,
      @NonNull TextView searchBtn, @NonNull ClearEditText searchEdittext,
      @NonNull RelativeLayout searchHistory, @NonNull FlowView searchHistoryList,
      @NonNull TextView searchHistoryTxt, @NonNull LinearLayout titleRl,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.hotSearch = hotSearch;
    this.hotSearchRv = hotSearchRv;
    this.hotSearchTxt = hotSearchTxt;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchEdittext = searchEdittext;
    this.searchHistory = searchHistory;
    this.searchHistoryList = searchHistoryList;
    this.searchHistoryTxt = searchHistoryTxt;
    this.titleRl = titleRl;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params, then attached below only if requested; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, the exception below can name the ID
      // that was not found.
      id = R.id.hot_search;
      RelativeLayout hotSearch = rootView.findViewById(R.id.hot_search);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.hot_search_rv;
      RecyclerView hotSearchRv = rootView.findViewById(R.id.hot_search_rv);
      if (hotSearchRv == null) {
        break missingId;
      }

      id = R.id.hot_search_txt;
      TextView hotSearchTxt = rootView.findViewById(R.id.hot_search_txt);
      if (hotSearchTxt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The include ID is looked up as a plain View because its type depends on the included
      // layout's root.
      View refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }
      // This can throw on its own when the included layout is found but lacks one of its required
      // views; views after refresh_layout are not checked in that case.
      ViewRefreshRecyclerviewBinding binding_refreshLayout = ViewRefreshRecyclerviewBinding.bind(refreshLayout);

      // If refresh_layout and search_btn were both missing, only refresh_layout would be reported,
      // since checking stops at the first miss.
      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ClearEditText searchEdittext = rootView.findViewById(R.id.search_edittext);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_history;
      RelativeLayout searchHistory = rootView.findViewById(R.id.search_history);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      FlowView searchHistoryList = rootView.findViewById(R.id.search_history_list);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.search_history_txt;
      TextView searchHistoryTxt = rootView.findViewById(R.id.search_history_txt);
      if (searchHistoryTxt == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = rootView.findViewById(R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityHotSearchBinding((RelativeLayout) rootView, hotSearch, hotSearchRv,
          hotSearchTxt, binding_refreshLayout, searchBtn, searchEdittext, searchHistory,
          searchHistoryList, searchHistoryTxt, titleRl, topLayout);
    }
    // getResourceName maps the numeric ID held in id back to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
