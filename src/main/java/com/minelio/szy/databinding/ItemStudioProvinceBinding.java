/*
 * Binds the item_studio_province layout, a LinearLayout root holding a plain View and a TextView,
 * to typed fields. Either inflate method builds the tree and passes its root to bind. bind looks
 * up both children by id and creates the binding only when both exist.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemStudioProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftColor;

  @NonNull
  public final TextView nameTv;

  private ItemStudioProvinceBinding(@NonNull LinearLayout rootView, @NonNull View leftColor,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.leftColor = leftColor;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_studio_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioProvinceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If leftColor is missing, the block exits at once with id set to R.id.leftColor. If only
    // name_tv is missing, leftColor is found first and id is R.id.name_tv, so the message names
    // whichever lookup failed first.
    missingId: {
      id = R.id.leftColor;
      View leftColor = rootView.findViewById(id);
      if (leftColor == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ItemStudioProvinceBinding((LinearLayout) rootView, leftColor, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
