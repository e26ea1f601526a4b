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

public final class DialogDeletePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field set by bind, this is never null once the constructor runs, because bind
   * checks each lookup first.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvGet;

  private DialogDeletePostBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnCancel, @NonNull LinearLayout llBtn, @NonNull LinearLayout llIv,
      @NonNull TextView tvDesc, @NonNull TextView tvDesp, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.llBtn = llBtn;
    this.llIv = llIv;
    this.tvDesc = tvDesc;
    this.tvDesp = tvDesp;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; adding to it happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePostBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups go btn_call, btn_cancel, ll_btn, ll_iv, tv_desc, tv_desp, tv_get. The first null
    // ends the block with id holding that view's id.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = rootView.findViewById(id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      // Here the root is cast only after all seven lookups pass. A missing child is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new DialogDeletePostBinding((LinearLayout) rootView, btnCall, btnCancel, llBtn, llIv,
          tvDesc, tvDesp, tvGet);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
