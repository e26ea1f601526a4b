/*
 * Binds a LinearLayout root that holds one TextView. inflate builds the tree and attaches it only
 * on request, and bind resolves the text view or throws with its resource name.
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

public final class ViewAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askTv;

  private ViewAskBinding(@NonNull LinearLayout rootView, @NonNull TextView askTv) {
    this.rootView = rootView;
    this.askTv = askTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskBinding bind(@NonNull View rootView) {
    TextView askTv = rootView.findViewById(R.id.ask_tv);
    // Throwing here keeps askTv non-null in every instance.
    if (askTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ask_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ViewAskBinding((LinearLayout) rootView, askTv);
  }
}
