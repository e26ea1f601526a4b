/*
 * Wraps the dialog_main_send layout in an object whose final fields point at its views, so callers
 * reach them without doing their own lookups. Both inflate methods end in bind, and bind can also
 * be called on a root the caller inflated. bind finds six views by id under a LinearLayout root.
 * It throws a NullPointerException naming the first one it cannot find, so a built instance never
 * holds a null view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogMainSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ivCloseL;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final TextView sayHelloTag;

  private DialogMainSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivCloseL, @NonNull LinearLayout llApply, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llTheme, @NonNull TextView sayHelloTag) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseL = ivCloseL;
    this.llApply = llApply;
    this.llPost = llPost;
    this.llTheme = llTheme;
    this.sayHelloTag = sayHelloTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout attributes become
    // LayoutParams for that parent, while inflate still returns the layout root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_main_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it at the first missing
    // view; lookups run in the listed order, iv_close first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_closeL;
      RelativeLayout ivCloseL = rootView.findViewById(id);
      if (ivCloseL == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.sayHelloTag;
      TextView sayHelloTag = rootView.findViewById(id);
      if (sayHelloTag == null) {
        break missingId;
      }

      return new DialogMainSendBinding((LinearLayout) rootView, ivClose, ivCloseL, llApply, llPost,
          llTheme, sayHelloTag);
    }
    // getResourceName turns the int id into its resource name, so a missing ll_post is reported by
    // name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
