/*
 * Binds the item_banner_2_indicator layout, whose root is a lone ImageView with no children to
 * look up. bind null-checks and casts the root. inflate creates the view, optionally attaches it,
 * and delegates to bind.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemBanner2IndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBanner2IndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner2IndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner2IndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is for layout params only. addView attaches when attachToParent is true and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_2_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner2IndicatorBinding bind(@NonNull View rootView) {
    // Explicit check, as no lookup would otherwise touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ItemBanner2IndicatorBinding((ImageView) rootView);
  }
}
