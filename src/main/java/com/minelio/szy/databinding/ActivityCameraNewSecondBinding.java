/*
 * Binds the five child views of the activity_camera_new_second layout to fields, with a
 * ConstraintLayout as root and the app's Camera2ImageView among the children. The inflate
 * overloads inflate the layout and feed its root to bind. bind looks each id up in a fixed order
 * and throws at the first one it cannot find, naming it, so a returned binding is always complete.
 * The iv_cancel id is shared with the activity_camera layout; each binding resolves it only within
 * its own root.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.Camera2ImageView;

public final class ActivityCameraNewSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final Button btnRegenerate;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Camera2ImageView imageView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ActivityCameraNewSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompare, @NonNull Button btnRegenerate, @NonNull Button btnSave,
      @NonNull Camera2ImageView imageView, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.btnRegenerate = btnRegenerate;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root has no parent and is not attached.
   */
  @NonNull
  public static ActivityCameraNewSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraNewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root for bind; attaching is done with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_new_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout holding all five ids in its subtree, or this
   * throws.
   */
  @NonNull
  public static ActivityCameraNewSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the current lookup's id, so on a null result the break leaves it naming that view
    // and no further lookups run.
    missingId: {
      id = R.id.btn_compare;
      Button btnCompare = rootView.findViewById(id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_regenerate;
      Button btnRegenerate = rootView.findViewById(id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      // Every argument is non-null here because each missing view breaks out earlier.
      return new ActivityCameraNewSecondBinding((ConstraintLayout) rootView, btnCompare,
          btnRegenerate, btnSave, imageView, ivCancel);
    }
    // The id is resolved to its resource name so the NullPointerException message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
