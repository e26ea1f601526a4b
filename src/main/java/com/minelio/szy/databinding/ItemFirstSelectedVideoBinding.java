/*
 * Holds typed references to the views of the item_first_selected_video layout: two image views and
 * five text views under a LinearLayout root. The inflate overloads build the tree and delegate to
 * bind, which looks up all seven children by ID and passes them to the private constructor. bind
 * also serves callers that inflated the layout themselves.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemFirstSelectedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstpageAdsVideoItemCenter;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlaytimes;

  @NonNull
  public final TextView tvTime;

  private ItemFirstSelectedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstpageAdsVideoItemCenter, @NonNull ImageView ivItem,
      @NonNull TextView tvDesp, @NonNull TextView tvDuration, @NonNull TextView tvNickname,
      @NonNull TextView tvPlaytimes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFirstpageAdsVideoItemCenter = ivFirstpageAdsVideoItemCenter;
    this.ivItem = ivItem;
    this.tvDesp = tvDesp;
    this.tvDuration = tvDuration;
    this.tvNickname = tvNickname;
    this.tvPlaytimes = tvPlaytimes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstSelectedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes only layout parameters; the
    // optional addView below is the single place the root gets attached.
    View root = inflater.inflate(R.layout.item_first_selected_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstSelectedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, and a null result breaks to the code after
    // the block, so only the first absent view is reported even if later ones are also absent.
    missingId: {
      id = R.id.iv_firstpage_ads_video_item_center;
      ImageView ivFirstpageAdsVideoItemCenter = rootView.findViewById(id);
      if (ivFirstpageAdsVideoItemCenter == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_playtimes;
      TextView tvPlaytimes = rootView.findViewById(id);
      if (tvPlaytimes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast makes bind reject any other root type with ClassCastException, after
      // all seven lookups have succeeded.
      return new ItemFirstSelectedVideoBinding((LinearLayout) rootView,
          ivFirstpageAdsVideoItemCenter, ivItem, tvDesp, tvDuration, tvNickname, tvPlaytimes,
          tvTime);
    }
    // For example, if tv_duration is the first view not found, id equals R.id.tv_duration here,
    // and getResourceName turns it into the readable name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
