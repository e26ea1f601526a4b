/*
 * Holds the five child views of the activity_camera layout under a RelativeLayout root. The camera
 * surface and mask views are the app's own CameraSurfaceView and TouchImageView types, and each is
 * looked up with its exact type. The inflate overloads inflate the layout and pass the root to
 * bind. bind either returns a binding with every view found or throws with the name of the first
 * missing id.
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
import com.minelio.szy.activity.camera.CameraSurfaceView;
import com.minelio.szy.widget.TouchImageView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView butBottom;

  @NonNull
  public final CameraSurfaceView cameraSurfaceview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TouchImageView viewMask;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView butBottom, @NonNull CameraSurfaceView cameraSurfaceview,
      @NonNull ImageView ivCancel, @NonNull TouchImageView viewMask) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butBottom = butBottom;
    this.cameraSurfaceview = cameraSurfaceview;
    this.ivCancel = ivCancel;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching the result anywhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found; later lookups are not attempted.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_bottom;
      TextView butBottom = rootView.findViewById(id);
      if (butBottom == null) {
        break missingId;
      }

      id = R.id.camera_surfaceview;
      CameraSurfaceView cameraSurfaceview = rootView.findViewById(id);
      if (cameraSurfaceview == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // view_mask must be a TouchImageView in the layout, since the lookup result is assigned to
      // that type.
      id = R.id.view_mask;
      TouchImageView viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityCameraBinding((RelativeLayout) rootView, bottom, butBottom,
          cameraSurfaceview, ivCancel, viewMask);
    }
    // The failing id is resolved to its resource name and reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
