/*
 * Holds typed references to the fragment_live layout: a LinearLayout root that contains a
 * TitleView, an MsbWebView, a FrameLayout and a SmartRefreshLayout. Callers get an instance
 * through inflate, or through bind on an existing view. bind checks the four ids in a fixed order,
 * stops at the first one missing and reports it by resource name in a NullPointerException. The
 * private constructor sets every field once, and the fields are final, so a binding cannot later
 * point at other views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MsbWebView;
import com.minelio.szy.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView liveTitleView;

  @NonNull
  public final MsbWebView refreshWebView;

  @NonNull
  public final FrameLayout videoHiddenLayout;

  @NonNull
  public final SmartRefreshLayout webviewLayout;

  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView liveTitleView, @NonNull MsbWebView refreshWebView,
      @NonNull FrameLayout videoHiddenLayout, @NonNull SmartRefreshLayout webviewLayout) {
    this.rootView = rootView;
    this.liveTitleView = liveTitleView;
    this.refreshWebView = refreshWebView;
    this.videoHiddenLayout = videoHiddenLayout;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception, with
    // id still holding the id that failed. For example, if refresh_web_view is absent, id stays
    // R.id.refresh_web_view and the message names it, even when later views are also missing.
    missingId: {
      id = R.id.live_title_view;
      TitleView liveTitleView = rootView.findViewById(id);
      if (liveTitleView == null) {
        break missingId;
      }

      id = R.id.refresh_web_view;
      MsbWebView refreshWebView = rootView.findViewById(id);
      if (refreshWebView == null) {
        break missingId;
      }

      id = R.id.video_hidden_layout;
      FrameLayout videoHiddenLayout = rootView.findViewById(id);
      if (videoHiddenLayout == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      SmartRefreshLayout webviewLayout = rootView.findViewById(id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast to LinearLayout, so
      // a different root type throws ClassCastException.
      return new FragmentLiveBinding((LinearLayout) rootView, liveTitleView, refreshWebView,
          videoHiddenLayout, webviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
