/*
 * Binds R.layout.activity_collect_list, whose LinearLayout root is exposed twice: through getRoot
 * and as contentLayout. bind resolves three descendants by ID and takes the fourth field directly
 * from the root. inflate always goes through bind, so fields are only ever populated by that
 * lookup sequence. A missing ID ends in a NullPointerException carrying that ID's resource name.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout collectFragment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etInput;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull FrameLayout collectFragment, @NonNull LinearLayout contentLayout,
      @NonNull EditText etInput) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.collectFragment = collectFragment;
    this.contentLayout = contentLayout;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the lookup that failed, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.collectFragment;
      FrameLayout collectFragment = rootView.findViewById(id);
      if (collectFragment == null) {
        break missingId;
      }

      // No ID lookup is needed because contentLayout is the root view itself. This step cannot
      // fail and has no break, and contentLayout and getRoot return the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once for rootView. If the root were another type, the
      // earlier cast for contentLayout would already have thrown ClassCastException.
      return new ActivityCollectListBinding((LinearLayout) rootView, closeIv, collectFragment,
          contentLayout, etInput);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
