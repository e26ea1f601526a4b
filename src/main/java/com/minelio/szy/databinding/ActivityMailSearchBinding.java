/*
 * Binds the activity_mail_search layout, in which the view under refresh_layout is wrapped in its
 * own ViewRefreshListviewBinding instead of being held as a raw view. bind looks up back_btn, the
 * nested binding, search_btn, the CustomEditText and title_rl, in that order. The private
 * constructor receives them only after all succeed, and getRoot returns the RelativeLayout passed
 * to bind.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.CustomEditText;

public final class ActivityMailSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Holds the binding built by ViewRefreshListviewBinding.bind from the view found under
   * R.id.refresh_layout.
   */
  @NonNull
  public final ViewRefreshListviewBinding refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final CustomEditText searchEdittext;

  @NonNull
  public final LinearLayout titleRl;

  private ActivityMailSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ViewRefreshListviewBinding refreshLayout, @NonNull TextView searchBtn,
      @NonNull CustomEditText searchEdittext, @NonNull LinearLayout titleRl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchEdittext = searchEdittext;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityMailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view and bind always starts from
    // it.
    View root = inflater.inflate(R.layout.activity_mail_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up as a plain View because it is only handed on to the nested binding.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before search_btn is checked. A failure inside it therefore surfaces
      // first, with whatever exception that bind raises, even if later views are also absent.
      ViewRefreshListviewBinding binding_refreshLayout = ViewRefreshListviewBinding.bind(refreshLayout);

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      CustomEditText searchEdittext = rootView.findViewById(id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a RelativeLayout, even when every lookup
      // succeeded.
      return new ActivityMailSearchBinding((RelativeLayout) rootView, backBtn, binding_refreshLayout,
          searchBtn, searchEdittext, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
