/*
 * Caches the seven child views of the item_grid_video layout under a LinearLayout root, including
 * a SpanTextView and a ShapeableImageView. This lets an item's username, icon, play count, text,
 * time and cover image be set without repeated lookups. Both inflate overloads end in bind, which
 * searches the tree once per id in a fixed order. It then either builds the binding or throws,
 * naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;
import com.minelio.szy.widget.textview.SpanTextView;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemUsername;

  @NonNull
  public final LinearLayout itemVideoBottomLl;

  @NonNull
  public final ImageView ivUsericon;

  @NonNull
  public final TextView tvPlaytimes;

  @NonNull
  public final SpanTextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeableImageView videoIv;

  private ItemGridVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemUsername,
      @NonNull LinearLayout itemVideoBottomLl, @NonNull ImageView ivUsericon,
      @NonNull TextView tvPlaytimes, @NonNull SpanTextView tvText, @NonNull TextView tvTime,
      @NonNull ShapeableImageView videoIv) {
    this.rootView = rootView;
    this.itemUsername = itemUsername;
    this.itemVideoBottomLl = itemVideoBottomLl;
    this.ivUsericon = ivUsericon;
    this.tvPlaytimes = tvPlaytimes;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout root itself, with layout
    // params sized for parent. The addView call below performs the attach, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Suppose item_username and item_video_bottom_ll are found but iv_usericon is not. The break
    // skips the remaining four lookups, and id still equals iv_usericon, which the message below
    // reports.
    missingId: {
      id = R.id.item_username;
      TextView itemUsername = rootView.findViewById(id);
      if (itemUsername == null) {
        break missingId;
      }

      id = R.id.item_video_bottom_ll;
      LinearLayout itemVideoBottomLl = rootView.findViewById(id);
      if (itemVideoBottomLl == null) {
        break missingId;
      }

      id = R.id.iv_usericon;
      ImageView ivUsericon = rootView.findViewById(id);
      if (ivUsericon == null) {
        break missingId;
      }

      id = R.id.tv_playtimes;
      TextView tvPlaytimes = rootView.findViewById(id);
      if (tvPlaytimes == null) {
        break missingId;
      }

      id = R.id.tv_text;
      SpanTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ShapeableImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      return new ItemGridVideoBinding((LinearLayout) rootView, itemUsername, itemVideoBottomLl,
          ivUsericon, tvPlaytimes, tvText, tvTime, videoIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
