/*
 * Binds the item_student_etract layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and a TextView found under the replyEtractIv, replyEtractL and replyEtractTx IDs. Both inflate
 * methods end in bind, which looks the three up in that order and throws a NullPointerException
 * naming the first one missing.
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

public final class ItemStudentEtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView replyEtractIv;

  @NonNull
  public final LinearLayout replyEtractL;

  @NonNull
  public final TextView replyEtractTx;

  private ItemStudentEtractBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView replyEtractIv, @NonNull LinearLayout replyEtractL,
      @NonNull TextView replyEtractTx) {
    this.rootView = rootView;
    this.replyEtractIv = replyEtractIv;
    this.replyEtractL = replyEtractL;
    this.replyEtractTx = replyEtractTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentEtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentEtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds layout params; addView attaches afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_etract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentEtractBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // These IDs are camel case, so the resource name in the error message keeps that form, for
    // example id/replyEtractL when the second lookup fails.
    missingId: {
      id = R.id.replyEtractIv;
      ImageView replyEtractIv = rootView.findViewById(id);
      if (replyEtractIv == null) {
        break missingId;
      }

      id = R.id.replyEtractL;
      LinearLayout replyEtractL = rootView.findViewById(id);
      if (replyEtractL == null) {
        break missingId;
      }

      id = R.id.replyEtractTx;
      TextView replyEtractTx = rootView.findViewById(id);
      if (replyEtractTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemStudentEtractBinding((RelativeLayout) rootView, replyEtractIv, replyEtractL,
          replyEtractTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
