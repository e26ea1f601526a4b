/*
 * Holds the views of the item_link_layout layout, a LinearLayout with an icon, a play image and
 * three text views for description, source and subhead. Each inflate overload ends in bind, which
 * resolves the five ids once in the order desc, from, icon, play, subhead. It throws naming the
 * first absent id, so a returned binding has every field set.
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

public final class ItemLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView subhead;

  private ItemLinkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView from, @NonNull ImageView icon, @NonNull ImageView play,
      @NonNull TextView subhead) {
    this.rootView = rootView;
    this.desc = desc;
    this.from = from;
    this.icon = icon;
    this.play = play;
    this.subhead = subhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here, and the root returned for binding is the layout's
    // own LinearLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each search so the code after the block reports the right name.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.subhead;
      TextView subhead = rootView.findViewById(id);
      if (subhead == null) {
        break missingId;
      }

      // All five lookups passed; the cast needs the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemLinkLayoutBinding((LinearLayout) rootView, desc, from, icon, play, subhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
