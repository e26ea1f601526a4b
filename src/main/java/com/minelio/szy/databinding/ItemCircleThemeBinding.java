/*
 * Wraps the circle theme item layout: a LinearLayout root holding two TextViews,
 * circleTuijianhuati and moreTheme, and a nested LinearLayout named views. inflate builds the tree
 * and hands it to bind. bind resolves the three children in a fixed order. It returns a fully
 * populated instance or throws a NullPointerException naming the first absent id.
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

public final class ItemCircleThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleTuijianhuati;

  @NonNull
  public final TextView moreTheme;

  @NonNull
  public final LinearLayout views;

  private ItemCircleThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleTuijianhuati, @NonNull TextView moreTheme,
      @NonNull LinearLayout views) {
    this.rootView = rootView;
    this.circleTuijianhuati = circleTuijianhuati;
    this.moreTheme = moreTheme;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleThemeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    // Lookups run circle_tuijianhuati, more_theme, then views; if more_theme and views are both
    // absent, only more_theme appears in the exception, because the block exits at the first miss.
    missingId: {
      id = R.id.circle_tuijianhuati;
      TextView circleTuijianhuati = rootView.findViewById(id);
      if (circleTuijianhuati == null) {
        break missingId;
      }

      id = R.id.more_theme;
      TextView moreTheme = rootView.findViewById(id);
      if (moreTheme == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ItemCircleThemeBinding((LinearLayout) rootView, circleTuijianhuati, moreTheme,
          views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
