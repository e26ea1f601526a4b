/*
 * Binds the activity_new_message layout, whose root is itself the SwipeMenuRecyclerView that
 * callers use. inflate builds the tree and passes it to bind, which does no child lookups. It only
 * checks for null and stores the root under both fields.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityNewMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuRecyclerView rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  private ActivityNewMessageBinding(@NonNull SwipeMenuRecyclerView rootView,
      @NonNull SwipeMenuRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public SwipeMenuRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    // With no findViewById calls here, this explicit check is what rejects a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills recyclerview and the private root. The cast throws ClassCastException
    // if the root is another view type.
    SwipeMenuRecyclerView recyclerview = (SwipeMenuRecyclerView) rootView;

    return new ActivityNewMessageBinding((SwipeMenuRecyclerView) rootView, recyclerview);
  }
}
