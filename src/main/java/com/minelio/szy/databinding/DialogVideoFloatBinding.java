/*
 * Binds the dialog_video_float layout, a FrameLayout root that must contain one
 * VideoPlayerViewFloat. inflate builds the tree and bind either returns the binding or throws a
 * NullPointerException naming video_float_view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.video.VideoPlayerViewFloat;

public final class DialogVideoFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerViewFloat videoFloatView;

  private DialogVideoFloatBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayerViewFloat videoFloatView) {
    this.rootView = rootView;
    this.videoFloatView = videoFloatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is just one failure case. If the ID is missing, id equals
   * R.id.video_float_view when the block is left.
   */
  @NonNull
  public static DialogVideoFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_float_view;
      VideoPlayerViewFloat videoFloatView = rootView.findViewById(id);
      if (videoFloatView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after the child
      // lookup has already succeeded.
      return new DialogVideoFloatBinding((FrameLayout) rootView, videoFloatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
