/*
 * Gives typed access to the item_course_grid layout: a ConstraintLayout root with three TextViews
 * and a ShapeableImageView. This is the same set of ids as item_course minus course_desc_tv. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each child in a
 * fixed order and throws a NullPointerException naming the first one missing.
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

public final class ItemCourseGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCountTv;

  @NonNull
  public final ShapeableImageView courseIv;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView coursePriceTv;

  private ItemCourseGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCountTv, @NonNull ShapeableImageView courseIv,
      @NonNull TextView courseNameTv, @NonNull TextView coursePriceTv) {
    this.rootView = rootView;
    this.courseCountTv = courseCountTv;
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
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, informs layout params only. The inflater returns the item root, and
    // attaching to the parent is done by hand when asked.
    View root = inflater.inflate(R.layout.item_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at the break it holds the failed view's id.
    // getResourceName turns that into the readable name in the message.
    missingId: {
      // With course_count_tv present but course_iv absent, the second lookup breaks, and the
      // message reports course_iv. The later lookups never run.
      id = R.id.course_count_tv;
      TextView courseCountTv = rootView.findViewById(id);
      if (courseCountTv == null) {
        break missingId;
      }

      id = R.id.course_iv;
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

      // Reached only after all four children resolved. The root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ItemCourseGridBinding((ConstraintLayout) rootView, courseCountTv, courseIv,
          courseNameTv, coursePriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
