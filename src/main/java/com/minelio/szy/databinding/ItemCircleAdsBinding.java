/*
 * Wraps the circle ads item layout, a LinearLayout root holding an ad icon ImageView and a title
 * TextView. The root is exposed twice, as getRoot() and as llItem. inflate builds the tree and
 * passes it to bind. bind resolves the two children by id and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemCircleAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final LinearLayout llItem;

  private ItemCircleAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView adsIcon,
      @NonNull TextView adsTitle, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.adsIcon = adsIcon;
    this.adsTitle = adsTitle;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; addView below attaches the
    // view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAdsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.ads_icon;
      ImageView adsIcon = rootView.findViewById(id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = rootView.findViewById(id);
      if (adsTitle == null) {
        break missingId;
      }

      // llItem is the root itself, so it needs no lookup and can never be reported as missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemCircleAdsBinding((LinearLayout) rootView, adsIcon, adsTitle, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
