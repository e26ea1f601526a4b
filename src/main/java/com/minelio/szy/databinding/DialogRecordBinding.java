/*
 * Binds the dialog_record layout, whose LinearLayout root holds one ImageView and two TextViews.
 * inflate builds the tree and passes the root to bind. bind looks the three children up by id and
 * throws a NullPointerException with the resource name of the first one missing, so no returned
 * field is null.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordDialogImg;

  @NonNull
  public final TextView recordDialogLeftTxt;

  @NonNull
  public final TextView recordDialogTxt;

  private DialogRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView recordDialogImg,
      @NonNull TextView recordDialogLeftTxt, @NonNull TextView recordDialogTxt) {
    this.rootView = rootView;
    this.recordDialogImg = recordDialogImg;
    this.recordDialogLeftTxt = recordDialogLeftTxt;
    this.recordDialogTxt = recordDialogTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become LayoutParams for it;
    // attaching is done below so this call returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor and lands on the error code, with id holding the
    // failed lookup's id.
    missingId: {
      id = R.id.record_dialog_img;
      ImageView recordDialogImg = rootView.findViewById(id);
      if (recordDialogImg == null) {
        break missingId;
      }

      id = R.id.record_dialog_left_txt;
      TextView recordDialogLeftTxt = rootView.findViewById(id);
      if (recordDialogLeftTxt == null) {
        break missingId;
      }

      id = R.id.record_dialog_txt;
      TextView recordDialogTxt = rootView.findViewById(id);
      if (recordDialogTxt == null) {
        break missingId;
      }

      return new DialogRecordBinding((LinearLayout) rootView, recordDialogImg, recordDialogLeftTxt,
          recordDialogTxt);
    }
    // getResourceName maps the id back to its name; with record_dialog_txt absent, the message
    // names record_dialog_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
