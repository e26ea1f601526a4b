/*
 * Binds the view_ebook layout, a RelativeLayout root, to typed references for a cover image, name
 * and state labels, a download-state icon, a custom download progress bar, a ProgressBar, a
 * FrameLayout and two plain Views. inflate creates the layout detached and attaches it only when
 * asked. bind resolves nine children in order and builds the holder, or throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.EBookDownloadProgressBar;

public final class ViewEbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so a view of any class at alpht_view satisfies the lookup.
   */
  @NonNull
  public final View alphtView;

  @NonNull
  public final View bookBottomLine;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView downloadState;

  /**
   * Typed as EBookDownloadProgressBar; a view of another class at the downloading ID fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final EBookDownloadProgressBar downloading;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView stateText;

  /**
   * Called only from bind once all nine lookups are non-null.
   */
  private ViewEbookBinding(@NonNull RelativeLayout rootView, @NonNull View alphtView,
      @NonNull View bookBottomLine, @NonNull ImageView bookCover, @NonNull TextView bookName,
      @NonNull ImageView downloadState, @NonNull EBookDownloadProgressBar downloading,
      @NonNull FrameLayout flProgress, @NonNull ProgressBar progress, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.alphtView = alphtView;
    this.bookBottomLine = bookBottomLine;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.downloadState = downloadState;
    this.downloading = downloading;
    this.flProgress = flProgress;
    this.progress = progress;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the RelativeLayout root even when a parent is given;
    // addView attaches it on request.
    View root = inflater.inflate(R.layout.view_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEbookBinding bind(@NonNull View rootView) {
    // Lookup order matters only for error reporting: the lookups stop at the first null, so with
    // both progress and state_text absent the message names progress.
    int id;
    missingId: {
      id = R.id.alpht_view;
      View alphtView = rootView.findViewById(id);
      if (alphtView == null) {
        break missingId;
      }

      id = R.id.book_bottom_line;
      View bookBottomLine = rootView.findViewById(id);
      if (bookBottomLine == null) {
        break missingId;
      }

      id = R.id.book_cover;
      ImageView bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.download_state;
      ImageView downloadState = rootView.findViewById(id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.downloading;
      EBookDownloadProgressBar downloading = rootView.findViewById(id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a root of another type fails only after every
      // child has been found.
      return new ViewEbookBinding((RelativeLayout) rootView, alphtView, bookBottomLine, bookCover,
          bookName, downloadState, downloading, flProgress, progress, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
