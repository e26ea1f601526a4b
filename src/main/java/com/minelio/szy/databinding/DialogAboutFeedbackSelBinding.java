/*
 * Binds the dialog_about_feedback_sel layout, whose RelativeLayout root is exposed both through
 * getRoot and as the l2 field. bind looks up the two remaining views by id, in order, and throws
 * naming the first one that is missing; otherwise it builds the binding.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogAboutFeedbackSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView b;

  /**
   * Set in bind to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout l2;

  @NonNull
  public final TextView ok;

  private DialogAboutFeedbackSelBinding(@NonNull RelativeLayout rootView, @NonNull TextView b,
      @NonNull RelativeLayout l2, @NonNull TextView ok) {
    this.rootView = rootView;
    this.b = b;
    this.l2 = l2;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutFeedbackSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; the root is added by addView
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogAboutFeedbackSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_feedback_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutFeedbackSelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      // The root is cast and reused instead of looked up, so this step can never take the
      // missing-id path; it also requires rootView to be a RelativeLayout.
      RelativeLayout l2 = (RelativeLayout) rootView;

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogAboutFeedbackSelBinding((RelativeLayout) rootView, b, l2, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
