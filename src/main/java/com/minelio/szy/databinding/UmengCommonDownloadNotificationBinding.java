/*
 * Binds a download notification layout: a LinearLayout root holding three TextViews, a
 * ProgressBar, two Buttons and two nested LinearLayouts. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the eight children in a fixed order and returns a
 * binding only when all are found. A miss throws a NullPointerException naming the first absent
 * id, so no public field of a returned binding is null.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class UmengCommonDownloadNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than ImageView. If the layout used an incompatible view class for
   * this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView umengCommonIconView;

  @NonNull
  public final LinearLayout umengCommonNotification;

  @NonNull
  public final LinearLayout umengCommonNotificationController;

  @NonNull
  public final ProgressBar umengCommonProgressBar;

  @NonNull
  public final TextView umengCommonProgressText;

  @NonNull
  public final Button umengCommonRichNotificationCancel;

  @NonNull
  public final Button umengCommonRichNotificationContinue;

  @NonNull
  public final TextView umengCommonTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private UmengCommonDownloadNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView umengCommonIconView, @NonNull LinearLayout umengCommonNotification,
      @NonNull LinearLayout umengCommonNotificationController,
      @NonNull ProgressBar umengCommonProgressBar, @NonNull TextView umengCommonProgressText,
      @NonNull Button umengCommonRichNotificationCancel,
      @NonNull Button umengCommonRichNotificationContinue, @NonNull TextView umengCommonTitle) {
    this.rootView = rootView;
    this.umengCommonIconView = umengCommonIconView;
    this.umengCommonNotification = umengCommonNotification;
    this.umengCommonNotificationController = umengCommonNotificationController;
    this.umengCommonProgressBar = umengCommonProgressBar;
    this.umengCommonProgressText = umengCommonProgressText;
    this.umengCommonRichNotificationCancel = umengCommonRichNotificationCancel;
    this.umengCommonRichNotificationContinue = umengCommonRichNotificationContinue;
    this.umengCommonTitle = umengCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengCommonDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengCommonDownloadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. The explicit addView
    // keeps attaching optional, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_common_download_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengCommonDownloadNotificationBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Layout ids use underscores while the fields are camel case, so R.id.umeng_common_x pairs
    // with field umengCommonX. For example, a missing umeng_common_progress_text breaks after four
    // successful lookups, with id set to that entry.
    missingId: {
      id = R.id.umeng_common_icon_view;
      TextView umengCommonIconView = rootView.findViewById(id);
      if (umengCommonIconView == null) {
        break missingId;
      }

      id = R.id.umeng_common_notification;
      LinearLayout umengCommonNotification = rootView.findViewById(id);
      if (umengCommonNotification == null) {
        break missingId;
      }

      id = R.id.umeng_common_notification_controller;
      LinearLayout umengCommonNotificationController = rootView.findViewById(id);
      if (umengCommonNotificationController == null) {
        break missingId;
      }

      id = R.id.umeng_common_progress_bar;
      ProgressBar umengCommonProgressBar = rootView.findViewById(id);
      if (umengCommonProgressBar == null) {
        break missingId;
      }

      id = R.id.umeng_common_progress_text;
      TextView umengCommonProgressText = rootView.findViewById(id);
      if (umengCommonProgressText == null) {
        break missingId;
      }

      id = R.id.umeng_common_rich_notification_cancel;
      Button umengCommonRichNotificationCancel = rootView.findViewById(id);
      if (umengCommonRichNotificationCancel == null) {
        break missingId;
      }

      id = R.id.umeng_common_rich_notification_continue;
      Button umengCommonRichNotificationContinue = rootView.findViewById(id);
      if (umengCommonRichNotificationContinue == null) {
        break missingId;
      }

      id = R.id.umeng_common_title;
      TextView umengCommonTitle = rootView.findViewById(id);
      if (umengCommonTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new UmengCommonDownloadNotificationBinding((LinearLayout) rootView,
          umengCommonIconView, umengCommonNotification, umengCommonNotificationController,
          umengCommonProgressBar, umengCommonProgressText, umengCommonRichNotificationCancel,
          umengCommonRichNotificationContinue, umengCommonTitle);
    }
    // Reached only through a break, with id left at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
