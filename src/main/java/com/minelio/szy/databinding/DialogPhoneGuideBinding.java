/*
 * Gives typed access to the dialog_phone_guide layout: one ImageView, one EditText and three
 * TextViews beneath a LinearLayout root. inflate creates the tree and delegates to bind, and bind
 * can also take a root inflated elsewhere. bind looks up the five children in order and throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogPhoneGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView titleTv;

  private DialogPhoneGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull EditText codeEt, @NonNull TextView ensureTv, @NonNull TextView sendCodeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.codeEt = codeEt;
    this.ensureTv = ensureTv;
    this.sendCodeTv = sendCodeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_guide, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break jumps past the constructor call to the exception code, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.ensureTv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.sendCodeTv;
      TextView sendCodeTv = rootView.findViewById(id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new DialogPhoneGuideBinding((LinearLayout) rootView, closeIv, codeEt, ensureTv,
          sendCodeTv, titleTv);
    }
    // Example: without codeEt in the layout, the break after that lookup leaves id at R.id.codeEt,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
