/*
 * Wraps the item_orderinvoice_list layout, whose root is a RelativeLayout, and exposes seven child
 * views as typed fields. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in a fixed order and throws with the first missing id's resource name, so a layout lacking
 * several of them reports only the earliest. When all seven are present, they are passed to the
 * private constructor and fixed for the binding's lifetime.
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

public final class ItemOrderinvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceStatusIcon;

  @NonNull
  public final RelativeLayout courceCoverL;

  @NonNull
  public final TextView courceDetail;

  @NonNull
  public final TextView courceJie;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTime;

  private ItemOrderinvoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choiceStatusIcon, @NonNull RelativeLayout courceCoverL,
      @NonNull TextView courceDetail, @NonNull TextView courceJie, @NonNull ImageView cover,
      @NonNull TextView orderPrice, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.choiceStatusIcon = choiceStatusIcon;
    this.courceCoverL = courceCoverL;
    this.courceDetail = courceDetail;
    this.courceJie = courceJie;
    this.cover = cover;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderinvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderinvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. If attachToParent is true, it is then added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orderinvoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderinvoiceListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it holds the id of the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.choiceStatusIcon;
      ImageView choiceStatusIcon = rootView.findViewById(id);
      if (choiceStatusIcon == null) {
        break missingId;
      }

      id = R.id.courceCoverL;
      // courceCoverL is a RelativeLayout nested under the root, separate from the root
      // RelativeLayout that getRoot returns.
      RelativeLayout courceCoverL = rootView.findViewById(id);
      if (courceCoverL == null) {
        break missingId;
      }

      id = R.id.courceDetail;
      TextView courceDetail = rootView.findViewById(id);
      if (courceDetail == null) {
        break missingId;
      }

      id = R.id.courceJie;
      TextView courceJie = rootView.findViewById(id);
      if (courceJie == null) {
        break missingId;
      }

      id = R.id.cover;
      // Each lookup's result is cast to the variable's type, so a view under cover that is not an
      // ImageView fails with ClassCastException rather than being reported as missing.
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Several share a type, such as orderPrice and
      // orderTime, so a swap would compile and bind the wrong views.
      return new ItemOrderinvoiceListBinding((RelativeLayout) rootView, choiceStatusIcon,
          courceCoverL, courceDetail, courceJie, cover, orderPrice, orderTime);
    }
    // The message carries the resource name instead of the raw integer, so the missing view can be
    // found by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
