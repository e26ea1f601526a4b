/*
 * Binds a pop-up layout whose RelativeLayout root holds an EditText, several TextViews and
 * ImageViews, and nested RelativeLayouts and LinearLayouts. inflate creates the tree from the
 * layout resource and hands it to bind. bind resolves eleven children by id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first missing
 * id. The constructor is private and reached only through bind, so every public field is non-null
 * once an instance exists.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class PaintReviewPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the exact spelling and case of their layout ids, which is why this one starts
   * with a capital letter.
   */
  @NonNull
  public final TextView FloderConTx;

  @NonNull
  public final ImageView FloderFaceIv;

  @NonNull
  public final RelativeLayout bootmL;

  @NonNull
  public final LinearLayout choiceFromFloderL;

  @NonNull
  public final RelativeLayout collectL;

  @NonNull
  public final LinearLayout controlL;

  @NonNull
  public final ImageView floderCloseIv;

  @NonNull
  public final TextView inputSumTx;

  @NonNull
  public final RelativeLayout outSideL;

  @NonNull
  public final EditText paintReviewCon;

  @NonNull
  public final TextView paintSendTx;

  private PaintReviewPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView FloderConTx,
      @NonNull ImageView FloderFaceIv, @NonNull RelativeLayout bootmL,
      @NonNull LinearLayout choiceFromFloderL, @NonNull RelativeLayout collectL,
      @NonNull LinearLayout controlL, @NonNull ImageView floderCloseIv,
      @NonNull TextView inputSumTx, @NonNull RelativeLayout outSideL,
      @NonNull EditText paintReviewCon, @NonNull TextView paintSendTx) {
    this.rootView = rootView;
    this.FloderConTx = FloderConTx;
    this.FloderFaceIv = FloderFaceIv;
    this.bootmL = bootmL;
    this.choiceFromFloderL = choiceFromFloderL;
    this.collectL = collectL;
    this.controlL = controlL;
    this.floderCloseIv = floderCloseIv;
    this.inputSumTx = inputSumTx;
    this.outSideL = outSideL;
    this.paintReviewCon = paintReviewCon;
    this.paintSendTx = paintSendTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintReviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintReviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root while the false flag keeps it
    // detached. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.paint_review_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintReviewPopBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the failed lookup.
    // For example, with bootmL missing, FloderConTx and FloderFaceIv are found, id is R.id.bootmL,
    // and the remaining eight ids are never searched.
    missingId: {
      id = R.id.FloderConTx;
      TextView FloderConTx = rootView.findViewById(id);
      if (FloderConTx == null) {
        break missingId;
      }

      id = R.id.FloderFaceIv;
      ImageView FloderFaceIv = rootView.findViewById(id);
      if (FloderFaceIv == null) {
        break missingId;
      }

      id = R.id.bootmL;
      RelativeLayout bootmL = rootView.findViewById(id);
      if (bootmL == null) {
        break missingId;
      }

      id = R.id.choiceFromFloderL;
      LinearLayout choiceFromFloderL = rootView.findViewById(id);
      if (choiceFromFloderL == null) {
        break missingId;
      }

      id = R.id.collectL;
      RelativeLayout collectL = rootView.findViewById(id);
      if (collectL == null) {
        break missingId;
      }

      id = R.id.controlL;
      LinearLayout controlL = rootView.findViewById(id);
      if (controlL == null) {
        break missingId;
      }

      id = R.id.floderCloseIv;
      ImageView floderCloseIv = rootView.findViewById(id);
      if (floderCloseIv == null) {
        break missingId;
      }

      id = R.id.inputSumTx;
      TextView inputSumTx = rootView.findViewById(id);
      if (inputSumTx == null) {
        break missingId;
      }

      id = R.id.outSideL;
      RelativeLayout outSideL = rootView.findViewById(id);
      if (outSideL == null) {
        break missingId;
      }

      id = R.id.paintReviewCon;
      EditText paintReviewCon = rootView.findViewById(id);
      if (paintReviewCon == null) {
        break missingId;
      }

      id = R.id.paintSendTx;
      TextView paintSendTx = rootView.findViewById(id);
      if (paintSendTx == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The root cast requires the bound view to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new PaintReviewPopBinding((RelativeLayout) rootView, FloderConTx, FloderFaceIv, bootmL,
          choiceFromFloderL, collectL, controlL, floderCloseIv, inputSumTx, outSideL,
          paintReviewCon, paintSendTx);
    }
    // The message carries the full resource name, so a layout that lacks one of these views is
    // identified at bind time instead of through a later null access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
