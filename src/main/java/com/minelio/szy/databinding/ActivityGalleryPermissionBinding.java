/*
 * Holds typed references to the views of the activity_gallery_permission layout, whose
 * LinearLayout root contains two RelativeLayout rows, each paired with an ImageView, and two
 * TextViews. inflate creates the view tree and passes its root to bind; bind finds all six views
 * by ID and builds the binding only if each one exists. Because the fields are final and checked
 * up front, callers can use them at any time without null checks.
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

public final class ActivityGalleryPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRlAllsee;

  @NonNull
  public final ImageView ivRlMyselfsee;

  @NonNull
  public final RelativeLayout rlAllsee;

  @NonNull
  public final RelativeLayout rlMyselfsee;

  @NonNull
  public final TextView tvAllVisible;

  @NonNull
  public final TextView tvPersonalVisible;

  private ActivityGalleryPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRlAllsee, @NonNull ImageView ivRlMyselfsee,
      @NonNull RelativeLayout rlAllsee, @NonNull RelativeLayout rlMyselfsee,
      @NonNull TextView tvAllVisible, @NonNull TextView tvPersonalVisible) {
    this.rootView = rootView;
    this.ivRlAllsee = ivRlAllsee;
    this.ivRlMyselfsee = ivRlMyselfsee;
    this.rlAllsee = rlAllsee;
    this.rlMyselfsee = rlMyselfsee;
    this.tvAllVisible = tvAllVisible;
    this.tvPersonalVisible = tvPersonalVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout params from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params in either
    // case; a null parent with attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_gallery_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss; if both iv_rl_allsee and
      // rl_allsee are absent, only iv_rl_allsee is reported, because it is checked first.
      id = R.id.iv_rl_allsee;
      ImageView ivRlAllsee = rootView.findViewById(R.id.iv_rl_allsee);
      if (ivRlAllsee == null) {
        break missingId;
      }

      id = R.id.iv_rl_myselfsee;
      ImageView ivRlMyselfsee = rootView.findViewById(R.id.iv_rl_myselfsee);
      if (ivRlMyselfsee == null) {
        break missingId;
      }

      id = R.id.rl_allsee;
      RelativeLayout rlAllsee = rootView.findViewById(R.id.rl_allsee);
      if (rlAllsee == null) {
        break missingId;
      }

      id = R.id.rl_myselfsee;
      RelativeLayout rlMyselfsee = rootView.findViewById(R.id.rl_myselfsee);
      if (rlMyselfsee == null) {
        break missingId;
      }

      id = R.id.tv_all_visible;
      TextView tvAllVisible = rootView.findViewById(R.id.tv_all_visible);
      if (tvAllVisible == null) {
        break missingId;
      }

      id = R.id.tv_personal_visible;
      TextView tvPersonalVisible = rootView.findViewById(R.id.tv_personal_visible);
      if (tvPersonalVisible == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even though every
      // child view was found.
      return new ActivityGalleryPermissionBinding((LinearLayout) rootView, ivRlAllsee, ivRlMyselfsee,
          rlAllsee, rlMyselfsee, tvAllVisible, tvPersonalVisible);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
