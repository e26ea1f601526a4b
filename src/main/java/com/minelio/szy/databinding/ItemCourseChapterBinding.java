/*
 * Wraps the item_course_chapter layout: a ConstraintLayout root holding an ImageView and three
 * TextViews. Both inflate overloads end in bind, which looks up the four children in order. bind
 * returns a binding only when all four are found, and otherwise it throws a NullPointerException
 * naming the first absent id. The overload with one argument is the same as a null parent and no
 * attaching.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemCourseChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chapterAnimIv;

  @NonNull
  public final TextView chapterAuditionTv;

  @NonNull
  public final TextView chapterDurationTv;

  @NonNull
  public final TextView chapterTitleTv;

  private ItemCourseChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chapterAnimIv, @NonNull TextView chapterAuditionTv,
      @NonNull TextView chapterDurationTv, @NonNull TextView chapterTitleTv) {
    this.rootView = rootView;
    this.chapterAnimIv = chapterAnimIv;
    this.chapterAuditionTv = chapterAuditionTv;
    this.chapterDurationTv = chapterDurationTv;
    this.chapterTitleTv = chapterTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this item's root. When attachToParent is
    // true, it is added to the parent by hand below, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any null breaks out to the error path
    // below, carrying the id assigned just before that lookup.
    missingId: {
      // The lookups follow field order. If chapter_audition_tv and chapter_title_tv are both
      // missing, the error names chapter_audition_tv because the search stops there.
      id = R.id.chapter_anim_iv;
      ImageView chapterAnimIv = rootView.findViewById(id);
      if (chapterAnimIv == null) {
        break missingId;
      }

      id = R.id.chapter_audition_tv;
      TextView chapterAuditionTv = rootView.findViewById(id);
      if (chapterAuditionTv == null) {
        break missingId;
      }

      id = R.id.chapter_duration_tv;
      TextView chapterDurationTv = rootView.findViewById(id);
      if (chapterDurationTv == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = rootView.findViewById(id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      // All four children were found. The remaining requirement is that the root is a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCourseChapterBinding((ConstraintLayout) rootView, chapterAnimIv,
          chapterAuditionTv, chapterDurationTv, chapterTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
