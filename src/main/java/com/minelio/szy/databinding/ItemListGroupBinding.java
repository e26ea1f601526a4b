/*
 * Holds typed references to the six required children of the item_list_group layout, which sits
 * under a RelativeLayout root. Inflation goes through the inflate overloads into bind. Only bind
 * constructs instances, so a returned binding never has a null field; if any child is absent, bind
 * throws instead of returning.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvManager;

  private ItemListGroupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item1,
      @NonNull ImageView ivIcon, @NonNull TextView nameTv, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.item1 = item1;
    this.ivIcon = ivIcon;
    this.nameTv = nameTv;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself. When attaching is
    // requested, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // carrying the id checked last.
    missingId: {
      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new ItemListGroupBinding((RelativeLayout) rootView, item1, ivIcon, nameTv, tvCount,
          tvDesc, tvManager);
    }
    // Example: with every view present except tv_desc, four lookups succeed, the fifth breaks with
    // id set to R.id.tv_desc, and tv_manager is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
