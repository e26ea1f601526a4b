/*
 * Wraps item_list_popupwindow, a LinearLayout root holding one TextView. inflate builds the root
 * and hands it to bind. bind looks up tv_list_item and either returns the holder or throws an
 * exception naming the missing id.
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

public final class ItemListPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItem;

  private ItemListPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItem) {
    this.rootView = rootView;
    this.tvListItem = tvListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. parent still shapes
    // its layout params, and attaching, when asked for, happens explicitly on the next step.
    View root = inflater.inflate(R.layout.item_list_popupwindow, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupwindowBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_list_item;
      TextView tvListItem = rootView.findViewById(id);
      if (tvListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemListPopupwindowBinding((LinearLayout) rootView, tvListItem);
    }
    // The label and this local are both named missingId, but Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
