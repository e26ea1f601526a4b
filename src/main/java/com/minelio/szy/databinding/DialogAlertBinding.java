/*
 * Binds the dialog_alert layout: two buttons, two image views, a title container and four text
 * views, with the LinearLayout root exposed both through getRoot and as lLayoutBg. Inflation feeds
 * the root into bind, which checks nine children by id in declaration order and throws on the
 * first absent one, so no field of a built binding is null. Both the txtTitle and txtMsg pair and
 * the newTitleText and newTxtMsg pair are required, so the layout must define all four text views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgLine;

  /**
   * Assigned the root in bind, so this field and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout newTitle;

  @NonNull
  public final TextView newTitleText;

  @NonNull
  public final TextView newTxtMsg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView icon, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout newTitle,
      @NonNull TextView newTitleText, @NonNull TextView newTxtMsg, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.icon = icon;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.newTitle = newTitle;
    this.newTitleText = newTitleText;
    this.newTxtMsg = newTxtMsg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view equal to the layout root even when
   * attachToParent is true; the later addView then needs a non-null parent.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: it is cast both for lLayoutBg and for the root argument.
   */
  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // Cast, not looked up, so this line cannot break out; id still holds R.id.img_line here, but
      // no break reads it before the next assignment.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.new_title;
      LinearLayout newTitle = rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.new_title_text;
      TextView newTitleText = rootView.findViewById(id);
      if (newTitleText == null) {
        break missingId;
      }

      id = R.id.new_txt_msg;
      TextView newTxtMsg = rootView.findViewById(id);
      if (newTxtMsg == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnNeg, btnPos, icon, imgLine,
          lLayoutBg, newTitle, newTitleText, newTxtMsg, txtMsg, txtTitle);
    }
    // id always equals the last id tried, since each break directly follows the assignment for
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
