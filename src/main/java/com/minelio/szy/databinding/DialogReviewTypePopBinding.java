/*
 * Binds the dialog_review_type_pop layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which finds every
 * child by ID under the inflated root. Only when all eight are found does bind call the private
 * constructor, so no partly filled instance is ever returned. A missing child instead raises a
 * NullPointerException naming the first absent ID.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogReviewTypePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyToolsL;

  @NonNull
  public final RelativeLayout audioReviewL;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout closeL;

  @NonNull
  public final RelativeLayout fromFloderReviewL;

  @NonNull
  public final RelativeLayout paintReviewL;

  @NonNull
  public final LinearLayout videoLReviewL;

  @NonNull
  public final RelativeLayout videoReviewL;

  private DialogReviewTypePopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyToolsL, @NonNull RelativeLayout audioReviewL,
      @NonNull ImageView closeIv, @NonNull RelativeLayout closeL,
      @NonNull RelativeLayout fromFloderReviewL, @NonNull RelativeLayout paintReviewL,
      @NonNull LinearLayout videoLReviewL, @NonNull RelativeLayout videoReviewL) {
    this.rootView = rootView;
    this.applyToolsL = applyToolsL;
    this.audioReviewL = audioReviewL;
    this.closeIv = closeIv;
    this.closeL = closeL;
    this.fromFloderReviewL = fromFloderReviewL;
    this.paintReviewL = paintReviewL;
    this.videoLReviewL = videoLReviewL;
    this.videoReviewL = videoReviewL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent but still return the layout's own root, which bind needs. Attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.dialog_review_type_pop, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewTypePopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first
    // lookup that failed. Checks run in field order, so applyToolsL is reported ahead of
    // audioReviewL when both are absent.
    missingId: {
      id = R.id.applyToolsL;
      RelativeLayout applyToolsL = rootView.findViewById(id);
      if (applyToolsL == null) {
        break missingId;
      }

      id = R.id.audioReviewL;
      RelativeLayout audioReviewL = rootView.findViewById(id);
      if (audioReviewL == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.closeL;
      RelativeLayout closeL = rootView.findViewById(id);
      if (closeL == null) {
        break missingId;
      }

      id = R.id.fromFloderReviewL;
      RelativeLayout fromFloderReviewL = rootView.findViewById(id);
      if (fromFloderReviewL == null) {
        break missingId;
      }

      id = R.id.paintReviewL;
      RelativeLayout paintReviewL = rootView.findViewById(id);
      if (paintReviewL == null) {
        break missingId;
      }

      id = R.id.videoLReviewL;
      LinearLayout videoLReviewL = rootView.findViewById(id);
      if (videoLReviewL == null) {
        break missingId;
      }

      id = R.id.videoReviewL;
      RelativeLayout videoReviewL = rootView.findViewById(id);
      if (videoReviewL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // children were found.
      return new DialogReviewTypePopBinding((RelativeLayout) rootView, applyToolsL, audioReviewL,
          closeIv, closeL, fromFloderReviewL, paintReviewL, videoLReviewL, videoReviewL);
    }
    // Reached only through a break. For example, if closeIv alone is absent, id still equals
    // R.id.closeIv and the message ends with its name in package:id/closeIv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
