/*
 * Binds the fragment_download_video layout, a RelativeLayout root holding a ListView, a
 * LinearLayout and three TextViews, and hands them to callers as final fields. Inflation goes
 * through bind, which checks the five ids in order and throws a NullPointerException naming the
 * first one not found, so the binding never holds a null child.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class FragmentDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteHandler;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llHandler;

  @NonNull
  public final TextView selectHandler;

  @NonNull
  public final ListView videolist;

  /**
   * The constructor is private; instances come only from bind, which makes sure every argument was
   * found.
   */
  private FragmentDownloadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteHandler, @NonNull TextView emptyView, @NonNull LinearLayout llHandler,
      @NonNull TextView selectHandler, @NonNull ListView videolist) {
    this.rootView = rootView;
    this.deleteHandler = deleteHandler;
    this.emptyView = emptyView;
    this.llHandler = llHandler;
    this.selectHandler = selectHandler;
    this.videolist = videolist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path below can report which id was missing.
    int id;
    missingId: {
      id = R.id.delete_handler;
      TextView deleteHandler = (TextView) rootView.findViewById(id);
      if (deleteHandler == null) {
        break missingId;
      }

      // Example: with delete_handler present but empty_view missing, the block breaks here and the
      // message names empty_view; ll_handler, select_handler and videolist are never searched.
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_handler;
      LinearLayout llHandler = (LinearLayout) rootView.findViewById(id);
      if (llHandler == null) {
        break missingId;
      }

      id = R.id.select_handler;
      TextView selectHandler = (TextView) rootView.findViewById(id);
      if (selectHandler == null) {
        break missingId;
      }

      id = R.id.videolist;
      ListView videolist = (ListView) rootView.findViewById(id);
      if (videolist == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all children resolve, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new FragmentDownloadVideoBinding((RelativeLayout) rootView, deleteHandler, emptyView,
          llHandler, selectHandler, videolist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
