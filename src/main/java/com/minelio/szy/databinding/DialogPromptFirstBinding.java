/*
 * Binds the dialog_prompt_first layout: a LinearLayout root with three TextViews, btn_ok,
 * tv_content and tv_desp. inflate creates the tree and calls bind. bind returns an instance only
 * when all three are present, and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogPromptFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesp;

  private DialogPromptFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvContent, @NonNull TextView tvDesp) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvDesp = tvDesp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes make no LayoutParams here, so
    // the container it is later added to sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptFirstBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with both tv_content and tv_desp absent, only tv_content is
    // reported, since the first failure breaks out.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DialogPromptFirstBinding((LinearLayout) rootView, btnOk, tvContent, tvDesp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
