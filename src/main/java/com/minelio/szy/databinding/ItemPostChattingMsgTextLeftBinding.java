/*
 * Binds the item_post_chatting_msg_text_left layout, a LinearLayout root holding a content
 * container, a loading image and two text views. inflate builds the tree, optionally attaches it
 * and passes it to bind. bind resolves the four views in order and throws a NullPointerException
 * naming the first missing one, so an instance is created only when all four exist.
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

public final class ItemPostChattingMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSendtime;

  private ItemPostChattingMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivLoading,
      @NonNull TextView tvChatcontent, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLoading = ivLoading;
    this.tvChatcontent = tvChatcontent;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostChattingMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChattingMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_chatting_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostChattingMsgTextLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // already naming the view that failed, so no separate throw is needed per view. The block ends
    // in a return, so control reaches the error path only through a break.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = rootView.findViewById(id);
      if (tvSendtime == null) {
        break missingId;
      }

      return new ItemPostChattingMsgTextLeftBinding((LinearLayout) rootView, contentLayout,
          ivLoading, tvChatcontent, tvSendtime);
    }
    // getResourceName turns the int id into a readable package:type/entry string taken from the
    // view's resources. If the chat text view is absent, for example, the message ends in
    // :id/tv_chatcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
