/*
 * Binds the views of the media review top menu layout to typed fields, so callers get them without
 * repeated id lookups. Each path into the class ends in bind: the inflate overloads inflate the
 * layout and then pass its root to bind. bind looks up every child id in turn and calls the
 * private constructor only once all of them are found. If any id is missing, no binding is made
 * and a NullPointerException names that id. The finished binding holds each view as a non-null
 * final field and exposes the root RelativeLayout through getRoot.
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

public final class ViewMediaReviewTopMenuBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; topMenuL refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The menu entries come in triples sharing a prefix: an ImageView named ...Iv, a RelativeLayout
   * named ...L and a TextView named ...Tx. There are ten of them: backLine, camera, cleanLine,
   * closePaint, completePaint, crop, paint, reviewLine, score and swith.
   */
  @NonNull
  public final ImageView backLineIv;

  @NonNull
  public final RelativeLayout backLineL;

  @NonNull
  public final TextView backLineTx;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final RelativeLayout cameraL;

  @NonNull
  public final TextView cameraTx;

  @NonNull
  public final ImageView cleanLineIv;

  @NonNull
  public final RelativeLayout cleanLineL;

  @NonNull
  public final TextView cleanLineTx;

  @NonNull
  public final ImageView closePaintIv;

  @NonNull
  public final RelativeLayout closePaintL;

  /**
   * The spelling closePainteTx matches R.id.closePainteTx, which bind looks up. Renaming the field
   * alone leaves the lookup unchanged.
   */
  @NonNull
  public final TextView closePainteTx;

  /**
   * commonIvL and paintIvL are the only LinearLayout fields; everything else is an ImageView,
   * RelativeLayout or TextView.
   */
  @NonNull
  public final LinearLayout commonIvL;

  @NonNull
  public final ImageView completePaintIv;

  @NonNull
  public final RelativeLayout completePaintL;

  @NonNull
  public final TextView completePaintTx;

  @NonNull
  public final ImageView cropIv;

  @NonNull
  public final RelativeLayout cropL;

  @NonNull
  public final TextView cropTx;

  @NonNull
  public final ImageView paintIv;

  @NonNull
  public final LinearLayout paintIvL;

  @NonNull
  public final RelativeLayout paintL;

  @NonNull
  public final TextView paintTx;

  @NonNull
  public final ImageView reviewLineIv;

  @NonNull
  public final RelativeLayout reviewLineL;

  @NonNull
  public final TextView reviewLineTx;

  @NonNull
  public final ImageView scoreIv;

  @NonNull
  public final RelativeLayout scoreL;

  @NonNull
  public final TextView scoreTx;

  @NonNull
  public final ImageView swithIv;

  @NonNull
  public final RelativeLayout swithL;

  @NonNull
  public final TextView swithTx;

  /**
   * Holds the same object as rootView, since bind passes the root view in for both.
   */
  @NonNull
  public final RelativeLayout topMenuL;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ViewMediaReviewTopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backLineIv, @NonNull RelativeLayout backLineL,
      @NonNull TextView backLineTx, @NonNull ImageView cameraIv, @NonNull RelativeLayout cameraL,
      @NonNull TextView cameraTx, @NonNull ImageView cleanLineIv, @NonNull RelativeLayout cleanLineL,
      @NonNull TextView cleanLineTx, @NonNull ImageView closePaintIv,
      @NonNull RelativeLayout closePaintL, @NonNull TextView closePainteTx,
      @NonNull LinearLayout commonIvL, @NonNull ImageView completePaintIv,
      @NonNull RelativeLayout completePaintL, @NonNull TextView completePaintTx,
      @NonNull ImageView cropIv, @NonNull RelativeLayout cropL, @NonNull TextView cropTx,
      @NonNull ImageView paintIv, @NonNull LinearLayout paintIvL, @NonNull RelativeLayout paintL,
      @NonNull TextView paintTx, @NonNull ImageView reviewLineIv,
      @NonNull RelativeLayout reviewLineL, @NonNull TextView reviewLineTx,
      @NonNull ImageView scoreIv, @NonNull RelativeLayout scoreL, @NonNull TextView scoreTx,
      @NonNull ImageView swithIv, @NonNull RelativeLayout swithL, @NonNull TextView swithTx,
      @NonNull RelativeLayout topMenuL) {
    this.rootView = rootView;
    this.backLineIv = backLineIv;
    this.backLineL = backLineL;
    this.backLineTx = backLineTx;
    this.cameraIv = cameraIv;
    this.cameraL = cameraL;
    this.cameraTx = cameraTx;
    this.cleanLineIv = cleanLineIv;
    this.cleanLineL = cleanLineL;
    this.cleanLineTx = cleanLineTx;
    this.closePaintIv = closePaintIv;
    this.closePaintL = closePaintL;
    this.closePainteTx = closePainteTx;
    this.commonIvL = commonIvL;
    this.completePaintIv = completePaintIv;
    this.completePaintL = completePaintL;
    this.completePaintTx = completePaintTx;
    this.cropIv = cropIv;
    this.cropL = cropL;
    this.cropTx = cropTx;
    this.paintIv = paintIv;
    this.paintIvL = paintIvL;
    this.paintL = paintL;
    this.paintTx = paintTx;
    this.reviewLineIv = reviewLineIv;
    this.reviewLineL = reviewLineL;
    this.reviewLineTx = reviewLineTx;
    this.scoreIv = scoreIv;
    this.scoreL = scoreL;
    this.scoreTx = scoreTx;
    this.swithIv = swithIv;
    this.swithL = swithL;
    this.swithTx = swithTx;
    this.topMenuL = topMenuL;
  }

  /**
   * Returns the root RelativeLayout that bind received, so the caller can add it to a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the layout
   * root's layout_* attributes are ignored until the view is added somewhere.
   */
  @NonNull
  public static ViewMediaReviewTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaReviewTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It also makes inflate return the layout root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.view_media_review_top_menu, parent, false);
    // Attaching is a separate step done after inflation. It needs a non-null parent; a null parent
    // here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id, using findViewById on rootView and its descendants. The
   * casts assume the declared types, so a view of another type throws ClassCastException.
   */
  @NonNull
  public static ViewMediaReviewTopMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup fails, this is the id the error
    // message reports.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call. Control
    // then falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first one that fails. If both backLineIv and
      // cropTx are absent, only backLineIv is reported.
      id = R.id.backLineIv;
      ImageView backLineIv = (ImageView) rootView.findViewById(id);
      if (backLineIv == null) {
        break missingId;
      }

      id = R.id.backLineL;
      RelativeLayout backLineL = (RelativeLayout) rootView.findViewById(id);
      if (backLineL == null) {
        break missingId;
      }

      id = R.id.backLineTx;
      TextView backLineTx = (TextView) rootView.findViewById(id);
      if (backLineTx == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      ImageView cameraIv = (ImageView) rootView.findViewById(id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.cameraL;
      RelativeLayout cameraL = (RelativeLayout) rootView.findViewById(id);
      if (cameraL == null) {
        break missingId;
      }

      id = R.id.cameraTx;
      TextView cameraTx = (TextView) rootView.findViewById(id);
      if (cameraTx == null) {
        break missingId;
      }

      id = R.id.cleanLineIv;
      ImageView cleanLineIv = (ImageView) rootView.findViewById(id);
      if (cleanLineIv == null) {
        break missingId;
      }

      id = R.id.cleanLineL;
      RelativeLayout cleanLineL = (RelativeLayout) rootView.findViewById(id);
      if (cleanLineL == null) {
        break missingId;
      }

      id = R.id.cleanLineTx;
      TextView cleanLineTx = (TextView) rootView.findViewById(id);
      if (cleanLineTx == null) {
        break missingId;
      }

      id = R.id.closePaintIv;
      ImageView closePaintIv = (ImageView) rootView.findViewById(id);
      if (closePaintIv == null) {
        break missingId;
      }

      id = R.id.closePaintL;
      RelativeLayout closePaintL = (RelativeLayout) rootView.findViewById(id);
      if (closePaintL == null) {
        break missingId;
      }

      id = R.id.closePainteTx;
      TextView closePainteTx = (TextView) rootView.findViewById(id);
      if (closePainteTx == null) {
        break missingId;
      }

      id = R.id.commonIvL;
      LinearLayout commonIvL = (LinearLayout) rootView.findViewById(id);
      if (commonIvL == null) {
        break missingId;
      }

      id = R.id.completePaintIv;
      ImageView completePaintIv = (ImageView) rootView.findViewById(id);
      if (completePaintIv == null) {
        break missingId;
      }

      id = R.id.completePaintL;
      RelativeLayout completePaintL = (RelativeLayout) rootView.findViewById(id);
      if (completePaintL == null) {
        break missingId;
      }

      id = R.id.completePaintTx;
      TextView completePaintTx = (TextView) rootView.findViewById(id);
      if (completePaintTx == null) {
        break missingId;
      }

      id = R.id.cropIv;
      ImageView cropIv = (ImageView) rootView.findViewById(id);
      if (cropIv == null) {
        break missingId;
      }

      id = R.id.cropL;
      RelativeLayout cropL = (RelativeLayout) rootView.findViewById(id);
      if (cropL == null) {
        break missingId;
      }

      id = R.id.cropTx;
      TextView cropTx = (TextView) rootView.findViewById(id);
      if (cropTx == null) {
        break missingId;
      }

      id = R.id.paintIv;
      ImageView paintIv = (ImageView) rootView.findViewById(id);
      if (paintIv == null) {
        break missingId;
      }

      id = R.id.paintIvL;
      LinearLayout paintIvL = (LinearLayout) rootView.findViewById(id);
      if (paintIvL == null) {
        break missingId;
      }

      id = R.id.paintL;
      RelativeLayout paintL = (RelativeLayout) rootView.findViewById(id);
      if (paintL == null) {
        break missingId;
      }

      id = R.id.paintTx;
      TextView paintTx = (TextView) rootView.findViewById(id);
      if (paintTx == null) {
        break missingId;
      }

      id = R.id.reviewLineIv;
      ImageView reviewLineIv = (ImageView) rootView.findViewById(id);
      if (reviewLineIv == null) {
        break missingId;
      }

      id = R.id.reviewLineL;
      RelativeLayout reviewLineL = (RelativeLayout) rootView.findViewById(id);
      if (reviewLineL == null) {
        break missingId;
      }

      id = R.id.reviewLineTx;
      TextView reviewLineTx = (TextView) rootView.findViewById(id);
      if (reviewLineTx == null) {
        break missingId;
      }

      id = R.id.scoreIv;
      ImageView scoreIv = (ImageView) rootView.findViewById(id);
      if (scoreIv == null) {
        break missingId;
      }

      id = R.id.scoreL;
      RelativeLayout scoreL = (RelativeLayout) rootView.findViewById(id);
      if (scoreL == null) {
        break missingId;
      }

      id = R.id.scoreTx;
      TextView scoreTx = (TextView) rootView.findViewById(id);
      if (scoreTx == null) {
        break missingId;
      }

      id = R.id.swithIv;
      ImageView swithIv = (ImageView) rootView.findViewById(id);
      if (swithIv == null) {
        break missingId;
      }

      id = R.id.swithL;
      RelativeLayout swithL = (RelativeLayout) rootView.findViewById(id);
      if (swithL == null) {
        break missingId;
      }

      id = R.id.swithTx;
      TextView swithTx = (TextView) rootView.findViewById(id);
      if (swithTx == null) {
        break missingId;
      }

      // The root view itself is the top menu layout.
      RelativeLayout topMenuL = (RelativeLayout) rootView;

      // rootView is cast to RelativeLayout for the root field as well as for topMenuL. A root of
      // any other type throws ClassCastException before the binding exists.
      return new ViewMediaReviewTopMenuBinding((RelativeLayout) rootView, backLineIv, backLineL,
          backLineTx, cameraIv, cameraL, cameraTx, cleanLineIv, cleanLineL, cleanLineTx,
          closePaintIv, closePaintL, closePainteTx, commonIvL, completePaintIv, completePaintL,
          completePaintTx, cropIv, cropL, cropTx, paintIv, paintIvL, paintL, paintTx, reviewLineIv,
          reviewLineL, reviewLineTx, scoreIv, scoreL, scoreTx, swithIv, swithL, swithTx, topMenuL);
    }
    // getResourceName turns the failed id into a package:type/entry string. A missing
    // R.id.cameraTx, for example, gives a name ending in ":id/cameraTx".
    String missingId = rootView.getResources().getResourceName(id);
    // Produces messages such as "Missing required view with ID: ...:id/cameraTx", so the failing
    // id shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
