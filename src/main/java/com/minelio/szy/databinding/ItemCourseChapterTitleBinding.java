/*
 * Binds the item_course_chapter_title layout, whose root is a lone TextView. The binding exposes
 * only that root through getRoot. Since there are no child ids, bind does no lookups. It fails
 * only on a null argument or on a root that is not a TextView.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemCourseChapterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCourseChapterTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the TextView itself, which bind then casts. Adding it to a
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterTitleBinding bind(@NonNull View rootView) {
    // This check is the only way bind reports an error by name, because with no children there is
    // no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemCourseChapterTitleBinding((TextView) rootView);
  }
}
