/*
 * Binds the three required children of the item_list_local_video layout, two TextViews and an
 * ImageView, under its RelativeLayout root. The inflate overloads feed the inflated root into
 * bind. bind returns a binding only when all three ids resolve; otherwise it throws a
 * NullPointerException naming the absent one.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemListLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView videoFace;

  @NonNull
  public final TextView videoName;

  private ItemListLocalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime, @NonNull ImageView videoFace, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.videoFace = videoFace;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root; attaching, if asked, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are written in camel case, so R.id.createTime only resolves if the layout
      // declares exactly that spelling.
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.videoFace;
      ImageView videoFace = rootView.findViewById(id);
      if (videoFace == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // The cast makes a non-RelativeLayout root fail with ClassCastException.
      return new ItemListLocalVideoBinding((RelativeLayout) rootView, createTime, videoFace,
          videoName);
    }
    // Example: if only videoName is missing, createTime and videoFace are found first, and the
    // message names videoName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
