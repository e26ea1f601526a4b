/*
 * Binds the activity_near layout, a RelativeLayout root, to typed fields: dividers, images, linear
 * layouts, text views and one included layout. inflate creates the tree and passes it to bind.
 * bind resolves each id in a fixed order, breaking to a NullPointerException that names the first
 * id missing. The refresh_layout view is not stored itself; bind hands it to
 * ViewRefreshListviewBinding.bind and stores the nested binding that call returns. Only when every
 * step succeeds does the private constructor receive all nineteen children and the root.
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

public final class ActivityNearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four divider fields are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerStudent;

  @NonNull
  public final View dividerStudio;

  @NonNull
  public final View dividerTeacher;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation2;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNoLocation;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llStudio;

  @NonNull
  public final LinearLayout llTeacher;

  /**
   * Holds a nested binding for the included layout rather than a view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewRefreshListviewBinding refreshLayout;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvLocOpen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Private, so instances come only from bind, after every lookup and the nested bind have
   * succeeded.
   */
  private ActivityNearBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View dividerStudent, @NonNull View dividerStudio, @NonNull View dividerTeacher,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocation2, @NonNull ImageView ivNext,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llNoLocation,
      @NonNull LinearLayout llStudent, @NonNull LinearLayout llStudio, @NonNull LinearLayout llTeacher,
      @NonNull ViewRefreshListviewBinding refreshLayout, @NonNull RelativeLayout rlLocation,
      @NonNull TextView tvLocOpen, @NonNull TextView tvLocation, @NonNull TextView tvStudent,
      @NonNull TextView tvStudio, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerStudent = dividerStudent;
    this.dividerStudio = dividerStudio;
    this.dividerTeacher = dividerTeacher;
    this.ivLocation = ivLocation;
    this.ivLocation2 = ivLocation2;
    this.ivNext = ivNext;
    this.llFilter = llFilter;
    this.llNoLocation = llNoLocation;
    this.llStudent = llStudent;
    this.llStudio = llStudio;
    this.llTeacher = llTeacher;
    this.refreshLayout = refreshLayout;
    this.rlLocation = rlLocation;
    this.tvLocOpen = tvLocOpen;
    this.tvLocation = tvLocation;
    this.tvStudent = tvStudent;
    this.tvStudio = tvStudio;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a null result leaves the failing id in place.
      // For example, if ll_student is absent, the nine lookups before it pass and the error names
      // ll_student. The lookups after it never run.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_student;
      View dividerStudent = rootView.findViewById(id);
      if (dividerStudent == null) {
        break missingId;
      }

      id = R.id.divider_studio;
      View dividerStudio = rootView.findViewById(id);
      if (dividerStudio == null) {
        break missingId;
      }

      id = R.id.divider_teacher;
      View dividerTeacher = rootView.findViewById(id);
      if (dividerTeacher == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location2;
      ImageView ivLocation2 = rootView.findViewById(id);
      if (ivLocation2 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_location;
      LinearLayout llNoLocation = rootView.findViewById(id);
      if (llNoLocation == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_studio;
      LinearLayout llStudio = rootView.findViewById(id);
      if (llStudio == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Found as a plain View because it is the root of the included layout, which the nested
      // binding then types.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks inside the included tree. Any exception it throws
      // leaves this method directly rather than through the missingId path, so its message does
      // not come from the lines below.
      ViewRefreshListviewBinding binding_refreshLayout = ViewRefreshListviewBinding.bind(refreshLayout);

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tv_loc_open;
      TextView tvLocOpen = rootView.findViewById(id);
      if (tvLocOpen == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_studio;
      TextView tvStudio = rootView.findViewById(id);
      if (tvStudio == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every child
      // resolved.
      return new ActivityNearBinding((RelativeLayout) rootView, divider, dividerStudent,
          dividerStudio, dividerTeacher, ivLocation, ivLocation2, ivNext, llFilter, llNoLocation,
          llStudent, llStudio, llTeacher, binding_refreshLayout, rlLocation, tvLocOpen, tvLocation,
          tvStudent, tvStudio, tvTeacher);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_teacher is reported
    // by a name ending in id/tv_teacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
