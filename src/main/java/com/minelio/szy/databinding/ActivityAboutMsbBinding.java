/*
 * Binds the activity_about_msb layout, rooted at a RelativeLayout, into seven final view fields,
 * four of them MKeyValueView. inflate loads the layout and passes its root to bind. bind finds
 * each child by id in field order and throws on the first one that is absent, so a returned
 * binding never holds a null view.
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
import com.minelio.szy.widget.MKeyValueView;

public final class ActivityAboutMsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MKeyValueView aboutDescKvv;

  @NonNull
  public final MKeyValueView aboutFeedbackKvv;

  @NonNull
  public final TextView aboutHeaderTv;

  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final LinearLayout aboutTop;

  @NonNull
  public final MKeyValueView aboutVersionKvv;

  @NonNull
  public final MKeyValueView closeAccountKvv;

  /**
   * Private: only bind builds it, once all seven views are found.
   */
  private ActivityAboutMsbBinding(@NonNull RelativeLayout rootView,
      @NonNull MKeyValueView aboutDescKvv, @NonNull MKeyValueView aboutFeedbackKvv,
      @NonNull TextView aboutHeaderTv, @NonNull ImageView aboutIv, @NonNull LinearLayout aboutTop,
      @NonNull MKeyValueView aboutVersionKvv, @NonNull MKeyValueView closeAccountKvv) {
    this.rootView = rootView;
    this.aboutDescKvv = aboutDescKvv;
    this.aboutFeedbackKvv = aboutFeedbackKvv;
    this.aboutHeaderTv = aboutHeaderTv;
    this.aboutIv = aboutIv;
    this.aboutTop = aboutTop;
    this.aboutVersionKvv = aboutVersionKvv;
    this.closeAccountKvv = closeAccountKvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when the caller asks to attach, so the root is added exactly
    // once, by addView below. Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_msb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMsbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block marks a failed lookup; the block cannot end normally because its
    // last statement is a return.
    missingId: {
      // Each id is recorded before its lookup so the error path can name it. For example, a layout
      // lacking about_feedback_kvv passes the first check, stops at the second, and reports that
      // id.
      id = R.id.about_desc_kvv;
      MKeyValueView aboutDescKvv = rootView.findViewById(id);
      if (aboutDescKvv == null) {
        break missingId;
      }

      id = R.id.about_feedback_kvv;
      MKeyValueView aboutFeedbackKvv = rootView.findViewById(id);
      if (aboutFeedbackKvv == null) {
        break missingId;
      }

      id = R.id.about_header_tv;
      TextView aboutHeaderTv = rootView.findViewById(id);
      if (aboutHeaderTv == null) {
        break missingId;
      }

      id = R.id.about_iv;
      ImageView aboutIv = rootView.findViewById(id);
      if (aboutIv == null) {
        break missingId;
      }

      id = R.id.about_top;
      LinearLayout aboutTop = rootView.findViewById(id);
      if (aboutTop == null) {
        break missingId;
      }

      id = R.id.about_version_kvv;
      MKeyValueView aboutVersionKvv = rootView.findViewById(id);
      if (aboutVersionKvv == null) {
        break missingId;
      }

      id = R.id.close_account_kvv;
      MKeyValueView closeAccountKvv = rootView.findViewById(id);
      if (closeAccountKvv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityAboutMsbBinding((RelativeLayout) rootView, aboutDescKvv, aboutFeedbackKvv,
          aboutHeaderTv, aboutIv, aboutTop, aboutVersionKvv, closeAccountKvv);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
