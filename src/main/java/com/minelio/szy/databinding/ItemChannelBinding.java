/*
 * Wraps the channel item layout, whose RelativeLayout root holds a "new" icon ImageView and a text
 * TextView. bind resolves those two children by id and exposes the root a second time as
 * rlSubscribe. inflate builds the tree and hands it to bind. bind returns a full instance or
 * throws a NullPointerException naming the first absent id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView textItem;

  private ItemChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconNew,
      @NonNull RelativeLayout rlSubscribe, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.iconNew = iconNew;
    this.rlSubscribe = rlSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.icon_new;
      ImageView iconNew = rootView.findViewById(id);
      if (iconNew == null) {
        break missingId;
      }

      // rlSubscribe is the root view itself, so there is no lookup and id still holds icon_new;
      // rlSubscribe and getRoot() return the same object, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemChannelBinding((RelativeLayout) rootView, iconNew, rlSubscribe, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
