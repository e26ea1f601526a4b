/*
 * Gives typed access to the six required children of the activity_works_contrast layout, among
 * them a CameraView and a Camera2ImageView, under a RelativeLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind resolves each child by id and builds the binding
 * only once every lookup has succeeded; otherwise it throws naming the first absent id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.minelio.szy.R;
import com.minelio.szy.widget.Camera2ImageView;

public final class ActivityWorksContrastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCombine;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final Camera2ImageView imageView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Private so that only bind, after all six lookups, can create an instance.
   */
  private ActivityWorksContrastBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCombine, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull CameraView cameraView, @NonNull Camera2ImageView imageView,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnCombine = btnCombine;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cameraView = cameraView;
    this.imageView = imageView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ActivityWorksContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation; attaching happens afterwards
   * through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityWorksContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_works_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one when the binding is built;
   * another root type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityWorksContrastBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both btn_left and camera_view are absent, the
      // break happens at btn_left and only that id appears in the message.
      id = R.id.btn_combine;
      Button btnCombine = rootView.findViewById(id);
      if (btnCombine == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.image_view;
      Camera2ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      return new ActivityWorksContrastBinding((RelativeLayout) rootView, btnCombine, btnLeft,
          btnRight, cameraView, imageView, ivCancel);
    }
    // Each id is assigned before its own check, so id here is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
