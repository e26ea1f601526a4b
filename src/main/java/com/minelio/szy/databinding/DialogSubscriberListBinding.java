/*
 * Binds the dialog_subscriber_list layout, whose RelativeLayout root holds four LinearLayout
 * children and a nested RelativeLayout. inflate creates the tree and bind looks up all five
 * children by ID before calling the private constructor. If any is missing, the first absent ID is
 * reported in a NullPointerException.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogSubscriberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * A RelativeLayout below the root, distinct from rootView; bind finds it by the pop_layout2 ID
   * rather than using the root.
   */
  @NonNull
  public final RelativeLayout popLayout2;

  @NonNull
  public final LinearLayout schoolLl;

  @NonNull
  public final LinearLayout studioLl;

  private DialogSubscriberListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allLl,
      @NonNull LinearLayout contentLl, @NonNull RelativeLayout popLayout2,
      @NonNull LinearLayout schoolLl, @NonNull LinearLayout studioLl) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.contentLl = contentLl;
    this.popLayout2 = popLayout2;
    this.schoolLl = schoolLl;
    this.studioLl = studioLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout's root, not the parent;
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.dialog_subscriber_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriberListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run allLl, contentLl, pop_layout2, schoolLl, studioLl. With both schoolLl and
    // studioLl absent, the break happens at schoolLl and only that ID is reported.
    missingId: {
      id = R.id.allLl;
      LinearLayout allLl = rootView.findViewById(id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.pop_layout2;
      RelativeLayout popLayout2 = rootView.findViewById(id);
      if (popLayout2 == null) {
        break missingId;
      }

      id = R.id.schoolLl;
      LinearLayout schoolLl = rootView.findViewById(id);
      if (schoolLl == null) {
        break missingId;
      }

      id = R.id.studioLl;
      LinearLayout studioLl = rootView.findViewById(id);
      if (studioLl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the type
      // getRoot declares.
      return new DialogSubscriberListBinding((RelativeLayout) rootView, allLl, contentLl,
          popLayout2, schoolLl, studioLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
