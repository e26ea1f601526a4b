/*
 * Binds the view_empty_circle_province layout, a LinearLayout root holding a button and an image,
 * into typed fields. inflate creates the view tree and hands it to bind. bind looks up the button
 * and the image by id and fails with the resource name of the first missing one; the root also
 * serves as llShengfen.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewEmptyCircleProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangearea;

  @NonNull
  public final ImageView ivShengfenBg;

  @NonNull
  public final LinearLayout llShengfen;

  private ViewEmptyCircleProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangearea, @NonNull ImageView ivShengfenBg,
      @NonNull LinearLayout llShengfen) {
    this.rootView = rootView;
    this.btChangearea = btChangearea;
    this.ivShengfenBg = ivShengfenBg;
    this.llShengfen = llShengfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCircleProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCircleProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_circle_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCircleProvinceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the id that was not
    // found, so the message after the block names exactly that child.
    missingId: {
      id = R.id.bt_changearea;
      Button btChangearea = rootView.findViewById(id);
      if (btChangearea == null) {
        break missingId;
      }

      id = R.id.iv_shengfen_bg;
      ImageView ivShengfenBg = rootView.findViewById(id);
      if (ivShengfenBg == null) {
        break missingId;
      }

      // llShengfen is the root itself, so it and getRoot refer to one LinearLayout.
      LinearLayout llShengfen = (LinearLayout) rootView;

      return new ViewEmptyCircleProvinceBinding((LinearLayout) rootView, btChangearea, ivShengfenBg,
          llShengfen);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
