/*
 * Binds the dialog_record_common_pop layout under a LinearLayout root: an EditText, two
 * RelativeLayouts and three TextViews. inflate creates the tree and delegates to bind, which looks
 * up all six children in a fixed order. bind throws a NullPointerException naming the first
 * missing id, so a returned instance never has a null field.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogRecordCommonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputIv;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final TextView leftTx;

  @NonNull
  public final TextView messageIv;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final TextView rightTx;

  private DialogRecordCommonPopBinding(@NonNull LinearLayout rootView, @NonNull EditText inputIv,
      @NonNull RelativeLayout leftBtn, @NonNull TextView leftTx, @NonNull TextView messageIv,
      @NonNull RelativeLayout rightBtn, @NonNull TextView rightTx) {
    this.rootView = rootView;
    this.inputIv = inputIv;
    this.leftBtn = leftBtn;
    this.leftTx = leftTx;
    this.messageIv = messageIv;
    this.rightBtn = rightBtn;
    this.rightTx = rightTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordCommonPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_common_pop, parent, false);
    // Only valid with a non-null parent when attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordCommonPopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever break fires leaves id at the view that
    // was not found.
    missingId: {
      id = R.id.inputIv;
      EditText inputIv = rootView.findViewById(id);
      if (inputIv == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      RelativeLayout leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftTx;
      TextView leftTx = rootView.findViewById(id);
      if (leftTx == null) {
        break missingId;
      }

      id = R.id.messageIv;
      TextView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      RelativeLayout rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightTx;
      TextView rightTx = rootView.findViewById(id);
      if (rightTx == null) {
        break missingId;
      }

      // Reached only after six successful lookups; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DialogRecordCommonPopBinding((LinearLayout) rootView, inputIv, leftBtn, leftTx,
          messageIv, rightBtn, rightTx);
    }
    // Example: a layout lacking rightBtn passes the first four checks, breaks at rightBtn, and the
    // message ends with rightBtn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
