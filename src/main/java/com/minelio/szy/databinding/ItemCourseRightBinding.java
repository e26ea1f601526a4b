/*
 * Gives typed access to the item_course_right layout: a LinearLayout container, three TextViews
 * and an ImageView under a RelativeLayout root. inflate builds the tree and passes it to bind, and
 * bind collects the five views by id. If any id is absent, bind stops at the first missing one and
 * throws a NullPointerException that names it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemCourseRightBinding implements ViewBinding {
  /**
   * Root of the tree. It must really be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subscribe;

  @NonNull
  public final ImageView userIcon;

  private ItemCourseRightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item1,
      @NonNull TextView level, @NonNull TextView name, @NonNull TextView subscribe,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.item1 = item1;
    this.level = level;
    this.name = name;
    this.subscribe = subscribe;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_course_right, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Each successful lookup overwrites id before the next one runs. If only user_icon is missing,
    // the first four checks pass and id is R.id.user_icon when the block breaks.
    missingId: {
      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.level_;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Assigning findViewById to a typed local checks the class. A view with this id but another
      // type throws ClassCastException instead of taking the missing-view path.
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new ItemCourseRightBinding((RelativeLayout) rootView, item1, level, name, subscribe,
          userIcon);
    }
    // Reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
