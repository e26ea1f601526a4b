/*
 * Binds a LinearLayout row that holds three TextViews. The inflate overloads create the tree,
 * optionally attach it, and call bind. bind finds the three views in order and either returns the
 * binding or throws, naming the first missing id.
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

public final class ViewArticleCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlcount;

  @NonNull
  public final TextView tvViewcount;

  private ViewArticleCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvPlcount, @NonNull TextView tvViewcount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPlcount = tvPlcount;
    this.tvViewcount = tvViewcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout params
    // here. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_article_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleCountBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // The lookup order is tv_date, tv_plcount, tv_viewcount. If only tv_viewcount is missing, two
    // lookups succeed and id ends as R.id.tv_viewcount.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_plcount;
      TextView tvPlcount = rootView.findViewById(id);
      if (tvPlcount == null) {
        break missingId;
      }

      id = R.id.tv_viewcount;
      TextView tvViewcount = rootView.findViewById(id);
      if (tvViewcount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewArticleCountBinding((LinearLayout) rootView, tvDate, tvPlcount, tvViewcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
