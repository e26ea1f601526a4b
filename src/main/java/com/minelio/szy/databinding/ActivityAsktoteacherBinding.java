/*
 * Binds the fifteen child views of the activity_asktoteacher layout, rooted in a RelativeLayout,
 * to public final fields. Both inflate overloads inflate the layout and then call bind, which can
 * also be called directly on a view that is already inflated. bind walks the ids in a fixed order
 * and either builds the binding with every view present or throws naming the first absent id. No
 * state is shared between instances, and each binding refers only to views inside the root it was
 * built from.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityAsktoteacherBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, so callers get the root without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText applyReviewEt;

  @NonNull
  public final TextView applyReviewTeacherTv;

  @NonNull
  public final TextView applyTextCountTv;

  @NonNull
  public final TextView centerTx;

  @NonNull
  public final RelativeLayout choiceTopicL;

  @NonNull
  public final TextView choiceTopicMsg;

  @NonNull
  public final ImageView choiceTopicTag;

  @NonNull
  public final ImageView clodeTopic;

  @NonNull
  public final LinearLayout inputL;

  @NonNull
  public final RelativeLayout leftIvL;

  @NonNull
  public final GridView photoWall;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rightTvL;

  @NonNull
  public final RelativeLayout topLL;

  @NonNull
  public final LinearLayout xuanPhoto;

  private ActivityAsktoteacherBinding(@NonNull RelativeLayout rootView, @NonNull EditText applyReviewEt,
      @NonNull TextView applyReviewTeacherTv, @NonNull TextView applyTextCountTv,
      @NonNull TextView centerTx, @NonNull RelativeLayout choiceTopicL,
      @NonNull TextView choiceTopicMsg, @NonNull ImageView choiceTopicTag,
      @NonNull ImageView clodeTopic, @NonNull LinearLayout inputL, @NonNull RelativeLayout leftIvL,
      @NonNull GridView photoWall, @NonNull TextView rightTv, @NonNull RelativeLayout rightTvL,
      @NonNull RelativeLayout topLL, @NonNull LinearLayout xuanPhoto) {
    this.rootView = rootView;
    this.applyReviewEt = applyReviewEt;
    this.applyReviewTeacherTv = applyReviewTeacherTv;
    this.applyTextCountTv = applyTextCountTv;
    this.centerTx = centerTx;
    this.choiceTopicL = choiceTopicL;
    this.choiceTopicMsg = choiceTopicMsg;
    this.choiceTopicTag = choiceTopicTag;
    this.clodeTopic = clodeTopic;
    this.inputL = inputL;
    this.leftIvL = leftIvL;
    this.photoWall = photoWall;
    this.rightTv = rightTv;
    this.rightTvL = rightTvL;
    this.topLL = topLL;
    this.xuanPhoto = xuanPhoto;
  }

  /**
   * Returns the same root view that was passed to bind, typically set as the activity's content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAsktoteacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityAsktoteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; the parent is still used to create fitting layout params.
    View root = inflater.inflate(R.layout.activity_asktoteacher, parent, false);
    // Attachment happens before bind, so if bind then throws, the view has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so a layout edited to drop one of these ids fails here rather
    // than later with a null field.
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout holding all fifteen ids in its subtree; a
   * different root type fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityAsktoteacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // view that was not found. With applyReviewEt present but apply_review_teacher_tv absent, id
    // ends as R.id.apply_review_teacher_tv and the later lookups are skipped.
    missingId: {
      // findViewById searches rootView and its descendants, so the match may be nested at any
      // depth.
      id = R.id.apply_review_et;
      EditText applyReviewEt = rootView.findViewById(id);
      if (applyReviewEt == null) {
        break missingId;
      }

      id = R.id.apply_review_teacher_tv;
      TextView applyReviewTeacherTv = rootView.findViewById(id);
      if (applyReviewTeacherTv == null) {
        break missingId;
      }

      id = R.id.apply_text_count_tv;
      TextView applyTextCountTv = rootView.findViewById(id);
      if (applyTextCountTv == null) {
        break missingId;
      }

      id = R.id.centerTx;
      TextView centerTx = rootView.findViewById(id);
      if (centerTx == null) {
        break missingId;
      }

      id = R.id.choiceTopicL;
      RelativeLayout choiceTopicL = rootView.findViewById(id);
      if (choiceTopicL == null) {
        break missingId;
      }

      id = R.id.choiceTopicMsg;
      TextView choiceTopicMsg = rootView.findViewById(id);
      if (choiceTopicMsg == null) {
        break missingId;
      }

      id = R.id.choiceTopicTag;
      ImageView choiceTopicTag = rootView.findViewById(id);
      if (choiceTopicTag == null) {
        break missingId;
      }

      id = R.id.clodeTopic;
      ImageView clodeTopic = rootView.findViewById(id);
      if (clodeTopic == null) {
        break missingId;
      }

      id = R.id.inputL;
      LinearLayout inputL = rootView.findViewById(id);
      if (inputL == null) {
        break missingId;
      }

      id = R.id.leftIvL;
      RelativeLayout leftIvL = rootView.findViewById(id);
      if (leftIvL == null) {
        break missingId;
      }

      id = R.id.photo_wall;
      GridView photoWall = rootView.findViewById(id);
      if (photoWall == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rightTvL;
      RelativeLayout rightTvL = rootView.findViewById(id);
      if (rightTvL == null) {
        break missingId;
      }

      id = R.id.topLL;
      RelativeLayout topLL = rootView.findViewById(id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.xuan_photo;
      LinearLayout xuanPhoto = rootView.findViewById(id);
      if (xuanPhoto == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out, which makes every argument
      // non-null here.
      return new ActivityAsktoteacherBinding((RelativeLayout) rootView, applyReviewEt,
          applyReviewTeacherTv, applyTextCountTv, centerTx, choiceTopicL, choiceTopicMsg,
          choiceTopicTag, clodeTopic, inputL, leftIvL, photoWall, rightTv, rightTvL, topLL,
          xuanPhoto);
    }
    // Converts the failing id to its resource name so the message shows the name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure to the caller; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
