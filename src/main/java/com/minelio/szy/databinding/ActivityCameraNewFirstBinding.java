/*
 * Gives typed access to the six child views of the activity_camera_new_first layout, rooted in a
 * ConstraintLayout: five ImageViews and one ConvenientBanner from the convenientbanner library.
 * Inflating through either overload leads to bind, which checks all six ids against the root's
 * subtree. bind returns a fully populated binding or throws with the first missing id, so callers
 * never see a null field. The binding keeps no state beyond these final view references.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minelio.szy.R;

public final class ActivityCameraNewFirstBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGypsum;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivSketch;

  @NonNull
  public final ImageView ivStillLife;

  @NonNull
  public final ConvenientBanner xbanner;

  private ActivityCameraNewFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGypsum, @NonNull ImageView ivHead, @NonNull ImageView ivIntroduce,
      @NonNull ImageView ivSketch, @NonNull ImageView ivStillLife,
      @NonNull ConvenientBanner xbanner) {
    this.rootView = rootView;
    this.ivGypsum = ivGypsum;
    this.ivHead = ivHead;
    this.ivIntroduce = ivIntroduce;
    this.ivSketch = ivSketch;
    this.ivStillLife = ivStillLife;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root stays detached.
   */
  @NonNull
  public static ActivityCameraNewFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraNewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; the parent, if given, only shapes
    // layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_new_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six ids; a wrong root type fails at the
   * final cast.
   */
  @NonNull
  public static ActivityCameraNewFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means a break leaves it on the failing id. If iv_gypsum and
    // iv_head are found but iv_introduce is not, id ends as R.id.iv_introduce and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.iv_gypsum;
      ImageView ivGypsum = rootView.findViewById(id);
      if (ivGypsum == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_sketch;
      ImageView ivSketch = rootView.findViewById(id);
      if (ivSketch == null) {
        break missingId;
      }

      id = R.id.iv_still_life;
      ImageView ivStillLife = rootView.findViewById(id);
      if (ivStillLife == null) {
        break missingId;
      }

      // The view with id xbanner must be a ConvenientBanner, matching the type of the variable it
      // is assigned to.
      id = R.id.xbanner;
      ConvenientBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityCameraNewFirstBinding((ConstraintLayout) rootView, ivGypsum, ivHead,
          ivIntroduce, ivSketch, ivStillLife, xbanner);
    }
    // The failing id is reported by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
