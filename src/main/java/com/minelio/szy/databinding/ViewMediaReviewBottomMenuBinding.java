/*
 * Binds the view_media_review_bottom_menu layout into public final fields: a RelativeLayout root
 * with twelve children, namely five LinearLayouts, two RelativeLayouts, two ImageViews, a plain
 * View, a TextView and a MediaCircleView. inflate creates the tree, optionally adds it to parent,
 * and passes the root to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only once all twelve are found. A missing child ends the lookups at once and raises a
 * NullPointerException carrying its resource name, so callers never receive a binding with a null
 * field.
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
import com.minelio.szy.widget.MediaCircleView;

public final class ViewMediaReviewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cbtnL;

  @NonNull
  public final ImageView deleteBackIm;

  @NonNull
  public final LinearLayout deleteBackL;

  @NonNull
  public final RelativeLayout lookBackContorlL;

  @NonNull
  public final LinearLayout lookBackL;

  @NonNull
  public final ImageView playBtn;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View recordPoint;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final MediaCircleView recrodBtn;

  @NonNull
  public final RelativeLayout recrodBtnsL;

  @NonNull
  public final LinearLayout retryRecordL;

  @NonNull
  public final LinearLayout returnBackL;

  private ViewMediaReviewBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cbtnL, @NonNull ImageView deleteBackIm,
      @NonNull LinearLayout deleteBackL, @NonNull RelativeLayout lookBackContorlL,
      @NonNull LinearLayout lookBackL, @NonNull ImageView playBtn, @NonNull View recordPoint,
      @NonNull TextView recordTime, @NonNull MediaCircleView recrodBtn,
      @NonNull RelativeLayout recrodBtnsL, @NonNull LinearLayout retryRecordL,
      @NonNull LinearLayout returnBackL) {
    this.rootView = rootView;
    this.cbtnL = cbtnL;
    this.deleteBackIm = deleteBackIm;
    this.deleteBackL = deleteBackL;
    this.lookBackContorlL = lookBackContorlL;
    this.lookBackL = lookBackL;
    this.playBtn = playBtn;
    this.recordPoint = recordPoint;
    this.recordTime = recordTime;
    this.recrodBtn = recrodBtn;
    this.recrodBtnsL = recrodBtnsL;
    this.retryRecordL = retryRecordL;
    this.returnBackL = returnBackL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaReviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaReviewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_media_review_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaReviewBottomMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Twelve lookups share one id variable, and each overwrites it before searching, so after a
    // break it holds exactly the id that came back null. For example, if deleteBackL is absent,
    // cbtnL and deleteBackIm succeed, id becomes R.id.deleteBackL, and the exception names that
    // entry.
    missingId: {
      id = R.id.cbtnL;
      LinearLayout cbtnL = rootView.findViewById(id);
      if (cbtnL == null) {
        break missingId;
      }

      id = R.id.deleteBackIm;
      ImageView deleteBackIm = rootView.findViewById(id);
      if (deleteBackIm == null) {
        break missingId;
      }

      id = R.id.deleteBackL;
      LinearLayout deleteBackL = rootView.findViewById(id);
      if (deleteBackL == null) {
        break missingId;
      }

      id = R.id.lookBackContorlL;
      RelativeLayout lookBackContorlL = rootView.findViewById(id);
      if (lookBackContorlL == null) {
        break missingId;
      }

      id = R.id.lookBackL;
      LinearLayout lookBackL = rootView.findViewById(id);
      if (lookBackL == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // recordPoint is fetched as a plain View, so no cast can fail for it; only its presence is
      // checked.
      id = R.id.recordPoint;
      View recordPoint = rootView.findViewById(id);
      if (recordPoint == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      // The lookup assigns to MediaCircleView, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      id = R.id.recrod_btn;
      MediaCircleView recrodBtn = rootView.findViewById(id);
      if (recrodBtn == null) {
        break missingId;
      }

      id = R.id.recrod_btnsL;
      RelativeLayout recrodBtnsL = rootView.findViewById(id);
      if (recrodBtnsL == null) {
        break missingId;
      }

      id = R.id.retryRecordL;
      LinearLayout retryRecordL = rootView.findViewById(id);
      if (retryRecordL == null) {
        break missingId;
      }

      id = R.id.returnBackL;
      LinearLayout returnBackL = rootView.findViewById(id);
      if (returnBackL == null) {
        break missingId;
      }

      // All twelve children are known to be non-null here. The root cast matches getRoot's
      // RelativeLayout type and throws ClassCastException for any other root.
      return new ViewMediaReviewBottomMenuBinding((RelativeLayout) rootView, cbtnL, deleteBackIm,
          deleteBackL, lookBackContorlL, lookBackL, playBtn, recordPoint, recordTime, recrodBtn,
          recrodBtnsL, retryRecordL, returnBackL);
    }
    // getResourceName maps the numeric id to its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
