/*
 * Collects the ImageView and four TextViews of the item_courseware layout, whose root is a
 * LinearLayout, into one object so a row can be populated directly. inflate creates the tree and
 * passes it to bind. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The instance keeps no state beyond
 * these view references.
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

public final class ItemCoursewareBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coursewareCountTv;

  @NonNull
  public final TextView coursewareDescTv;

  /**
   * The only image view in this layout. It is looked up third, between the description and name
   * text views.
   */
  @NonNull
  public final ImageView coursewareIv;

  @NonNull
  public final TextView coursewareNameTv;

  @NonNull
  public final TextView coursewareTagTv;

  private ItemCoursewareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coursewareCountTv, @NonNull TextView coursewareDescTv,
      @NonNull ImageView coursewareIv, @NonNull TextView coursewareNameTv,
      @NonNull TextView coursewareTagTv) {
    this.rootView = rootView;
    this.coursewareCountTv = coursewareCountTv;
    this.coursewareDescTv = coursewareDescTv;
    this.coursewareIv = coursewareIv;
    this.coursewareNameTv = coursewareNameTv;
    this.coursewareTagTv = coursewareTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout are not applied. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_courseware, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // The search order sets which id is reported. If courseware_iv and courseware_tag_tv are both
    // absent, the message names courseware_iv, because the block breaks there before the tag
    // lookup runs.
    missingId: {
      id = R.id.courseware_count_tv;
      TextView coursewareCountTv = rootView.findViewById(id);
      if (coursewareCountTv == null) {
        break missingId;
      }

      id = R.id.courseware_desc_tv;
      TextView coursewareDescTv = rootView.findViewById(id);
      if (coursewareDescTv == null) {
        break missingId;
      }

      id = R.id.courseware_iv;
      ImageView coursewareIv = rootView.findViewById(id);
      if (coursewareIv == null) {
        break missingId;
      }

      id = R.id.courseware_name_tv;
      TextView coursewareNameTv = rootView.findViewById(id);
      if (coursewareNameTv == null) {
        break missingId;
      }

      id = R.id.courseware_tag_tv;
      TextView coursewareTagTv = rootView.findViewById(id);
      if (coursewareTagTv == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast to LinearLayout throws ClassCastException on any
      // other root type.
      return new ItemCoursewareBinding((LinearLayout) rootView, coursewareCountTv, coursewareDescTv,
          coursewareIv, coursewareNameTv, coursewareTagTv);
    }
    // Converts the id saved at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
