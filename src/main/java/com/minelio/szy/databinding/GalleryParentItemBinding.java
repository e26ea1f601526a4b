/*
 * Gives typed access to the gallery_parent_item layout, a LinearLayout root with a count TextView
 * and a description TextView. The inflate overloads inflate the layout and defer to bind. bind
 * reuses the root as llResult and requires the two text views by ID.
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

public final class GalleryParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesp;

  private GalleryParentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResult,
      @NonNull TextView tvCount, @NonNull TextView tvDesp) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tvCount = tvCount;
    this.tvDesp = tvDesp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root before any ID is set, so a root of another type throws
      // ClassCastException here instead of reaching the missing-view message.
      LinearLayout llResult = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      return new GalleryParentItemBinding((LinearLayout) rootView, llResult, tvCount, tvDesp);
    }
    // Only a break leads here, and both breaks follow an assignment to id, so id is always set
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
