/*
 * Wraps item_live_layout, a LinearLayout root with two TextViews and an ImageView. inflate builds
 * the root and hands it to bind. bind looks up desc, icon and time in that order and returns the
 * holder only if all three exist.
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

public final class ItemLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  private ItemLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, while
    // parent still determines the layout params.
    View root = inflater.inflate(R.layout.item_live_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // Order matters for the message: if desc is missing, icon and time are never looked up and
      // desc is reported.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      // The found view is cast to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLiveLayoutBinding((LinearLayout) rootView, desc, icon, time);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
