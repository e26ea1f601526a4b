/*
 * Gives typed, non-null access to the twelve child views of the activity_article layout, whose
 * root is a CoordinatorLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by id and throws at the first one it cannot find, so a returned binding
 * always has every field set. All fields are final and assigned once in the private constructor,
 * so the binding holds the views found at bind time.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView articleClassDescTv;

  @NonNull
  public final LinearLayout articleClassLl;

  @NonNull
  public final TextView articleClassTitleTv;

  @NonNull
  public final LinearLayout articleListTabLl;

  @NonNull
  public final MTabLayout articleTl;

  @NonNull
  public final ViewPager articleVp;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final ConstraintLayout pagerParentView;

  @NonNull
  public final View provinceBgBlackCover;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final TextView provinceSearch;

  /**
   * Private, so instances come only from bind after every view has been found; the references are
   * stored as given, without further checks.
   */
  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull TextView articleClassDescTv, @NonNull LinearLayout articleClassLl,
      @NonNull TextView articleClassTitleTv, @NonNull LinearLayout articleListTabLl,
      @NonNull MTabLayout articleTl, @NonNull ViewPager articleVp,
      @NonNull FrameLayout contentFl, @NonNull ConstraintLayout pagerParentView,
      @NonNull View provinceBgBlackCover, @NonNull RecyclerView provinceList,
      @NonNull TextView provinceSearch) {
    this.rootView = rootView;
    this.abl = abl;
    this.articleClassDescTv = articleClassDescTv;
    this.articleClassLl = articleClassLl;
    this.articleClassTitleTv = articleClassTitleTv;
    this.articleListTabLl = articleListTabLl;
    this.articleTl = articleTl;
    this.articleVp = articleVp;
    this.contentFl = contentFl;
    this.pagerParentView = pagerParentView;
    this.provinceBgBlackCover = provinceBgBlackCover;
    this.provinceList = provinceList;
    this.provinceSearch = provinceSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the container, while false
    // stops the inflater from attaching the view itself. Attaching separately below means bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this throw, so a layout that only partly matches never yields a
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view, not only one inflated here. That view must itself be a CoordinatorLayout, or
   * the cast at the end throws ClassCastException, and every listed id must be somewhere in its
   * subtree.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding the
    // id that failed. Lookups run in field order, so only the first missing view is reported: if
    // abl is found but article_class_desc_tv is not, the second break fires with id equal to
    // R.id.article_class_desc_tv.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = rootView.findViewById(id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.article_class_desc_tv;
      TextView articleClassDescTv = rootView.findViewById(id);
      if (articleClassDescTv == null) {
        break missingId;
      }

      id = R.id.article_class_ll;
      LinearLayout articleClassLl = rootView.findViewById(id);
      if (articleClassLl == null) {
        break missingId;
      }

      id = R.id.article_class_title_tv;
      TextView articleClassTitleTv = rootView.findViewById(id);
      if (articleClassTitleTv == null) {
        break missingId;
      }

      id = R.id.article_list_tab_ll;
      LinearLayout articleListTabLl = rootView.findViewById(id);
      if (articleListTabLl == null) {
        break missingId;
      }

      id = R.id.article_tl;
      MTabLayout articleTl = rootView.findViewById(id);
      if (articleTl == null) {
        break missingId;
      }

      id = R.id.article_vp;
      ViewPager articleVp = rootView.findViewById(id);
      if (articleVp == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.pager_parent_view;
      ConstraintLayout pagerParentView = rootView.findViewById(id);
      if (pagerParentView == null) {
        break missingId;
      }

      id = R.id.province_bg_black_cover;
      View provinceBgBlackCover = rootView.findViewById(id);
      if (provinceBgBlackCover == null) {
        break missingId;
      }

      id = R.id.province_list;
      RecyclerView provinceList = rootView.findViewById(id);
      if (provinceList == null) {
        break missingId;
      }

      id = R.id.province_search;
      TextView provinceSearch = rootView.findViewById(id);
      if (provinceSearch == null) {
        break missingId;
      }

      return new ActivityArticleBinding((CoordinatorLayout) rootView, abl, articleClassDescTv,
          articleClassLl, articleClassTitleTv, articleListTabLl, articleTl, articleVp, contentFl,
          pagerParentView, provinceBgBlackCover, provinceList, provinceSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and names the
    // missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
