/*
 * Binds the activity_media_choice_video layout, exposing an ImageView, a RelativeLayout and a
 * RecyclerView found under the ids backL, titleL and videos. The inflate overloads create the tree
 * and call bind, which checks the three ids in that order and builds the binding only when all are
 * present.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityMediaChoiceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backL;

  @NonNull
  public final RelativeLayout titleL;

  @NonNull
  public final RecyclerView videos;

  private ActivityMediaChoiceVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backL,
      @NonNull RelativeLayout titleL, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.backL = backL;
    this.titleL = titleL;
    this.videos = videos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaChoiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only if asked, so bind always receives the layout's
   * root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMediaChoiceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_choice_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaChoiceVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // With backL present but titleL absent, the break happens while id is still R.id.titleL, so
    // videos is never looked up and the message names titleL.
    missingId: {
      id = R.id.backL;
      ImageView backL = rootView.findViewById(id);
      if (backL == null) {
        break missingId;
      }

      id = R.id.titleL;
      RelativeLayout titleL = rootView.findViewById(id);
      if (titleL == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMediaChoiceVideoBinding((RelativeLayout) rootView, backL, titleL, videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
