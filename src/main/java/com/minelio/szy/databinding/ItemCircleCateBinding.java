/*
 * Wraps the circle category item layout: a LinearLayout root holding a "more" TextView and a
 * nested LinearLayout named views. inflate builds the tree and passes it to bind. bind looks up
 * more_cates and then views by id. It returns an instance with both fields set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemCircleCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreCates;

  @NonNull
  public final LinearLayout views;

  private ItemCircleCateBinding(@NonNull LinearLayout rootView, @NonNull TextView moreCates,
      @NonNull LinearLayout views) {
    this.rootView = rootView;
    this.moreCates = moreCates;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView below attaches it when asked and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_circle_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.more_cates;
      TextView moreCates = rootView.findViewById(id);
      if (moreCates == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new ItemCircleCateBinding((LinearLayout) rootView, moreCates, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
