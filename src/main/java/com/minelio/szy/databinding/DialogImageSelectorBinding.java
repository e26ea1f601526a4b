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

public final class DialogImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button cancel;

  private DialogImageSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull Button b1, @NonNull Button cancel) {
    this.rootView = rootView;
    this.b = b;
    this.b1 = b1;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectorBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, with cancel last, so cancel is named only when the other
      // two exist.
      id = R.id.b;
      Button b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.b1;
      Button b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root cast happens after the lookups. A missing button is reported before a wrong root
      // type fails with ClassCastException.
      return new DialogImageSelectorBinding((LinearLayout) rootView, b, b1, cancel);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
