/*
 * Gives typed access to the view_search_edittext layout: a RelativeLayout root, a TextView
 * searchit and a CustomEditText searchname found beneath it. Both inflate overloads funnel into
 * bind, which resolves the children in order and stops at the first absent one. The root is
 * exposed twice, through getRoot and through rlSearch.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.CustomEditText;

/**
 * 业务封装了搜索EdiTex
 */
public final class ViewSearchEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchit;

  @NonNull
  public final CustomEditText searchname;

  private ViewSearchEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearch, @NonNull TextView searchit,
      @NonNull CustomEditText searchname) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.searchit = searchit;
    this.searchname = searchname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the later addView attaches only on request and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_search_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchEdittextBinding bind(@NonNull View rootView) {
    // rlSearch is the root itself after this cast, not a separate child view.
    RelativeLayout rlSearch = (RelativeLayout) rootView;

    // Lookup order decides which id is named when several are missing: searchit is checked first,
    // so a layout lacking both views reports searchit.
    TextView searchit = rootView.findViewById(R.id.searchit);
    if (searchit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.searchit)));
    }
    // The view under this id must be a CustomEditText; any other type fails the assignment with
    // ClassCastException.
    CustomEditText searchname = rootView.findViewById(R.id.searchname);
    if (searchname == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.searchname)));
    }

    return new ViewSearchEdittextBinding((RelativeLayout) rootView, rlSearch, searchit, searchname);
  }
}
