/*
 * Binds R.layout.activity_common_list, whose root is itself the ListView. bind performs no ID
 * lookups and exposes that single ListView as both getRoot and mListView.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityCommonListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView mListView;

  private ActivityCommonListBinding(@NonNull ListView rootView, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. The view is attached just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because no lookup below would fail on null first. The exception
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root that is not a ListView throws ClassCastException here.
    ListView mListView = (ListView) rootView;
    return new ActivityCommonListBinding((ListView) rootView, mListView);
  }
}
