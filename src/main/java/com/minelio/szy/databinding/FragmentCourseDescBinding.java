/*
 * Binds the fragment_course_desc layout, a NestedScrollView root holding an ImageView, a
 * LinearLayout and five TextViews, and exposes each child as a final field. Both inflate overloads
 * feed the inflated root into bind, which looks up every child by id in a fixed order and builds
 * the binding only once all seven are found. A missing child aborts with a NullPointerException
 * that names its resource, so a layout edit that drops or renames one of these ids surfaces on the
 * first bind rather than later as a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class FragmentCourseDescBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView courseDescAvatarIv;

  @NonNull
  public final TextView courseDescColleteTv;

  @NonNull
  public final TextView courseDescFollowTv;

  @NonNull
  public final LinearLayout courseDescLl;

  @NonNull
  public final TextView courseDescNameTv;

  @NonNull
  public final TextView courseDescSubTv;

  @NonNull
  public final TextView courseDescTitleTv;

  private FragmentCourseDescBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView courseDescAvatarIv, @NonNull TextView courseDescColleteTv,
      @NonNull TextView courseDescFollowTv, @NonNull LinearLayout courseDescLl,
      @NonNull TextView courseDescNameTv, @NonNull TextView courseDescSubTv,
      @NonNull TextView courseDescTitleTv) {
    this.rootView = rootView;
    this.courseDescAvatarIv = courseDescAvatarIv;
    this.courseDescColleteTv = courseDescColleteTv;
    this.courseDescFollowTv = courseDescFollowTv;
    this.courseDescLl = courseDescLl;
    this.courseDescNameTv = courseDescNameTv;
    this.courseDescSubTv = courseDescSubTv;
    this.courseDescTitleTv = courseDescTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDescBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.course_desc_avatar_iv;
      ImageView courseDescAvatarIv = (ImageView) rootView.findViewById(id);
      if (courseDescAvatarIv == null) {
        break missingId;
      }

      // Example: if the avatar view is found but course_desc_collete_tv is absent, id still equals
      // that id at the break, so the exception names it and the remaining five lookups never run.
      id = R.id.course_desc_collete_tv;
      TextView courseDescColleteTv = (TextView) rootView.findViewById(id);
      if (courseDescColleteTv == null) {
        break missingId;
      }

      id = R.id.course_desc_follow_tv;
      TextView courseDescFollowTv = (TextView) rootView.findViewById(id);
      if (courseDescFollowTv == null) {
        break missingId;
      }

      id = R.id.course_desc_ll;
      LinearLayout courseDescLl = (LinearLayout) rootView.findViewById(id);
      if (courseDescLl == null) {
        break missingId;
      }

      id = R.id.course_desc_name_tv;
      TextView courseDescNameTv = (TextView) rootView.findViewById(id);
      if (courseDescNameTv == null) {
        break missingId;
      }

      id = R.id.course_desc_sub_tv;
      TextView courseDescSubTv = (TextView) rootView.findViewById(id);
      if (courseDescSubTv == null) {
        break missingId;
      }

      id = R.id.course_desc_title_tv;
      TextView courseDescTitleTv = (TextView) rootView.findViewById(id);
      if (courseDescTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a NestedScrollView, even
      // when every child was found.
      return new FragmentCourseDescBinding((NestedScrollView) rootView, courseDescAvatarIv,
          courseDescColleteTv, courseDescFollowTv, courseDescLl, courseDescNameTv, courseDescSubTv,
          courseDescTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
