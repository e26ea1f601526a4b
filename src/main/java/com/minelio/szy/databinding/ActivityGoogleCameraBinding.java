/*
 * Holds typed references to the activity_google_camera layout: a CameraView from the cameraview
 * library and three ImageViews (back, switch camera, take picture) under a RelativeLayout root.
 * inflate creates the layout and passes its root to bind, which resolves every view before
 * building the object, so the fields are fixed and never null.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.minelio.szy.R;

public final class ActivityGoogleCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraBack;

  @NonNull
  public final CameraView googleCamera;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takePicture;

  private ActivityGoogleCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraBack, @NonNull CameraView googleCamera,
      @NonNull ImageView switchCamera, @NonNull ImageView takePicture) {
    this.rootView = rootView;
    this.cameraBack = cameraBack;
    this.googleCamera = googleCamera;
    this.switchCamera = switchCamera;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers such as an activity that passes
    // the result of getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater; a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_google_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so a break leaves id naming the view that was
      // missing.
      id = R.id.cameraBack;
      ImageView cameraBack = rootView.findViewById(R.id.cameraBack);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.googleCamera;
      CameraView googleCamera = rootView.findViewById(R.id.googleCamera);
      if (googleCamera == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageView switchCamera = rootView.findViewById(R.id.switchCamera);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageView takePicture = rootView.findViewById(R.id.takePicture);
      if (takePicture == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityGoogleCameraBinding((RelativeLayout) rootView, cameraBack, googleCamera,
          switchCamera, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
