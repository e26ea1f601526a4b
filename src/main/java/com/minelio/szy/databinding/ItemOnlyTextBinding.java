/*
 * Wraps the item_only_text layout, a LinearLayout root holding one required TextView with id
 * onlytext. inflate builds the tree and calls bind. bind returns the binding, or throws with the
 * id's resource name when onlytext is absent.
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

public final class ItemOnlyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlytext;

  private ItemOnlyTextBinding(@NonNull LinearLayout rootView, @NonNull TextView onlytext) {
    this.rootView = rootView;
    this.onlytext = onlytext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached in every case, so the value bind receives is the layout root
    // itself. With true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.item_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onlytext;
      // The lookup returns null when no view under the root carries this id. That null is what
      // leads to the exception below.
      TextView onlytext = rootView.findViewById(id);
      if (onlytext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOnlyTextBinding((LinearLayout) rootView, onlytext);
    }
    // getResourceName turns the id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
