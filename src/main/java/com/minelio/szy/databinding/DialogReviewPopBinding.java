/*
 * Binds the dialog_review_pop layout under a RelativeLayout root, holding a Material
 * ShapeableImageView and a plain ImageView. inflate creates the tree and hands it to bind. bind
 * finds both views by id and throws a NullPointerException with the resource name of the first
 * missing one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class DialogReviewPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView reviewImage;

  @NonNull
  public final ImageView tips;

  private DialogReviewPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView reviewImage, @NonNull ImageView tips) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes yield no LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reviewImage;
      // The view at reviewImage must be a ShapeableImageView; the generic result of findViewById
      // is assigned without a check here, so another type fails with ClassCastException.
      ShapeableImageView reviewImage = rootView.findViewById(id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout for this cast.
      return new DialogReviewPopBinding((RelativeLayout) rootView, reviewImage, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
