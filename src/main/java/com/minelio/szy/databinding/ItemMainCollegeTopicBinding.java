/*
 * Wraps item_main_college_topic, a LinearLayout root holding one TextView. inflate creates the
 * root and passes it to bind. bind looks up tv_main_college_topic and returns the holder or throws
 * an exception naming the missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemMainCollegeTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainCollegeTopic;

  private ItemMainCollegeTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMainCollegeTopic) {
    this.rootView = rootView;
    this.tvMainCollegeTopic = tvMainCollegeTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCollegeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCollegeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, while
    // parent still sets the layout params.
    View root = inflater.inflate(R.layout.item_main_college_topic, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCollegeTopicBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_main_college_topic;
      // The result is cast to TextView, so a view with this id of another type throws
      // ClassCastException.
      TextView tvMainCollegeTopic = rootView.findViewById(id);
      if (tvMainCollegeTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMainCollegeTopicBinding((LinearLayout) rootView, tvMainCollegeTopic);
    }
    // Resolves the failed numeric id to its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
