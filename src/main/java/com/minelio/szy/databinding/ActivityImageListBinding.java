/*
 * Holds typed references to the activity_image_list layout: a ListView and a RelativeLayout
 * holding two TextViews (cancel and delete), under a RelativeLayout root. inflate builds the tree
 * and hands the root to bind, which checks each required ID before constructing the binding, so
 * callers can use every field without null checks.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView imageListview;

  @NonNull
  public final RelativeLayout rlButtom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  private ActivityImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView imageListview, @NonNull RelativeLayout rlButtom, @NonNull TextView tvCancel,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.imageListview = imageListview;
    this.rlButtom = rlButtom;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request and throws if parent is
    // null at that point.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records each ID before its lookup; if image_listview and tv_del are both absent, only
      // image_listview is reported, since it is checked first.
      id = R.id.image_listview;
      ListView imageListview = rootView.findViewById(R.id.image_listview);
      if (imageListview == null) {
        break missingId;
      }

      id = R.id.rl_buttom;
      RelativeLayout rlButtom = rootView.findViewById(R.id.rl_buttom);
      if (rlButtom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here.
      return new ActivityImageListBinding((RelativeLayout) rootView, imageListview, rlButtom,
          tvCancel, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
