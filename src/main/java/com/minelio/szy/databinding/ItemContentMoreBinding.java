/*
 * Gives typed access to the item_content_more layout: a RelativeLayout root holding two ImageViews
 * and a TextView. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the children in a fixed order and fails fast on the first one missing. The
 * inflate overload with one argument is the same as passing a null parent and false.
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

public final class ItemContentMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvContent;

  private ItemContentMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivSearch, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivSearch = ivSearch;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching by hand afterwards lets bind work
    // on the item's own root in both cases.
    View root = inflater.inflate(R.layout.item_content_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors. If both iv_search and tv_content are absent, the break happens at
    // iv_search, and getResourceName reports that name in the package:type/entry form.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Besides the missing-id check, the root must really be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemContentMoreBinding((RelativeLayout) rootView, ivNext, ivSearch, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
