/*
 * Binds the item_post_class_commend layout, a LinearLayout root with a single title text view.
 * inflate builds the tree, optionally attaches it and passes it to bind. With only one child, bind
 * checks it directly rather than through a labeled block.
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

public final class ItemPostClassCommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courceTitleTv;

  private ItemPostClassCommendBinding(@NonNull LinearLayout rootView,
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
  public static ItemPostClassCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostClassCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_class_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostClassCommendBinding bind(@NonNull View rootView) {
    // With a single view the failing id is always known, so the error path passes
    // R.id.cource_title_tv straight to getResourceName without tracking which lookup failed. The
    // cast of the root to LinearLayout happens only after this check passes.
    TextView courceTitleTv = rootView.findViewById(R.id.cource_title_tv);
    if (courceTitleTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cource_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPostClassCommendBinding((LinearLayout) rootView, courceTitleTv);
  }
}
