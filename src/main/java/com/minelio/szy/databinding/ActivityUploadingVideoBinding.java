/*
 * Binds the activity_uploading_video layout: a FrameLayout root with a TextView and a ListView,
 * both required. inflate builds the view tree, attaches it to a parent only on request, and calls
 * bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityUploadingVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView videolist;

  private ActivityUploadingVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView videolist) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.videolist = videolist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. A non-null parent is required whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_uploading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadingVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names empty_view.
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.videolist;
      ListView videolist = rootView.findViewById(id);
      if (videolist == null) {
        break missingId;
      }

      // The cast to FrameLayout runs last and throws ClassCastException for a root of another
      // type.
      return new ActivityUploadingVideoBinding((FrameLayout) rootView, emptyView, videolist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
