/*
 * Binds the item_post_chatting_msg_work_paint_left layout, a LinearLayout root holding a
 * FrameLayout container, a play icon image and a second image. inflate builds the tree and hands
 * it to bind. bind looks up the three ids in order and either returns the binding or throws naming
 * the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemPostChattingMsgWorkPaintLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final FrameLayout llPaintReplayVideo;

  @NonNull
  public final ImageView paintReplayVideo;

  private ItemPostChattingMsgWorkPaintLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull FrameLayout llPaintReplayVideo,
      @NonNull ImageView paintReplayVideo) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.llPaintReplayVideo = llPaintReplayVideo;
    this.paintReplayVideo = paintReplayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostChattingMsgWorkPaintLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChattingMsgWorkPaintLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_chatting_msg_work_paint_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostChattingMsgWorkPaintLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_paint_replay_video;
      // This lookup is typed as FrameLayout although the field name begins with ll. The type
      // declared here must match the view class in the layout, or the implicit cast on assignment
      // throws ClassCastException.
      FrameLayout llPaintReplayVideo = rootView.findViewById(id);
      if (llPaintReplayVideo == null) {
        break missingId;
      }

      id = R.id.paint_replay_video;
      ImageView paintReplayVideo = rootView.findViewById(id);
      if (paintReplayVideo == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null, so each public field
      // holds a view. The root cast requires the layout's root to be a LinearLayout.
      return new ItemPostChattingMsgWorkPaintLeftBinding((LinearLayout) rootView, ivPlayIcon,
          llPaintReplayVideo, paintReplayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
