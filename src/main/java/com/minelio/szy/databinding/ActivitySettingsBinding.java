/*
 * Wraps the inflated settings screen layout, which has a ScrollView root, and exposes its eleven
 * identified child views as final fields so callers can reach them without their own lookups.
 * Callers get an instance from one of the inflate overloads, which inflate the layout and pass the
 * result to bind, or they call bind directly on a view that is already inflated. bind looks up
 * every child by id in a fixed order and either returns a fully populated binding or throws, so no
 * field is ever null after construction.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MKeyValueView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivNextCache;

  @NonNull
  public final MKeyValueView rlAboutMe;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final MKeyValueView rlMessageSetting;

  @NonNull
  public final MKeyValueView rlMobile;

  @NonNull
  public final MKeyValueView rlPrivpolicy;

  @NonNull
  public final MKeyValueView rlServices;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final MKeyValueView videoDownloadKv;

  @NonNull
  public final MKeyValueView videoDraftKv;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to build an
   * instance.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivNextCache,
      @NonNull MKeyValueView rlAboutMe, @NonNull RelativeLayout rlCache,
      @NonNull MKeyValueView rlMessageSetting, @NonNull MKeyValueView rlMobile,
      @NonNull MKeyValueView rlPrivpolicy, @NonNull MKeyValueView rlServices,
      @NonNull TextView tvCache, @NonNull TextView tvExit, @NonNull MKeyValueView videoDownloadKv,
      @NonNull MKeyValueView videoDraftKv) {
    this.rootView = rootView;
    this.ivNextCache = ivNextCache;
    this.rlAboutMe = rlAboutMe;
    this.rlCache = rlCache;
    this.rlMessageSetting = rlMessageSetting;
    this.rlMobile = rlMobile;
    this.rlPrivpolicy = rlPrivpolicy;
    this.rlServices = rlServices;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.videoDownloadKv = videoDownloadKv;
    this.videoDraftKv = videoDraftKv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means inflate returns the layout root
    // itself, while a given parent still supplies layout params; attachToParent true therefore
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control breaks out of the
    // block it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the first missing id ends the search, so later views are not checked.
    missingId: {
      id = R.id.iv_next_cache;
      ImageView ivNextCache = rootView.findViewById(id);
      if (ivNextCache == null) {
        break missingId;
      }

      id = R.id.rl_about_me;
      MKeyValueView rlAboutMe = rootView.findViewById(id);
      if (rlAboutMe == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_message_setting;
      MKeyValueView rlMessageSetting = rootView.findViewById(id);
      if (rlMessageSetting == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      MKeyValueView rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_privpolicy;
      MKeyValueView rlPrivpolicy = rootView.findViewById(id);
      if (rlPrivpolicy == null) {
        break missingId;
      }

      id = R.id.rl_services;
      MKeyValueView rlServices = rootView.findViewById(id);
      if (rlServices == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.video_download_kv;
      MKeyValueView videoDownloadKv = rootView.findViewById(id);
      if (videoDownloadKv == null) {
        break missingId;
      }

      id = R.id.video_draft_kv;
      MKeyValueView videoDraftKv = rootView.findViewById(id);
      if (videoDraftKv == null) {
        break missingId;
      }

      // The cast assumes the bound view is the ScrollView root of this layout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivitySettingsBinding((ScrollView) rootView, ivNextCache, rlAboutMe, rlCache,
          rlMessageSetting, rlMobile, rlPrivpolicy, rlServices, tvCache, tvExit, videoDownloadKv,
          videoDraftKv);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if
    // rl_about_me were absent, id still holds R.id.rl_about_me and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
