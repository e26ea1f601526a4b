package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ProgressBar, so a view under loading_pb of another type fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingProgressTv;

  @NonNull
  public final TextView loadingTv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingPb,
      @NonNull TextView loadingProgressTv, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.loadingProgressTv = loadingProgressTv;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below runs when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is loading_pb, loading_progress_tv, loading_tv. When several are missing, the
      // message names the earliest.
      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_progress_tv;
      TextView loadingProgressTv = rootView.findViewById(id);
      if (loadingProgressTv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      // Casting the root after the lookups means a missing child is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingPb, loadingProgressTv,
          loadingTv);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
