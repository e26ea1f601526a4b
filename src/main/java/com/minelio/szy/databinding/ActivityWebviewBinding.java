/*
 * Holds typed references to the views of the activity_webview layout, so callers can reach its web
 * view, comment inputs and buttons, and video container without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * id in a fixed order and fails on the first one absent. All fields are final and set once in the
 * private constructor, so a binding exists only after bind has found every view, and it never
 * changes afterwards.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MsbWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commentBgBlackCover;

  @NonNull
  public final RelativeLayout commentGoTop;

  @NonNull
  public final ImageView commentNo;

  @NonNull
  public final RelativeLayout commentNoLayout;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object getRoot
   * returns and it can never be reported missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final LinearLayout llPostComment;

  @NonNull
  public final TextView llPostCommentCancel;

  @NonNull
  public final TextView llPostCommentSubmit;

  @NonNull
  public final EditText llPostSendmessage;

  @NonNull
  public final LinearLayout llStartComment;

  @NonNull
  public final EditText llStartSendmessage;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final FrameLayout videoHiddenLayout;

  /**
   * findViewById is generic, so bind casts the found view to MsbWebView at the assignment; a view
   * of another class under this id fails with ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public final MsbWebView webView;

  /**
   * Private so instances come only from bind; it stores the arguments and does no checking of its
   * own.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull View commentBgBlackCover,
      @NonNull RelativeLayout commentGoTop, @NonNull ImageView commentNo,
      @NonNull RelativeLayout commentNoLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageView goTop, @NonNull LinearLayout llPostComment,
      @NonNull TextView llPostCommentCancel, @NonNull TextView llPostCommentSubmit,
      @NonNull EditText llPostSendmessage, @NonNull LinearLayout llStartComment,
      @NonNull EditText llStartSendmessage, @NonNull TextView numTv,
      @NonNull FrameLayout videoHiddenLayout, @NonNull MsbWebView webView) {
    this.rootView = rootView;
    this.commentBgBlackCover = commentBgBlackCover;
    this.commentGoTop = commentGoTop;
    this.commentNo = commentNo;
    this.commentNoLayout = commentNoLayout;
    this.contentLayout = contentLayout;
    this.goTop = goTop;
    this.llPostComment = llPostComment;
    this.llPostCommentCancel = llPostCommentCancel;
    this.llPostCommentSubmit = llPostCommentSubmit;
    this.llPostSendmessage = llPostSendmessage;
    this.llStartComment = llStartComment;
    this.llStartSendmessage = llStartSendmessage;
    this.numTv = numTv;
    this.videoHiddenLayout = videoHiddenLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach set to false, so the inflater can build layout
   * params from it while still returning the layout's own root. Attaching is done afterwards by
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen children from rootView, then casts rootView to LinearLayout for the root;
   * rootView must be that type or the cast throws after all lookups have passed.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_bg_black_cover;
      View commentBgBlackCover = rootView.findViewById(id);
      if (commentBgBlackCover == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so on a miss id names that view: if
      // comment_bg_black_cover is found but comment_go_top is not, the break fires with id equal
      // to R.id.comment_go_top and the remaining lookups never run.
      id = R.id.comment_go_top;
      RelativeLayout commentGoTop = rootView.findViewById(id);
      if (commentGoTop == null) {
        break missingId;
      }

      id = R.id.comment_no;
      ImageView commentNo = rootView.findViewById(id);
      if (commentNo == null) {
        break missingId;
      }

      id = R.id.comment_no_layout;
      RelativeLayout commentNoLayout = rootView.findViewById(id);
      if (commentNoLayout == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.go_top;
      ImageView goTop = rootView.findViewById(id);
      if (goTop == null) {
        break missingId;
      }

      id = R.id.ll_post_comment;
      LinearLayout llPostComment = rootView.findViewById(id);
      if (llPostComment == null) {
        break missingId;
      }

      id = R.id.ll_post_comment_cancel;
      TextView llPostCommentCancel = rootView.findViewById(id);
      if (llPostCommentCancel == null) {
        break missingId;
      }

      id = R.id.ll_post_comment_submit;
      TextView llPostCommentSubmit = rootView.findViewById(id);
      if (llPostCommentSubmit == null) {
        break missingId;
      }

      id = R.id.ll_post_sendmessage;
      EditText llPostSendmessage = rootView.findViewById(id);
      if (llPostSendmessage == null) {
        break missingId;
      }

      id = R.id.ll_start_comment;
      LinearLayout llStartComment = rootView.findViewById(id);
      if (llStartComment == null) {
        break missingId;
      }

      id = R.id.ll_start_sendmessage;
      EditText llStartSendmessage = rootView.findViewById(id);
      if (llStartSendmessage == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.video_hidden_layout;
      FrameLayout videoHiddenLayout = rootView.findViewById(id);
      if (videoHiddenLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      MsbWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, commentBgBlackCover,
          commentGoTop, commentNo, commentNoLayout, contentLayout, goTop, llPostComment,
          llPostCommentCancel, llPostCommentSubmit, llPostSendmessage, llStartComment,
          llStartSendmessage, numTv, videoHiddenLayout, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for example, an id entry of comment_go_top rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
