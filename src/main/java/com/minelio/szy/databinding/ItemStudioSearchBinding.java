/*
 * Binds the seven named children of the item_studio_search layout to typed fields, with the
 * RelativeLayout root kept privately and returned by getRoot. The inflate methods create the tree
 * from the layout and hand its root to bind, and bind also serves trees that already exist. bind
 * searches for each id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first absent id.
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

public final class ItemStudioSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvScore;

  private ItemStudioSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowNext,
      @NonNull TextView city, @NonNull ImageView ivIcon, @NonNull TextView province,
      @NonNull TextView tvCommentcount, @NonNull TextView tvDesp, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.city = city;
    this.ivIcon = ivIcon;
    this.province = province;
    this.tvCommentcount = tvCommentcount;
    this.tvDesp = tvDesp;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and attaching is done afterwards
    // with addView. Callers passing attachToParent true must therefore also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_studio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing id behind. For
    // example, with province absent, arrow_next, city and iv_icon are found and the message below
    // names province.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.tv_commentcount;
      TextView tvCommentcount = rootView.findViewById(id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new ItemStudioSearchBinding((RelativeLayout) rootView, arrowNext, city, ivIcon,
          province, tvCommentcount, tvDesp, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
