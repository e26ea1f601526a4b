/*
 * Binds the dialog_multiple_popup_windows layout: inflate builds the view tree and hands its root
 * to bind, which finds the two LinearLayouts ll_popup and ll_popup_out and stores them with the
 * root. If either is absent, bind throws a NullPointerException naming it, so callers get both
 * views or none.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogMultiplePopupWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llPopupOut;

  private DialogMultiplePopupWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull LinearLayout llPopupOut) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.llPopupOut = llPopupOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiplePopupWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever adds
    // the root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiplePopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_popup_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiplePopupWindowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_popup;
      LinearLayout llPopup = rootView.findViewById(id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.ll_popup_out;
      LinearLayout llPopupOut = rootView.findViewById(id);
      if (llPopupOut == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout root is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new DialogMultiplePopupWindowsBinding((LinearLayout) rootView, llPopup, llPopupOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
