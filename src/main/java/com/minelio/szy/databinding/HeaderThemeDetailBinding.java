/*
 * Binds the eight named views of the header_theme_detail layout, whose root is a LinearLayout,
 * into one object of final fields. Callers get an instance from either inflate overload or from
 * bind on an existing tree, and all three paths end in bind. bind resolves each child by id in
 * declaration order and throws on the first one it cannot find, so a returned instance never holds
 * a null view.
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

/**
 * The constructor is private, so instances come only from the static factories, and every field is
 * filled by a successful lookup.
 */
public final class HeaderThemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout recommentLayout;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlTopview;

  @NonNull
  public final TextView themeDesc;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final TextView themeName;

  private HeaderThemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivAd,
      @NonNull LinearLayout recommentLayout, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlTopview, @NonNull TextView themeDesc, @NonNull ImageView themeIcon,
      @NonNull TextView themeName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAd = ivAd;
    this.recommentLayout = recommentLayout;
    this.rlAd = rlAd;
    this.rlTopview = rlTopview;
    this.themeDesc = themeDesc;
    this.themeIcon = themeIcon;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_theme_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the last child of parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderThemeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a match may sit at any depth.
      // If two views share an id, the first one found is bound.
      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }

      ImageView ivAd = rootView.findViewById(R.id.iv_ad);
      if (ivAd == null) {
        id = R.id.iv_ad;
        break missingId;
      }

      LinearLayout recommentLayout = rootView.findViewById(R.id.recomment_layout);
      if (recommentLayout == null) {
        id = R.id.recomment_layout;
        break missingId;
      }

      RelativeLayout rlAd = rootView.findViewById(R.id.rl_ad);
      if (rlAd == null) {
        id = R.id.rl_ad;
        break missingId;
      }

      RelativeLayout rlTopview = rootView.findViewById(R.id.rl_topview);
      if (rlTopview == null) {
        id = R.id.rl_topview;
        break missingId;
      }

      TextView themeDesc = rootView.findViewById(R.id.theme_desc);
      if (themeDesc == null) {
        id = R.id.theme_desc;
        break missingId;
      }

      ImageView themeIcon = rootView.findViewById(R.id.theme_icon);
      if (themeIcon == null) {
        id = R.id.theme_icon;
        break missingId;
      }

      TextView themeName = rootView.findViewById(R.id.theme_name);
      if (themeName == null) {
        id = R.id.theme_name;
        break missingId;
      }

      return new HeaderThemeDetailBinding((LinearLayout) rootView, emptyView, ivAd, recommentLayout,
          rlAd, rlTopview, themeDesc, themeIcon, themeName);
    }
    // getResourceName maps the int id to a readable name, for example package:id/theme_icon when
    // that lookup failed. The exception message therefore names the layout child rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
