/*
 * Wraps the item_message layout so callers get each of its views as a typed final field instead of
 * looking them up again. Both inflate methods build the view tree and pass its root to bind. bind
 * finds nineteen required views under that root by id, in a fixed order, and either builds the
 * binding from all of them or throws, naming the first id it could not find. The root must be a
 * LinearLayout. Every field is set once in the private constructor, and an instance holds no other
 * state.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to the layout's outer
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duringL;

  @NonNull
  public final ImageView duringLUnRead;

  @NonNull
  public final TextView duringR;

  @NonNull
  public final BadgeCircleImageView leftAvatar;

  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final RelativeLayout leftMessageNoBubble;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final BadgeCircleImageView rightAvatar;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final RelativeLayout rightMessageNoBubble;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final RelativeLayout sendStatus;

  @NonNull
  public final TextView sender;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  /**
   * Only bind calls this constructor, and bind checks every argument for null first, so each
   * public field is guaranteed non-null.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView duringL,
      @NonNull ImageView duringLUnRead, @NonNull TextView duringR,
      @NonNull BadgeCircleImageView leftAvatar, @NonNull RelativeLayout leftMessage,
      @NonNull RelativeLayout leftMessageNoBubble, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout liveRl, @NonNull LinearLayout right,
      @NonNull BadgeCircleImageView rightAvatar, @NonNull TextView rightDesc,
      @NonNull RelativeLayout rightMessage, @NonNull RelativeLayout rightMessageNoBubble,
      @NonNull RelativeLayout rightPanel, @NonNull ImageView sendError,
      @NonNull RelativeLayout sendStatus, @NonNull TextView sender, @NonNull ProgressBar sending,
      @NonNull TextView systemMessage) {
    this.rootView = rootView;
    this.duringL = duringL;
    this.duringLUnRead = duringLUnRead;
    this.duringR = duringR;
    this.leftAvatar = leftAvatar;
    this.leftMessage = leftMessage;
    this.leftMessageNoBubble = leftMessageNoBubble;
    this.leftPanel = leftPanel;
    this.liveRl = liveRl;
    this.right = right;
    this.rightAvatar = rightAvatar;
    this.rightDesc = rightDesc;
    this.rightMessage = rightMessage;
    this.rightMessageNoBubble = rightMessageNoBubble;
    this.rightPanel = rightPanel;
    this.sendError = sendError;
    this.sendStatus = sendStatus;
    this.sender = sender;
    this.sending = sending;
    this.systemMessage = systemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asks to attach. The parent is still
    // passed so that the root's layout params are built for it. Attaching is done separately below
    // so that the value handed to bind is the layout's own root. With true, LayoutInflater returns
    // the parent instead.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break the error message names exactly
    // the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below. The return
    // inside is reached only when all nineteen views were found.
    missingId: {
      id = R.id.during_l;
      // findViewById searches the root and all its descendants. The result is cast to the
      // variable's declared type, so a view of another class under this id throws
      // ClassCastException here instead of giving null.
      TextView duringL = rootView.findViewById(id);
      if (duringL == null) {
        break missingId;
      }

      id = R.id.during_l_un_read;
      ImageView duringLUnRead = rootView.findViewById(id);
      if (duringLUnRead == null) {
        break missingId;
      }

      id = R.id.during_r;
      TextView duringR = rootView.findViewById(id);
      if (duringR == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      BadgeCircleImageView leftAvatar = rootView.findViewById(id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      RelativeLayout leftMessage = rootView.findViewById(id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.leftMessageNoBubble;
      RelativeLayout leftMessageNoBubble = rootView.findViewById(id);
      if (leftMessageNoBubble == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      RelativeLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.live_rl;
      RelativeLayout liveRl = rootView.findViewById(id);
      if (liveRl == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      BadgeCircleImageView rightAvatar = rootView.findViewById(id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.rightDesc;
      TextView rightDesc = rootView.findViewById(id);
      if (rightDesc == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      RelativeLayout rightMessage = rootView.findViewById(id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.rightMessageNoBubble;
      RelativeLayout rightMessageNoBubble = rootView.findViewById(id);
      if (rightMessageNoBubble == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.sendError;
      ImageView sendError = rootView.findViewById(id);
      if (sendError == null) {
        break missingId;
      }

      id = R.id.sendStatus;
      RelativeLayout sendStatus = rootView.findViewById(id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sending;
      ProgressBar sending = rootView.findViewById(id);
      if (sending == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      TextView systemMessage = rootView.findViewById(id);
      if (systemMessage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's outer view is
      // of any other type.
      return new ItemMessageBinding((LinearLayout) rootView, duringL, duringLUnRead, duringR,
          leftAvatar, leftMessage, leftMessageNoBubble, leftPanel, liveRl, right, rightAvatar,
          rightDesc, rightMessage, rightMessageNoBubble, rightPanel, sendError, sendStatus, sender,
          sending, systemMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // sender is absent, id still holds R.id.sender and the message ends in "id/sender".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
