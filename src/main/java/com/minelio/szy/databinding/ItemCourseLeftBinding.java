/*
 * Binds the item_course_left layout: a LinearLayout root holding a TextView and an ImageView. The
 * root itself is also exposed as item1, next to getRoot. inflate builds the view tree and passes
 * it to bind, which checks course_name and yanse in that order and throws on the first one
 * missing. Because item1 is the root, its LayoutParams and clicks are the whole row's.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemCourseLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView yanse;

  private ItemCourseLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName,
      @NonNull LinearLayout item1, @NonNull ImageView yanse) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.item1 = item1;
    this.yanse = yanse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, which bind casts and reuses as item1.
    // Attaching to the parent happens below when requested.
    View root = inflater.inflate(R.layout.item_course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If course_name is missing, the break happens before the cast and yanse lookup, so the
      // message names course_name.
      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      // The root layout itself is also bound as item1.
      LinearLayout item1 = (LinearLayout) rootView;

      // A missing yanse breaks out here, and the message names yanse after course_name has already
      // been found.
      id = R.id.yanse;
      ImageView yanse = rootView.findViewById(id);
      if (yanse == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and item1, so both fields always reference the same
      // LinearLayout.
      return new ItemCourseLeftBinding((LinearLayout) rootView, courseName, item1, yanse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
