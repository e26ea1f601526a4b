/*
 * Binds the activity_my_info_sex layout, a LinearLayout root with two ImageView and RelativeLayout
 * pairs, to typed fields. inflate creates the tree and passes it to bind, which looks up four ids
 * in order and throws NullPointerException naming the first one absent. The root itself fills two
 * fields, the private root and the public field t, so both refer to one view. A returned binding
 * always holds all five views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityMyInfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boyImage;

  @NonNull
  public final RelativeLayout boyLayout;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final RelativeLayout girlLayout;

  /**
   * The same object that getRoot returns, so changes made through either one affect a single view.
   */
  @NonNull
  public final LinearLayout t;

  private ActivityMyInfoSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView boyImage,
      @NonNull RelativeLayout boyLayout, @NonNull ImageView girlImage,
      @NonNull RelativeLayout girlLayout, @NonNull LinearLayout t) {
    this.rootView = rootView;
    this.boyImage = boyImage;
    this.boyLayout = boyLayout;
    this.girlImage = girlImage;
    this.girlLayout = girlLayout;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_info_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoSexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order boyImage, boy_layout, girlImage, girl_layout, and only the first
      // absent id reaches the error message.
      id = R.id.boyImage;
      ImageView boyImage = rootView.findViewById(id);
      if (boyImage == null) {
        break missingId;
      }

      id = R.id.boy_layout;
      RelativeLayout boyLayout = rootView.findViewById(id);
      if (boyLayout == null) {
        break missingId;
      }

      id = R.id.girlImage;
      ImageView girlImage = rootView.findViewById(id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.girl_layout;
      RelativeLayout girlLayout = rootView.findViewById(id);
      if (girlLayout == null) {
        break missingId;
      }

      // t is the root layout itself.
      LinearLayout t = (LinearLayout) rootView;

      // A root of the wrong type already fails at the cast for t above with ClassCastException,
      // before this constructor is reached.
      return new ActivityMyInfoSexBinding((LinearLayout) rootView, boyImage, boyLayout, girlImage,
          girlLayout, t);
    }
    // Builds the message from the resource name that id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
