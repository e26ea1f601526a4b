/*
 * Binds the fragment_mail_list_funs layout. It gives typed access to its RelativeLayout root, to
 * seven views looked up directly, and to one included sub-layout wrapped in its own
 * ViewRefreshListviewBinding. inflate creates the view tree and hands it to bind. bind checks the
 * eight ids one after another and throws NullPointerException naming the first id that is absent.
 * The included layout is found as a plain View and passed to ViewRefreshListviewBinding.bind, so
 * its inner views are reached through refreshLayout rather than through fields here.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMailListFunsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout mailListLlRecommend;

  @NonNull
  public final RelativeLayout nodata;

  @NonNull
  public final ImageView nodataImg;

  @NonNull
  public final TextView nodateGotoRecommend;

  @NonNull
  public final LinearLayout nodateGotoSearch;

  @NonNull
  public final SmartRefreshLayout pullRefreshScrollview;

  /**
   * This is not a View itself but the wrapper around the view found at R.id.refresh_layout; its
   * getRoot returns that included view.
   */
  @NonNull
  public final ViewRefreshListviewBinding refreshLayout;

  private FragmentMailListFunsBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintText,
      @NonNull LinearLayout mailListLlRecommend, @NonNull RelativeLayout nodata,
      @NonNull ImageView nodataImg, @NonNull TextView nodateGotoRecommend,
      @NonNull LinearLayout nodateGotoSearch, @NonNull SmartRefreshLayout pullRefreshScrollview,
      @NonNull ViewRefreshListviewBinding refreshLayout) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.mailListLlRecommend = mailListLlRecommend;
    this.nodata = nodata;
    this.nodataImg = nodataImg;
    this.nodateGotoRecommend = nodateGotoRecommend;
    this.nodateGotoSearch = nodateGotoSearch;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListFunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params. Attaching, when requested, is a separate
   * addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentMailListFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_list_funs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailListFunsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mail_list_ll_recommend;
      LinearLayout mailListLlRecommend = rootView.findViewById(id);
      if (mailListLlRecommend == null) {
        break missingId;
      }

      id = R.id.nodata;
      RelativeLayout nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView nodataImg = rootView.findViewById(id);
      if (nodataImg == null) {
        break missingId;
      }

      id = R.id.nodate_goto_recommend;
      TextView nodateGotoRecommend = rootView.findViewById(id);
      if (nodateGotoRecommend == null) {
        break missingId;
      }

      id = R.id.nodate_goto_search;
      LinearLayout nodateGotoSearch = rootView.findViewById(id);
      if (nodateGotoSearch == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scrollview;
      SmartRefreshLayout pullRefreshScrollview = rootView.findViewById(id);
      if (pullRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up as a plain View because only the nested binding's bind takes it further.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view; the
      // lookups inside the included layout happen in ViewRefreshListviewBinding.
      ViewRefreshListviewBinding binding_refreshLayout = ViewRefreshListviewBinding.bind(refreshLayout);

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout for the
      // cast to pass.
      return new FragmentMailListFunsBinding((RelativeLayout) rootView, hintText,
          mailListLlRecommend, nodata, nodataImg, nodateGotoRecommend, nodateGotoSearch,
          pullRefreshScrollview, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
