/*
 * Binds the dialog_announcement layout: a LinearLayout root with a title text, a content text and
 * image, a plain View, a LinearLayout, and left and right text views. bind casts the root for the
 * field named LinearLayout, then finds seven children by id in order and throws with the first
 * missing id's resource name. Only when all seven succeed does it build the binding.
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

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child: bind assigns the cast root view, so this and getRoot are
   * the same object.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  /**
   * Declared as plain View, so any view class under confirm_btn_line satisfies the lookup.
   */
  @NonNull
  public final View confirmBtnLine;

  @NonNull
  public final LinearLayout confirmBtnLl;

  @NonNull
  public final ImageView confirmContentIv;

  @NonNull
  public final TextView confirmContentTv;

  @NonNull
  public final TextView confirmLeftBtn;

  @NonNull
  public final TextView confirmRightBtn;

  @NonNull
  public final TextView confirmTitleTv;

  private DialogAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull View confirmBtnLine,
      @NonNull LinearLayout confirmBtnLl, @NonNull ImageView confirmContentIv,
      @NonNull TextView confirmContentTv, @NonNull TextView confirmLeftBtn,
      @NonNull TextView confirmRightBtn, @NonNull TextView confirmTitleTv) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.confirmBtnLine = confirmBtnLine;
    this.confirmBtnLl = confirmBtnLl;
    this.confirmContentIv = confirmContentIv;
    this.confirmContentTv = confirmContentTv;
    this.confirmLeftBtn = confirmLeftBtn;
    this.confirmRightBtn = confirmRightBtn;
    this.confirmTitleTv = confirmTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching is done by addView
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before id is first assigned. That is allowed because no break precedes the first
      // assignment, so id is always set when the code after the block reads it.
      LinearLayout LinearLayout = (LinearLayout) rootView;

      id = R.id.confirm_btn_line;
      View confirmBtnLine = rootView.findViewById(id);
      if (confirmBtnLine == null) {
        break missingId;
      }

      id = R.id.confirm_btn_ll;
      LinearLayout confirmBtnLl = rootView.findViewById(id);
      if (confirmBtnLl == null) {
        break missingId;
      }

      id = R.id.confirm_content_iv;
      ImageView confirmContentIv = rootView.findViewById(id);
      if (confirmContentIv == null) {
        break missingId;
      }

      id = R.id.confirm_content_tv;
      TextView confirmContentTv = rootView.findViewById(id);
      if (confirmContentTv == null) {
        break missingId;
      }

      id = R.id.confirm_left_btn;
      TextView confirmLeftBtn = rootView.findViewById(id);
      if (confirmLeftBtn == null) {
        break missingId;
      }

      // Both buttons are typed TextView; if confirm_right_btn is missing while the others exist,
      // the break here reports it and confirm_title_tv is never searched.
      id = R.id.confirm_right_btn;
      TextView confirmRightBtn = rootView.findViewById(id);
      if (confirmRightBtn == null) {
        break missingId;
      }

      id = R.id.confirm_title_tv;
      TextView confirmTitleTv = rootView.findViewById(id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      return new DialogAnnouncementBinding((LinearLayout) rootView, LinearLayout, confirmBtnLine,
          confirmBtnLl, confirmContentIv, confirmContentTv, confirmLeftBtn, confirmRightBtn,
          confirmTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
