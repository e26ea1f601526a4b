/*
 * Binds the view_empty_ll layout, a LinearLayout holding a text view and an image view, into typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves empty_tv, then
 * video_cover, by id and either returns the binding or throws, naming the first id it could not
 * find.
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

public final class ViewEmptyLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView videoCover;

  private ViewEmptyLlBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLlBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order, so when both children are absent the error reports
    // empty_tv.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; binding a view of a different type throws
      // ClassCastException here.
      return new ViewEmptyLlBinding((LinearLayout) rootView, emptyTv, videoCover);
    }
    // id still holds whichever lookup failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
