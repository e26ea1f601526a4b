/*
 * Binds the fragment_course_text layout, a NestedScrollView wrapping one TextView, and exposes
 * that text view alongside the root.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class FragmentCourseTextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView courseTextContentTv;

  private FragmentCourseTextBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView courseTextContentTv) {
    this.rootView = rootView;
    this.courseTextContentTv = courseTextContentTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTextBinding bind(@NonNull View rootView) {
    // The single lookup still uses the labeled-block pattern, so a missing content view yields a
    // NullPointerException carrying the resource name rather than leaving the field null.
    int id;
    missingId: {
      id = R.id.course_text_content_tv;
      TextView courseTextContentTv = (TextView) rootView.findViewById(id);
      if (courseTextContentTv == null) {
        break missingId;
      }

      return new FragmentCourseTextBinding((NestedScrollView) rootView, courseTextContentTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
