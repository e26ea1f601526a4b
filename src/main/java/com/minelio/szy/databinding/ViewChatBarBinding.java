/*
 * Binds the view_chat_bar layout, a RelativeLayout root, to typed references for a message input
 * field, several icon buttons, an emoji layout and a group of option rows. The inflate overloads
 * create the layout detached, attach it only when asked, and pass the root to bind. bind runs
 * fifteen child lookups in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it builds a holder of final references.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BiaoqingLayout;

public final class ViewChatBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addSelectLayout;

  @NonNull
  public final BiaoqingLayout biaoqingLayout;

  /**
   * Refers to the same object as the root: bind assigns it from rootView instead of looking it up,
   * so it has no ID check of its own.
   */
  @NonNull
  public final RelativeLayout chatBarView;

  @NonNull
  public final ImageView chattingAddBiaoqing;

  @NonNull
  public final ImageView chattingAddBtn;

  @NonNull
  public final ImageView chattingKeyboardBtn;

  @NonNull
  public final ImageView chattingSendBtn;

  @NonNull
  public final ImageView chattingVoiceBtn;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final RelativeLayout llAnniu;

  @NonNull
  public final LinearLayout myCollectionLayout;

  @NonNull
  public final LinearLayout myVedioLayout;

  @NonNull
  public final LinearLayout myWorkLayout;

  @NonNull
  public final LinearLayout recordVedioLayout;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final TextView teacherReviewButton;

  /**
   * Only bind calls this, after every lookup has passed its null check, so each argument is
   * non-null or is the root itself.
   */
  private ViewChatBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addSelectLayout, @NonNull BiaoqingLayout biaoqingLayout,
      @NonNull RelativeLayout chatBarView, @NonNull ImageView chattingAddBiaoqing,
      @NonNull ImageView chattingAddBtn, @NonNull ImageView chattingKeyboardBtn,
      @NonNull ImageView chattingSendBtn, @NonNull ImageView chattingVoiceBtn,
      @NonNull EditText etSendmessage, @NonNull RelativeLayout llAnniu,
      @NonNull LinearLayout myCollectionLayout, @NonNull LinearLayout myVedioLayout,
      @NonNull LinearLayout myWorkLayout, @NonNull LinearLayout recordVedioLayout,
      @NonNull RelativeLayout sendLayout, @NonNull TextView teacherReviewButton) {
    this.rootView = rootView;
    this.addSelectLayout = addSelectLayout;
    this.biaoqingLayout = biaoqingLayout;
    this.chatBarView = chatBarView;
    this.chattingAddBiaoqing = chattingAddBiaoqing;
    this.chattingAddBtn = chattingAddBtn;
    this.chattingKeyboardBtn = chattingKeyboardBtn;
    this.chattingSendBtn = chattingSendBtn;
    this.chattingVoiceBtn = chattingVoiceBtn;
    this.etSendmessage = etSendmessage;
    this.llAnniu = llAnniu;
    this.myCollectionLayout = myCollectionLayout;
    this.myVedioLayout = myVedioLayout;
    this.myWorkLayout = myWorkLayout;
    this.recordVedioLayout = recordVedioLayout;
    this.sendLayout = sendLayout;
    this.teacherReviewButton = teacherReviewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container, and the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false yields LayoutParams that match
    // the parent's type without adding the view; the addView call below performs the attach only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatBarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found; for example, a layout lacking chatting_voice_btn passes the first six checks and
    // then fails with that ID.
    int id;
    missingId: {
      id = R.id.add_select_layout;
      LinearLayout addSelectLayout = rootView.findViewById(id);
      if (addSelectLayout == null) {
        break missingId;
      }

      id = R.id.biaoqing_layout;
      BiaoqingLayout biaoqingLayout = rootView.findViewById(id);
      if (biaoqingLayout == null) {
        break missingId;
      }

      // The root doubles as chatBarView; this cast throws ClassCastException if the root is not a
      // RelativeLayout, before any later lookup runs.
      RelativeLayout chatBarView = (RelativeLayout) rootView;

      id = R.id.chatting_add_biaoqing;
      ImageView chattingAddBiaoqing = rootView.findViewById(id);
      if (chattingAddBiaoqing == null) {
        break missingId;
      }

      id = R.id.chatting_add_btn;
      ImageView chattingAddBtn = rootView.findViewById(id);
      if (chattingAddBtn == null) {
        break missingId;
      }

      id = R.id.chatting_keyboard_btn;
      ImageView chattingKeyboardBtn = rootView.findViewById(id);
      if (chattingKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.chatting_send_btn;
      ImageView chattingSendBtn = rootView.findViewById(id);
      if (chattingSendBtn == null) {
        break missingId;
      }

      id = R.id.chatting_voice_btn;
      ImageView chattingVoiceBtn = rootView.findViewById(id);
      if (chattingVoiceBtn == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.ll_anniu;
      RelativeLayout llAnniu = rootView.findViewById(id);
      if (llAnniu == null) {
        break missingId;
      }

      id = R.id.my_collection_layout;
      LinearLayout myCollectionLayout = rootView.findViewById(id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.my_vedio_layout;
      LinearLayout myVedioLayout = rootView.findViewById(id);
      if (myVedioLayout == null) {
        break missingId;
      }

      id = R.id.my_work_layout;
      LinearLayout myWorkLayout = rootView.findViewById(id);
      if (myWorkLayout == null) {
        break missingId;
      }

      id = R.id.record_vedio_layout;
      LinearLayout recordVedioLayout = rootView.findViewById(id);
      if (recordVedioLayout == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.teacher_review_button;
      TextView teacherReviewButton = rootView.findViewById(id);
      if (teacherReviewButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and chatBarView return one and the
      // same object.
      return new ViewChatBarBinding((RelativeLayout) rootView, addSelectLayout, biaoqingLayout,
          chatBarView, chattingAddBiaoqing, chattingAddBtn, chattingKeyboardBtn, chattingSendBtn,
          chattingVoiceBtn, etSendmessage, llAnniu, myCollectionLayout, myVedioLayout, myWorkLayout,
          recordVedioLayout, sendLayout, teacherReviewButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified resource name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
