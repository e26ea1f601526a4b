/*
 * Binds the dialog_ad_image layout: a LinearLayout root with a plain ImageView and a Material
 * ShapeableImageView. bind finds the two by id, ad_image_cancel_iv first, and throws with the
 * first missing id's name; otherwise it returns a binding over the root and both views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class DialogAdImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImageCancelIv;

  /**
   * If the view under ad_image_iv is not a ShapeableImageView, the assignment in bind throws
   * ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final ShapeableImageView adImageIv;

  private DialogAdImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImageCancelIv,
      @NonNull ShapeableImageView adImageIv) {
    this.rootView = rootView;
    this.adImageCancelIv = adImageCancelIv;
    this.adImageIv = adImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflating unattached.
   */
  @NonNull
  public static DialogAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_image_cancel_iv;
      ImageView adImageCancelIv = rootView.findViewById(id);
      if (adImageCancelIv == null) {
        break missingId;
      }

      id = R.id.ad_image_iv;
      ShapeableImageView adImageIv = rootView.findViewById(id);
      if (adImageIv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new DialogAdImageBinding((LinearLayout) rootView, adImageCancelIv, adImageIv);
    }
    // id holds whichever of the two lookups failed, because each is assigned before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
