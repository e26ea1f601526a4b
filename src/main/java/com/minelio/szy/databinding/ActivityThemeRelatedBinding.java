/*
 * Binds the activity_theme_related layout: a RelativeLayout root with a ListView, a RelativeLayout
 * and a nested binding for the child view with id nodata. The inflate overloads produce the view
 * and then call bind. bind resolves the three ids in order and, for nodata, passes the found view
 * on to ViewEmptyBinding.bind. A missing id ends with a NullPointerException naming it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityThemeRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view: it wraps the view found under R.id.nodata, and its
   * own getRoot gives that view back.
   */
  @NonNull
  public final ViewEmptyBinding nodata;

  @NonNull
  public final RelativeLayout nodataL;

  @NonNull
  public final ListView themeRelatedLv;

  private ActivityThemeRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyBinding nodata, @NonNull RelativeLayout nodataL,
      @NonNull ListView themeRelatedLv) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.nodataL = nodataL;
    this.themeRelatedLv = themeRelatedLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, if requested, happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeRelatedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.nodata;
      View nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside ViewEmptyBinding.bind surfaces
      // first, even if nodataL or the list are also missing.
      ViewEmptyBinding binding_nodata = ViewEmptyBinding.bind(nodata);

      id = R.id.nodataL;
      RelativeLayout nodataL = rootView.findViewById(id);
      if (nodataL == null) {
        break missingId;
      }

      id = R.id.theme_related_lv;
      ListView themeRelatedLv = rootView.findViewById(id);
      if (themeRelatedLv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityThemeRelatedBinding((RelativeLayout) rootView, binding_nodata, nodataL,
          themeRelatedLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
