/*
 * Holds typed references to the thirteen views of the activity_post layout, whose root is a
 * RelativeLayout. Two lookups, postHead and title_view, land on included layouts and are wrapped
 * in their own HeaderPostBinding and ViewPostTitleBinding, so this holder nests those bindings
 * rather than raw views. inflate inflates the layout and passes its root to bind. bind checks
 * every id in a fixed order and either builds the holder or throws, naming the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.CommentReviewView;
import com.minelio.szy.widget.ReviewViewPortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adview;

  @NonNull
  public final CommentReviewView commentReviewTools;

  @NonNull
  public final RelativeLayout functionGuideLayoutWork;

  @NonNull
  public final ImageView iconMybookTip;

  @NonNull
  public final ImageView iconMywork;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Binding of the layout included under the postHead id, built by HeaderPostBinding.bind on that
   * included root; its views are reached through this object.
   */
  @NonNull
  public final HeaderPostBinding postHead;

  @NonNull
  public final NestedScrollView postScroller;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reviewview;

  @NonNull
  public final ReviewViewPortView teacherDianpingL;

  @NonNull
  public final RecyclerView teacherview;

  /**
   * Binding of the layout included under title_view; unlike most fields it wraps a sub-tree rather
   * than one view.
   */
  @NonNull
  public final ViewPostTitleBinding titleView;

  private ActivityPostBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView adview,
      @NonNull CommentReviewView commentReviewTools,
      @NonNull RelativeLayout functionGuideLayoutWork, @NonNull ImageView iconMybookTip,
      @NonNull ImageView iconMywork, @NonNull LinearLayout llScore,
      @NonNull HeaderPostBinding postHead, @NonNull NestedScrollView postScroller,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView reviewview,
      @NonNull ReviewViewPortView teacherDianpingL, @NonNull RecyclerView teacherview,
      @NonNull ViewPostTitleBinding titleView) {
    this.rootView = rootView;
    this.adview = adview;
    this.commentReviewTools = commentReviewTools;
    this.functionGuideLayoutWork = functionGuideLayoutWork;
    this.iconMybookTip = iconMybookTip;
    this.iconMywork = iconMywork;
    this.llScore = llScore;
    this.postHead = postHead;
    this.postScroller = postScroller;
    this.refreshLayout = refreshLayout;
    this.reviewview = reviewview;
    this.teacherDianpingL = teacherDianpingL;
    this.teacherview = teacherview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, for a root the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when present, only supplies layout
    // params. With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: with both
      // adview and reviewview absent, the message names adview.
      id = R.id.adview;
      RecyclerView adview = rootView.findViewById(id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.commentReviewTools;
      CommentReviewView commentReviewTools = rootView.findViewById(id);
      if (commentReviewTools == null) {
        break missingId;
      }

      id = R.id.function_guide_layout_work;
      RelativeLayout functionGuideLayoutWork = rootView.findViewById(id);
      if (functionGuideLayoutWork == null) {
        break missingId;
      }

      id = R.id.icon_mybook_tip;
      ImageView iconMybookTip = rootView.findViewById(id);
      if (iconMybookTip == null) {
        break missingId;
      }

      id = R.id.icon_mywork;
      ImageView iconMywork = rootView.findViewById(id);
      if (iconMywork == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.postHead;
      // Looked up as a plain View, because the id sits on an included layout that is typed by the
      // nested binding below.
      View postHead = rootView.findViewById(id);
      if (postHead == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any failure it raises
      // surfaces ahead of missing ids later in this list.
      HeaderPostBinding binding_postHead = HeaderPostBinding.bind(postHead);

      id = R.id.postScroller;
      NestedScrollView postScroller = rootView.findViewById(id);
      if (postScroller == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reviewview;
      RecyclerView reviewview = rootView.findViewById(id);
      if (reviewview == null) {
        break missingId;
      }

      id = R.id.teacherDianpingL;
      ReviewViewPortView teacherDianpingL = rootView.findViewById(id);
      if (teacherDianpingL == null) {
        break missingId;
      }

      id = R.id.teacherview;
      RecyclerView teacherview = rootView.findViewById(id);
      if (teacherview == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Last lookup; once it passes, every required view has been found and the holder can be
      // built.
      ViewPostTitleBinding binding_titleView = ViewPostTitleBinding.bind(titleView);

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPostBinding((RelativeLayout) rootView, adview, commentReviewTools,
          functionGuideLayoutWork, iconMybookTip, iconMywork, llScore, binding_postHead,
          postScroller, refreshLayout, reviewview, teacherDianpingL, teacherview,
          binding_titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
