/*
 * Binds the item_post_chatting_msg_reask_right layout into one object with a final field per view.
 * The layout has a LinearLayout root with two nested containers, two images and three text views.
 * inflate creates the tree and calls bind. bind looks up seven ids in order and stops at the first
 * one it cannot find, reporting it by resource name. Otherwise it constructs the binding from the
 * root and all seven views.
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

public final class ItemPostChattingMsgReaskRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentOutLl;

  /**
   * The type is TextView, not ImageView. bind assigns the lookup result to a TextView, so a view
   * of another type under iv_userhead makes that assignment throw ClassCastException.
   */
  @NonNull
  public final TextView ivUserhead;

  @NonNull
  public final ImageView reaskImage1;

  @NonNull
  public final ImageView reaskImage2;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSendtime;

  private ItemPostChattingMsgReaskRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentOutLl,
      @NonNull TextView ivUserhead, @NonNull ImageView reaskImage1, @NonNull ImageView reaskImage2,
      @NonNull TextView tvChatcontent, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentOutLl = contentOutLl;
    this.ivUserhead = ivUserhead;
    this.reaskImage1 = reaskImage1;
    this.reaskImage2 = reaskImage2;
    this.tvChatcontent = tvChatcontent;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostChattingMsgReaskRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChattingMsgReaskRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_chatting_msg_reask_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostChattingMsgReaskRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Suppose content_layout and content_out_ll are present but iv_userhead is not. Then id equals
    // R.id.iv_userhead at the break, the four remaining ids are skipped, and the exception message
    // ends with the name getResourceName returns for that id.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_out_ll;
      LinearLayout contentOutLl = rootView.findViewById(id);
      if (contentOutLl == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      TextView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.reask_image1;
      ImageView reaskImage1 = rootView.findViewById(id);
      if (reaskImage1 == null) {
        break missingId;
      }

      id = R.id.reask_image2;
      ImageView reaskImage2 = rootView.findViewById(id);
      if (reaskImage2 == null) {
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

      return new ItemPostChattingMsgReaskRightBinding((LinearLayout) rootView, contentLayout,
          contentOutLl, ivUserhead, reaskImage1, reaskImage2, tvChatcontent, tvSendtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
