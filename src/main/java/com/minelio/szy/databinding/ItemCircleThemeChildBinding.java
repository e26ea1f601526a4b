/*
 * Holds direct references to the three child views of the item_circle_theme_child layout (two
 * TextViews and an ImageView) under a RelativeLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which then call bind, or pass an already inflated root
 * straight to bind. bind checks every child before building the object, so an instance always
 * holds all three views.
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

public final class ItemCircleThemeChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView themeCountTv;

  @NonNull
  public final ImageView themeIv;

  @NonNull
  public final TextView themeNameTv;

  private ItemCircleThemeChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView themeCountTv, @NonNull ImageView themeIv, @NonNull TextView themeNameTv) {
    this.rootView = rootView;
    this.themeCountTv = themeCountTv;
    this.themeIv = themeIv;
    this.themeNameTv = themeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleThemeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the inflater returns the new root rather than
    // the parent, which bind needs; a non-null parent still supplies layout params. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_circle_theme_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleThemeChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, without theme_iv the exception names theme_iv, and theme_name_tv is never
    // looked up.
    missingId: {
      id = R.id.theme_count_tv;
      TextView themeCountTv = rootView.findViewById(id);
      if (themeCountTv == null) {
        break missingId;
      }

      id = R.id.theme_iv;
      ImageView themeIv = rootView.findViewById(id);
      if (themeIv == null) {
        break missingId;
      }

      id = R.id.theme_name_tv;
      TextView themeNameTv = rootView.findViewById(id);
      if (themeNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead.
      return new ItemCircleThemeChildBinding((RelativeLayout) rootView, themeCountTv, themeIv,
          themeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
