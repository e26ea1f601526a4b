/*
 * Binds the activity_apply_review layout into fifteen final fields under a RelativeLayout root: an
 * EditText, a GridView, several TextViews and ImageViews, and layout containers. Both inflate
 * overloads share one path into bind. bind resolves every view by id in field order and builds the
 * binding only after all fifteen are found. A missing view ends bind with a NullPointerException
 * naming its resource, so code that holds a binding can use any field without null checks.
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

public final class ActivityApplyReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the view bind searched, so every field below was found within
   * it.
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

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view, which is what
   * backs the NonNull marks.
   */
  private ActivityApplyReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText applyReviewEt, @NonNull TextView applyReviewTeacherTv,
      @NonNull TextView applyTextCountTv, @NonNull TextView centerTx,
      @NonNull RelativeLayout choiceTopicL, @NonNull TextView choiceTopicMsg,
      @NonNull ImageView choiceTopicTag, @NonNull ImageView clodeTopic,
      @NonNull LinearLayout inputL, @NonNull RelativeLayout leftIvL, @NonNull GridView photoWall,
      @NonNull TextView rightTv, @NonNull RelativeLayout rightTvL, @NonNull RelativeLayout topLL,
      @NonNull LinearLayout xuanPhoto) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, and passing parent still gives the root
    // its layout params. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots go through bind, so they get the same checks as roots bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all fifteen failure checks: any break jumps past the
    // return to the error path.
    missingId: {
      // id always holds the current lookup's id, so after a break it names the first missing view.
      // For instance, if only photo_wall were absent, the ten checks before it would pass and id
      // would end as the photo_wall id.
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
      // The type is inferred from the variable, so a view with this id that is not a GridView
      // fails here with ClassCastException rather than returning null.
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

      // Reached only when all fifteen lookups succeed; casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityApplyReviewBinding((RelativeLayout) rootView, applyReviewEt,
          applyReviewTeacherTv, applyTextCountTv, centerTx, choiceTopicL, choiceTopicMsg,
          choiceTopicTag, clodeTopic, inputL, leftIvL, photoWall, rightTv, rightTvL, topLL,
          xuanPhoto);
    }
    // Converts the failing id into its resource name, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
