/*
 * Wraps the cartoon course item layout: a RelativeLayout root holding a course ImageView, a count
 * TextView and an ExpandableTextView for the description. inflate builds the tree and passes it to
 * bind. bind looks up each child by id in a fixed order. It returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.ExpandableTextView;

public final class ItemCartoonCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animeCourseIv;

  @NonNull
  public final TextView animeCurseCountTv;

  @NonNull
  public final ExpandableTextView animeCurseDescTv;

  private ItemCartoonCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animeCourseIv, @NonNull TextView animeCurseCountTv,
      @NonNull ExpandableTextView animeCurseDescTv) {
    this.rootView = rootView;
    this.animeCourseIv = animeCourseIv;
    this.animeCurseCountTv = animeCurseCountTv;
    this.animeCurseDescTv = animeCurseDescTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, even when attachToParent is true; addView below
    // attaches it and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_cartoon_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.anime_course_iv;
      ImageView animeCourseIv = rootView.findViewById(id);
      if (animeCourseIv == null) {
        break missingId;
      }

      id = R.id.anime_curse_count_tv;
      TextView animeCurseCountTv = rootView.findViewById(id);
      if (animeCurseCountTv == null) {
        break missingId;
      }

      id = R.id.anime_curse_desc_tv;
      // findViewById casts to the target type, so if the view with this id is not an
      // ExpandableTextView, this line throws ClassCastException instead of the missing-view
      // exception.
      ExpandableTextView animeCurseDescTv = rootView.findViewById(id);
      if (animeCurseDescTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCartoonCourseBinding((RelativeLayout) rootView, animeCourseIv,
          animeCurseCountTv, animeCurseDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
