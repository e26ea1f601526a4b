/*
 * Binds the dialog_update_version layout: a LinearLayout root, buttons, a checkbox, text views and
 * a progress area. bind looks up nine children by ID, checking each before moving on. It takes one
 * more field, container, directly from the root instead of a lookup. The binding holds view
 * references only; toggling between the button row and the progress area is up to the caller.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CheckBox cbIgnore;

  /**
   * Refers to the same object as rootView, so container and getRoot() are interchangeable; no
   * lookup or null check guards it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateLater;

  @NonNull
  public final TextView updateLog;

  @NonNull
  public final Button updateNow;

  /**
   * Arguments are positional and several share a type, for example four TextView and two Button,
   * so their order must match the call at the end of bind.
   */
  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull CheckBox cbIgnore,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText,
      @NonNull TextView title, @NonNull Button updateLater, @NonNull TextView updateLog,
      @NonNull Button updateNow) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cbIgnore = cbIgnore;
    this.container = container;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.title = title;
    this.updateLater = updateLater;
    this.updateLog = updateLog;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching yields layout parameters for parent while
    // still returning the layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that failed.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cb_ignore;
      CheckBox cbIgnore = rootView.findViewById(id);
      if (cbIgnore == null) {
        break missingId;
      }

      // Taken from the root without touching id. If the root is not a LinearLayout, the cast
      // throws ClassCastException here, before progressBar and later IDs are even checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Two Button lookups, update_later and update_now, are separated by update_log. If both
      // buttons are missing, update_later is reported, because it is checked first.
      id = R.id.update_later;
      Button updateLater = rootView.findViewById(id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.update_log;
      TextView updateLog = rootView.findViewById(id);
      if (updateLog == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      // container and the root cast are the same view, passed twice so each field has its own
      // name.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, buttonContainer, cbIgnore,
          container, progressBar, progressContainer, progressText, title, updateLater, updateLog,
          updateNow);
    }
    // For example, with only update_log absent, id equals R.id.update_log here and the message
    // ends with that resource's package:id/update_log name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
