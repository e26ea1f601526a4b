/*
 * Gives typed access to the views of the fragment_user_info layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by ID, hands the header_mine_cl view to HeaderUserInfoBinding.bind,
 * and passes the results to the private constructor. Because bind is the only caller of that
 * constructor, an instance exists only after every required lookup has succeeded.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.MTabLayout;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  /**
   * A nested binding rather than a plain view, so callers reach the header's children through its
   * own fields.
   */
  @NonNull
  public final HeaderUserInfoBinding headerMineCl;

  @NonNull
  public final LinearLayout mineCourseLl;

  @NonNull
  public final MTabLayout mineTl;

  @NonNull
  public final ViewPager mineVp;

  @NonNull
  public final CenterDrawableTextView myCourseTv;

  @NonNull
  public final CenterDrawableTextView myOrderTv;

  @NonNull
  public final CenterDrawableTextView myStudyTv;

  /**
   * Holds the same object as the root view, not a separate child; bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userInfoAdRv;

  private FragmentUserInfoBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout abl,
      @NonNull HeaderUserInfoBinding headerMineCl, @NonNull LinearLayout mineCourseLl,
      @NonNull MTabLayout mineTl, @NonNull ViewPager mineVp,
      @NonNull CenterDrawableTextView myCourseTv, @NonNull CenterDrawableTextView myOrderTv,
      @NonNull CenterDrawableTextView myStudyTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView userInfoAdRv) {
    this.rootView = rootView;
    this.abl = abl;
    this.headerMineCl = headerMineCl;
    this.mineCourseLl = mineCourseLl;
    this.mineTl = mineTl;
    this.mineVp = mineVp;
    this.myCourseTv = myCourseTv;
    this.myOrderTv = myOrderTv;
    this.myStudyTv = myStudyTv;
    this.refreshLayout = refreshLayout;
    this.userInfoAdRv = userInfoAdRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so inflate returns the layout root itself, while a
    // non-null parent still supplies layout parameters. When attachToParent is true, parent must
    // be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block leaves
    // the failing ID in place. For example, if abl is found but header_mine_cl is not, id equals
    // R.id.header_mine_cl when the message below is built.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = rootView.findViewById(id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.header_mine_cl;
      View headerMineCl = rootView.findViewById(id);
      if (headerMineCl == null) {
        break missingId;
      }
      // Runs only after the included view was found; the nested binding resolves that view's own
      // children.
      HeaderUserInfoBinding binding_headerMineCl = HeaderUserInfoBinding.bind(headerMineCl);

      id = R.id.mine_course_ll;
      LinearLayout mineCourseLl = rootView.findViewById(id);
      if (mineCourseLl == null) {
        break missingId;
      }

      id = R.id.mine_tl;
      MTabLayout mineTl = rootView.findViewById(id);
      if (mineTl == null) {
        break missingId;
      }

      id = R.id.mine_vp;
      ViewPager mineVp = rootView.findViewById(id);
      if (mineVp == null) {
        break missingId;
      }

      id = R.id.my_course_tv;
      CenterDrawableTextView myCourseTv = rootView.findViewById(id);
      if (myCourseTv == null) {
        break missingId;
      }

      id = R.id.my_order_tv;
      CenterDrawableTextView myOrderTv = rootView.findViewById(id);
      if (myOrderTv == null) {
        break missingId;
      }

      id = R.id.my_study_tv;
      CenterDrawableTextView myStudyTv = rootView.findViewById(id);
      if (myStudyTv == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a SmartRefreshLayout, or the cast throws
      // ClassCastException, and id is not updated for this step.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.user_info_ad_rv;
      RecyclerView userInfoAdRv = rootView.findViewById(id);
      if (userInfoAdRv == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((SmartRefreshLayout) rootView, abl, binding_headerMineCl,
          mineCourseLl, mineTl, mineVp, myCourseTv, myOrderTv, myStudyTv, refreshLayout,
          userInfoAdRv);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
