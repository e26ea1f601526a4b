/*
 * Binds the item_postchatting_apply_tool_left layout, whose root is a RelativeLayout, to two typed
 * child views. Both inflate methods end in bind, which looks up content_layout_apply and then
 * tv_chatcontent_apply, stops at the first one missing and throws a NullPointerException naming
 * it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemPostchattingApplyToolLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayoutApply;

  @NonNull
  public final TextView tvChatcontentApply;

  private ItemPostchattingApplyToolLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayoutApply, @NonNull TextView tvChatcontentApply) {
    this.rootView = rootView;
    this.contentLayoutApply = contentLayoutApply;
    this.tvChatcontentApply = tvChatcontentApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostchattingApplyToolLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostchattingApplyToolLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params; addView attaches afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_postchatting_apply_tool_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostchattingApplyToolLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If content_layout_apply is found but tv_chatcontent_apply is not, id still holds
    // tv_chatcontent_apply when the break fires, so the message names that second view.
    missingId: {
      id = R.id.content_layout_apply;
      LinearLayout contentLayoutApply = rootView.findViewById(id);
      if (contentLayoutApply == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent_apply;
      TextView tvChatcontentApply = rootView.findViewById(id);
      if (tvChatcontentApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemPostchattingApplyToolLeftBinding((RelativeLayout) rootView, contentLayoutApply,
          tvChatcontentApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
