/*
 * Maps the views of the activity_photo4meizu layout onto typed final fields: a RelativeLayout root
 * holding a CameraSurfaceView, a LinearLayout, a TextView and an ImageView. Both inflate overloads
 * end in bind, which looks up each required id under the root. If all are found, bind builds the
 * holder through the private constructor; otherwise it throws, naming the first missing id.
 * getRoot hands back the root so the caller can place it.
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

public final class ActivityPhoto4meizuBinding implements ViewBinding {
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

  private ActivityPhoto4meizuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView butBottom,
      @NonNull CameraSurfaceView cameraSurfaceview, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butBottom = butBottom;
    this.cameraSurfaceview = cameraSurfaceview;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoto4meizuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoto4meizuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo4meizu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoto4meizuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed a child view rather than the layout root.
      return new ActivityPhoto4meizuBinding((RelativeLayout) rootView, bottom, butBottom,
          cameraSurfaceview, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
