/*
 * Binds the activity_user_info layout, whose views are inflated straight into a caller-supplied
 * parent, so the parent itself serves as the root. There is no parent-free inflate overload. bind
 * looks up a FrameLayout and the app's TitleView and throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.TitleView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind; inflate passes the parent here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TitleView titleView;

  private ActivityUserInfoBinding(@NonNull View rootView, @NonNull FrameLayout contentFl,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the NonNull annotation, so a null parent fails here with the message
    // parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, because attachToRoot
    // defaults to true when a root is given.
    inflater.inflate(R.layout.activity_user_info, parent);
    // Binds against the parent, since the inflated views now live inside it. Other children
    // already in parent are searched too, so an id they share could match first.
    return bind(parent);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any view type is accepted as long as both ids are found
      // beneath it.
      return new ActivityUserInfoBinding(rootView, contentFl, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
