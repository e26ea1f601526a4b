/*
 * Wraps the item_multiple_popup layout. Its LinearLayout root is exposed twice, as the root and as
 * popItem, and its one child, a Button with id tv_pop, is also exposed. bind needs tv_pop to exist
 * under the root and throws with its resource name if it does not.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemMultiplePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popItem;

  @NonNull
  public final Button tvPop;

  private ItemMultiplePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popItem,
      @NonNull Button tvPop) {
    this.rootView = rootView;
    this.popItem = popItem;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_multiple_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // popItem is the root itself, not a child lookup, so it needs no null check. It is the same
      // object that getRoot returns. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout popItem = (LinearLayout) rootView;

      id = R.id.tv_pop;
      // The view under tv_pop must be a Button or a subclass of it. Any other class fails the cast
      // on assignment.
      Button tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      return new ItemMultiplePopupBinding((LinearLayout) rootView, popItem, tvPop);
    }
    // This line is reached only when tv_pop is absent, since that lookup is the only one that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
