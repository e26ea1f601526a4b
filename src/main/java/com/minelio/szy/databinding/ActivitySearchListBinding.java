/*
 * Binds the activity_search_list layout: a RelativeLayout root with an included search header and
 * a RecyclerView list. bind finds the header's root under the head id and wraps it with
 * HeaderSearchBinding, then finds mListView. The first id not found is named in a
 * NullPointerException.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header, whose views are reached through it rather than
   * directly.
   */
  @NonNull
  public final HeaderSearchBinding head;

  @NonNull
  public final RecyclerView mListView;

  private ActivitySearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSearchBinding head, @NonNull RecyclerView mListView) {
    this.rootView = rootView;
    this.head = head;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built before mListView is checked, so any failure from the header binding comes first.
      HeaderSearchBinding binding_head = HeaderSearchBinding.bind(head);

      id = R.id.mListView;
      RecyclerView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivitySearchListBinding((RelativeLayout) rootView, binding_head, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
