/*
 * Binds the item_post_chatting_msg_audio_left layout, a LinearLayout root holding a content
 * container, three images and two text views, so callers reach these six views through fields.
 * inflate builds the tree and routes it through bind. bind resolves the ids in declaration order
 * and either returns a fully populated binding or throws for the first missing id. Every field is
 * final and is checked non-null before construction, so code holding an instance needs no null
 * checks on these views.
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

public final class ItemPostChattingMsgAudioLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCgx;

  @NonNull
  public final ImageView ivChatcontent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTime;

  private ItemPostChattingMsgAudioLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivCgx,
      @NonNull ImageView ivChatcontent, @NonNull ImageView ivLoading, @NonNull TextView tvSendtime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCgx = ivCgx;
    this.ivChatcontent = ivChatcontent;
    this.ivLoading = ivLoading;
    this.tvSendtime = tvSendtime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostChattingMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChattingMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_chatting_msg_audio_left, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. When attachToParent is true the parent argument
      // must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostChattingMsgAudioLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findViewById matches the root itself when its id equals the one sought, and otherwise
    // searches its descendants. The first lookup that returns null ends the block.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cgx;
      ImageView ivCgx = rootView.findViewById(id);
      if (ivCgx == null) {
        break missingId;
      }

      id = R.id.iv_chatcontent;
      ImageView ivChatcontent = rootView.findViewById(id);
      if (ivChatcontent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = rootView.findViewById(id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new ItemPostChattingMsgAudioLeftBinding((LinearLayout) rootView, contentLayout, ivCgx,
          ivChatcontent, ivLoading, tvSendtime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
