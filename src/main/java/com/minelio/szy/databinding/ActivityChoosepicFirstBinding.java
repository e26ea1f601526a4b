/*
 * Binds R.layout.activity_choosepic_first to typed fields. inflate builds the tree and then calls
 * bind, which resolves eight required descendants of the LinearLayout root by ID in a fixed order.
 * The result is immutable: each field is final and is set once in the private constructor. Any
 * missing ID stops binding with a NullPointerException naming it, so no partially bound object is
 * ever returned.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityChoosepicFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView btChooseDone;

  @NonNull
  public final TextView centerTitleTxt;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout rightIvL;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvPicNum;

  private ActivityChoosepicFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView backImage, @NonNull TextView btChooseDone,
      @NonNull TextView centerTitleTxt, @NonNull GridView gridview,
      @NonNull RelativeLayout rightIvL, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvPicNum) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backImage = backImage;
    this.btChooseDone = btChooseDone;
    this.centerTitleTxt = centerTitleTxt;
    this.gridview = gridview;
    this.rightIvL = rightIvL;
    this.rlHead = rlHead;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attaching. The returned root has no layout
   * params from a container.
   */
  @NonNull
  public static ActivityChoosepicFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosepicFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The manual addView then attaches it only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_choosepic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosepicFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found. If both gridview and tv_pic_num were absent, only gridview would be reported, because
    // it is searched first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bt_choose_done;
      TextView btChooseDone = rootView.findViewById(id);
      if (btChooseDone == null) {
        break missingId;
      }

      id = R.id.center_title_txt;
      TextView centerTitleTxt = rootView.findViewById(id);
      if (centerTitleTxt == null) {
        break missingId;
      }

      id = R.id.gridview;
      // findViewById is generic, so the cast to GridView happens at this assignment. A view with
      // this ID but of another class throws ClassCastException rather than taking the missing-ID
      // path.
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.rightIvL;
      RelativeLayout rightIvL = rootView.findViewById(id);
      if (rightIvL == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root itself must be a
      // LinearLayout or this cast throws.
      return new ActivityChoosepicFirstBinding((LinearLayout) rootView, arrow, backImage,
          btChooseDone, centerTitleTxt, gridview, rightIvL, rlHead, tvPicNum);
    }
    // Only reached through a break, so id always holds a real ID that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
