/*
 * Binds the dialog_record_tip_pop layout: a LinearLayout root with a RelativeLayout leftBtn and a
 * TextView messageIv. inflate builds the tree and calls bind, which returns both views or throws a
 * NullPointerException naming the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogRecordTipPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final TextView messageIv;

  private DialogRecordTipPopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout leftBtn, @NonNull TextView messageIv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.messageIv = messageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so layout attributes fit the parent and the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_record_tip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordTipPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftBtn;
      RelativeLayout leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.messageIv;
      TextView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      // Both lookups succeeded; the root has to be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogRecordTipPopBinding((LinearLayout) rootView, leftBtn, messageIv);
    }
    // If leftBtn is missing, messageIv is never looked up and the message names leftBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
