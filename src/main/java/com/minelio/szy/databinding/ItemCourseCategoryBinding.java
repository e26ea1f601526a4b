/*
 * Binds the item_course_category layout, whose root is a single TextView with no children. inflate
 * creates that view and passes it to bind, which wraps it without any id lookup. The root and
 * categoryTv end up as the same object, so setting text through either one changes the same view.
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

public final class ItemCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryTv;

  private ItemCourseCategoryBinding(@NonNull TextView rootView, @NonNull TextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCategoryBinding bind(@NonNull View rootView) {
    // The only failure check is on the argument itself. There are no children to look up, so no
    // missing-id error can arise here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as categoryTv instead of being found by id. A root that is not a TextView
    // throws ClassCastException at this line.
    TextView rootView1 = (TextView) rootView;

    return new ItemCourseCategoryBinding((TextView) rootView, rootView1);
  }
}
