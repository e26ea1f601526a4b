/*
 * Gives typed access to the item_favorite_course layout: two TextViews, an ImageView and an inner
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the four children by id and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException with the first missing view's resource name.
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

public final class ItemFavoriteCourseBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseContent;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTime;

  /**
   * The view with R.id.course_top, found like the others. It must be a RelativeLayout, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout courseTop;

  private ItemFavoriteCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseContent, @NonNull ImageView courseImage,
      @NonNull TextView courseTime, @NonNull RelativeLayout courseTop) {
    this.rootView = rootView;
    this.courseContent = courseContent;
    this.courseImage = courseImage;
    this.courseTime = courseTime;
    this.courseTop = courseTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout parameters from the layout are then
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_favorite_course, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups stop at the first failure. With course_time and course_top both missing, id holds
    // R.id.course_time when the block is left.
    missingId: {
      id = R.id.course_content;
      TextView courseContent = rootView.findViewById(id);
      if (courseContent == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = rootView.findViewById(id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_top;
      RelativeLayout courseTop = rootView.findViewById(id);
      if (courseTop == null) {
        break missingId;
      }

      // All four children were found. The root cast requires a RelativeLayout.
      return new ItemFavoriteCourseBinding((RelativeLayout) rootView, courseContent, courseImage,
          courseTime, courseTop);
    }
    // Converts the saved id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
