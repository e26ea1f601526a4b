/*
 * Binds the item_post_class_commend_title layout, a LinearLayout root with one title text view.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind checks for the
 * single child and wraps it, throwing a NullPointerException with the resource name if it is
 * absent.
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

public final class ItemPostClassCommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courceTitleTv;

  private ItemPostClassCommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courceTitleTv) {
    this.rootView = rootView;
    this.courceTitleTv = courceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostClassCommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostClassCommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_class_commend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostClassCommendTitleBinding bind(@NonNull View rootView) {
    // Lookups are confined to the given tree: this call finds cource_title_tv only in the root or
    // its descendants. The same id used by ItemPostClassCommendBinding in another layout has no
    // effect here unless that layout is the tree passed in.
    TextView courceTitleTv = rootView.findViewById(R.id.cource_title_tv);
    if (courceTitleTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cource_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPostClassCommendTitleBinding((LinearLayout) rootView, courceTitleTv);
  }
}
