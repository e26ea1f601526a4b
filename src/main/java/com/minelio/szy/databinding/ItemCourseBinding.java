/*
 * Binds the item_course layout: a ConstraintLayout root with four TextViews and a
 * ShapeableImageView from the Material library. Callers inflate the layout and receive a binding,
 * or bind an existing root. Either way, bind resolves all five children before the constructor
 * runs. The binding never looks views up again, so a field keeps pointing at the view found when
 * bind ran.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCountTv;

  @NonNull
  public final TextView courseDescTv;

  @NonNull
  public final ShapeableImageView courseIv;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView coursePriceTv;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseCountTv,
      @NonNull TextView courseDescTv, @NonNull ShapeableImageView courseIv,
      @NonNull TextView courseNameTv, @NonNull TextView coursePriceTv) {
    this.rootView = rootView;
    this.courseCountTv = courseCountTv;
    this.courseDescTv = courseDescTv;
    this.courseIv = courseIv;
    this.courseNameTv = courseNameTv;
    this.coursePriceTv = coursePriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root and not the parent. The
    // optional parent only supplies layout params, and adding to it happens next when requested.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search, so the break always leaves id naming the view
    // that failed. For example, if course_iv is missing, the message names course_iv and
    // course_name_tv and course_price_tv are skipped.
    missingId: {
      id = R.id.course_count_tv;
      TextView courseCountTv = rootView.findViewById(id);
      if (courseCountTv == null) {
        break missingId;
      }

      id = R.id.course_desc_tv;
      TextView courseDescTv = rootView.findViewById(id);
      if (courseDescTv == null) {
        break missingId;
      }

      id = R.id.course_iv;
      // The ShapeableImageView type must match the layout's element. findViewById casts through
      // generics, so a mismatch surfaces as ClassCastException at this assignment rather than as a
      // null.
      ShapeableImageView courseIv = rootView.findViewById(id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.course_price_tv;
      TextView coursePriceTv = rootView.findViewById(id);
      if (coursePriceTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The cast then requires the
      // root to be a ConstraintLayout.
      return new ItemCourseBinding((ConstraintLayout) rootView, courseCountTv, courseDescTv,
          courseIv, courseNameTv, coursePriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
