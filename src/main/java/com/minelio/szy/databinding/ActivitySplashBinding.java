/*
 * Binds the splash screen layout, rooted at a RelativeLayout, to five child view fields, four
 * ImageViews and a LinearLayout, all filled in by bind. inflate creates the layout and hands its
 * root to bind; bind checks each id in order and throws on the first one it cannot find, so a
 * returned instance always has every field set.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView bottomIv2;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final LinearLayout splashBottomLl;

  /**
   * Declared as an ImageView, so callers must treat it as an image, not as a TextView.
   */
  @NonNull
  public final ImageView tvJump;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIv,
      @NonNull ImageView bottomIv2, @NonNull ImageView ivAdv,
      @NonNull LinearLayout splashBottomLl, @NonNull ImageView tvJump) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.bottomIv2 = bottomIv2;
    this.ivAdv = ivAdv;
    this.splashBottomLl = splashBottomLl;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from here to the throw below with id still set to the missing view's
    // id, so the error names that view.
    missingId: {
      id = R.id.bottom_iv;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bottom_iv_2;
      ImageView bottomIv2 = rootView.findViewById(id);
      if (bottomIv2 == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.splash_bottom_ll;
      LinearLayout splashBottomLl = rootView.findViewById(id);
      if (splashBottomLl == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      ImageView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the RelativeLayout root of this layout.
      return new ActivitySplashBinding((RelativeLayout) rootView, bottomIv, bottomIv2, ivAdv,
          splashBottomLl, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
