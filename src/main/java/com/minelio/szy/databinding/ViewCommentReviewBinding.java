/*
 * Binds the view_comment_review layout, a RelativeLayout root, to typed references for a comment
 * input view, an emoji layout, a send control and several ImageView and TextView pairs. inflate
 * creates the layout detached and optionally attaches it. bind then resolves thirteen required
 * children in declaration order and builds the holder, and the first absent ID ends the call with
 * a NullPointerException that names it.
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
import com.minelio.szy.widget.BiaoqingLayout;
import com.minelio.szy.widget.CommentInputView;

public final class ViewCommentReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentCollectIv;

  @NonNull
  public final TextView commentCollectTv;

  @NonNull
  public final LinearLayout commentControlL;

  @NonNull
  public final ImageView commentCountIv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final CommentInputView commentEt;

  @NonNull
  public final ImageView commentLoveIv;

  @NonNull
  public final TextView commentLoveTv;

  @NonNull
  public final RelativeLayout commentRightL;

  @NonNull
  public final TextView commentSendTx;

  @NonNull
  public final LinearLayout commentSnedL;

  @NonNull
  public final BiaoqingLayout emojiL;

  @NonNull
  public final RelativeLayout topL;

  /**
   * Only bind calls this, and only after all thirteen lookups have succeeded, so no argument is
   * null here.
   */
  private ViewCommentReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentCollectIv, @NonNull TextView commentCollectTv,
      @NonNull LinearLayout commentControlL, @NonNull ImageView commentCountIv,
      @NonNull TextView commentCountTv, @NonNull CommentInputView commentEt,
      @NonNull ImageView commentLoveIv, @NonNull TextView commentLoveTv,
      @NonNull RelativeLayout commentRightL, @NonNull TextView commentSendTx,
      @NonNull LinearLayout commentSnedL, @NonNull BiaoqingLayout emojiL,
      @NonNull RelativeLayout topL) {
    this.rootView = rootView;
    this.commentCollectIv = commentCollectIv;
    this.commentCollectTv = commentCollectTv;
    this.commentControlL = commentControlL;
    this.commentCountIv = commentCountIv;
    this.commentCountTv = commentCountTv;
    this.commentEt = commentEt;
    this.commentLoveIv = commentLoveIv;
    this.commentLoveTv = commentLoveTv;
    this.commentRightL = commentRightL;
    this.commentSendTx = commentSendTx;
    this.commentSnedL = commentSnedL;
    this.emojiL = emojiL;
    this.topL = topL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // left to the addView call so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_comment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentReviewBinding bind(@NonNull View rootView) {
    // Each step stores the next ID in id before searching, so the shared throw after the block
    // reports the ID whose lookup returned null; for example, if only emojiL is missing, the first
    // eleven lookups succeed and the message names emojiL.
    int id;
    missingId: {
      id = R.id.commentCollectIv;
      ImageView commentCollectIv = rootView.findViewById(id);
      if (commentCollectIv == null) {
        break missingId;
      }

      id = R.id.commentCollectTv;
      TextView commentCollectTv = rootView.findViewById(id);
      if (commentCollectTv == null) {
        break missingId;
      }

      id = R.id.commentControlL;
      LinearLayout commentControlL = rootView.findViewById(id);
      if (commentControlL == null) {
        break missingId;
      }

      id = R.id.commentCountIv;
      ImageView commentCountIv = rootView.findViewById(id);
      if (commentCountIv == null) {
        break missingId;
      }

      id = R.id.commentCountTv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      // findViewById's generic result is cast to CommentInputView on assignment, so a view of
      // another class at this ID fails with ClassCastException.
      id = R.id.commentEt;
      CommentInputView commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentLoveIv;
      ImageView commentLoveIv = rootView.findViewById(id);
      if (commentLoveIv == null) {
        break missingId;
      }

      id = R.id.commentLoveTv;
      TextView commentLoveTv = rootView.findViewById(id);
      if (commentLoveTv == null) {
        break missingId;
      }

      id = R.id.commentRightL;
      RelativeLayout commentRightL = rootView.findViewById(id);
      if (commentRightL == null) {
        break missingId;
      }

      id = R.id.commentSendTx;
      TextView commentSendTx = rootView.findViewById(id);
      if (commentSendTx == null) {
        break missingId;
      }

      id = R.id.commentSnedL;
      LinearLayout commentSnedL = rootView.findViewById(id);
      if (commentSnedL == null) {
        break missingId;
      }

      id = R.id.emojiL;
      BiaoqingLayout emojiL = rootView.findViewById(id);
      if (emojiL == null) {
        break missingId;
      }

      id = R.id.topL;
      RelativeLayout topL = rootView.findViewById(id);
      if (topL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all thirteen lookups have
      // passed.
      return new ViewCommentReviewBinding((RelativeLayout) rootView, commentCollectIv,
          commentCollectTv, commentControlL, commentCountIv, commentCountTv, commentEt,
          commentLoveIv, commentLoveTv, commentRightL, commentSendTx, commentSnedL, emojiL, topL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
