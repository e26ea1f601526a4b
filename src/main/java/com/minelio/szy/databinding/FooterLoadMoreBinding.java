/*
 * Binds the footer_load_more layout, a RelativeLayout root holding three TextViews, a LinearLayout
 * and a ProgressBar. inflate creates the tree, and bind resolves all five children before calling
 * the private constructor. If any child is missing, bind throws a NullPointerException naming the
 * first absent ID. The binding holds only references, so showing the matching view for each state
 * is left to the caller.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class FooterLoadMoreBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, returned by getRoot for insertion into a list or parent
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadMoreEndTv;

  @NonNull
  public final TextView loadMoreFailTv;

  @NonNull
  public final LinearLayout loadMoreLl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

  private FooterLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadMoreEndTv, @NonNull TextView loadMoreFailTv,
      @NonNull LinearLayout loadMoreLl, @NonNull TextView loadingTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadMoreEndTv = loadMoreEndTv;
    this.loadMoreFailTv = loadMoreFailTv;
    this.loadMoreLl = loadMoreLl;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached footer; the caller adds getRoot() wherever it belongs and supplies
    // layout parameters then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is the layout's root, which bind requires,
    // even when parent is given.
    View root = inflater.inflate(R.layout.footer_load_more, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or the call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Order is end text, fail text, load_more_ll, loading text, progress bar. For example, with
    // load_more_ll and the progress bar both absent, id equals R.id.load_more_ll at the break.
    missingId: {
      id = R.id.load_more_end_tv;
      TextView loadMoreEndTv = rootView.findViewById(id);
      if (loadMoreEndTv == null) {
        break missingId;
      }

      id = R.id.load_more_fail_tv;
      TextView loadMoreFailTv = rootView.findViewById(id);
      if (loadMoreFailTv == null) {
        break missingId;
      }

      id = R.id.load_more_ll;
      LinearLayout loadMoreLl = rootView.findViewById(id);
      if (loadMoreLl == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      // R.id.progressBar is also used by the update-version layout; the lookup only searches this
      // root, so the shared name does not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after every child
      // was found.
      return new FooterLoadMoreBinding((RelativeLayout) rootView, loadMoreEndTv, loadMoreFailTv,
          loadMoreLl, loadingTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
