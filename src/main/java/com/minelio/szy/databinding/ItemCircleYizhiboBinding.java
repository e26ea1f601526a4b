/*
 * Binds the item_circle_yizhibo layout: two TextViews and a NoScrollGridView under a LinearLayout
 * root. The inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by id, stops at the first one that is absent, and reports that view's resource name in a
 * NullPointerException. Once built, the binding only exposes its final fields.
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
import com.minelio.szy.widget.NoScrollGridView;

public final class ItemCircleYizhiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleZhibaojiaoxue;

  @NonNull
  public final TextView more;

  @NonNull
  public final NoScrollGridView paintGridview;

  private ItemCircleYizhiboBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleZhibaojiaoxue, @NonNull TextView more,
      @NonNull NoScrollGridView paintGridview) {
    this.rootView = rootView;
    this.circleZhibaojiaoxue = circleZhibaojiaoxue;
    this.more = more;
    this.paintGridview = paintGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleYizhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleYizhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params at this point. Attaching happens
    // below, so bind always receives the inflated root and never the parent, which inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.item_circle_yizhibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleYizhiboBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    // The thrown message therefore names exactly one missing id, even when several are absent.
    missingId: {
      id = R.id.circle_zhibaojiaoxue;
      TextView circleZhibaojiaoxue = rootView.findViewById(id);
      if (circleZhibaojiaoxue == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.paint_gridview;
      NoScrollGridView paintGridview = rootView.findViewById(id);
      if (paintGridview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException rather than
      // with the missing-id message.
      return new ItemCircleYizhiboBinding((LinearLayout) rootView, circleZhibaojiaoxue, more,
          paintGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
