/*
 * Binds the student post layout, a RelativeLayout root, to twenty-three child view fields,
 * covering an EditText, a CheckBox, a photo GridView and the surrounding layouts, images and
 * labels. inflate creates the layout and passes its root to bind, which finds each child by id in
 * order and returns only when all are present. One field, l1, is not looked up at all but taken
 * from the root, so it and getRoot return the same object. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStudentPostBinding implements ViewBinding {
  /**
   * The same instance is also stored in l1; both refer to the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout hehe;

  @NonNull
  public final EditText input;

  /**
   * Never looked up by id; bind fills it from the root view, so changes made through it affect the
   * screen's root, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final RelativeLayout leftIvL;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CheckBox mainteacherCheckbox;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView pai;

  @NonNull
  public final GridView photoWall;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rightTvL;

  @NonNull
  public final RelativeLayout topLL;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final LinearLayout xuanLayout;

  @NonNull
  public final LinearLayout xuanPhoto;

  /**
   * Private; only bind calls it, after every argument except l1 has passed a null check, and l1
   * comes from the non-null root.
   */
  private ActivityStudentPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTx,
      @NonNull RelativeLayout choiceTopicL, @NonNull TextView choiceTopicMsg,
      @NonNull ImageView choiceTopicTag, @NonNull ImageView clodeTopic,
      @NonNull LinearLayout hehe, @NonNull EditText input, @NonNull RelativeLayout l1,
      @NonNull LinearLayout l4, @NonNull RelativeLayout leftIvL,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull CheckBox mainteacherCheckbox,
      @NonNull TextView numText, @NonNull ImageView pai, @NonNull GridView photoWall,
      @NonNull TextView rightTv, @NonNull RelativeLayout rightTvL,
      @NonNull RelativeLayout topLL, @NonNull TextView tvCountLimit,
      @NonNull LinearLayout xuanLayout, @NonNull LinearLayout xuanPhoto) {
    this.rootView = rootView;
    this.centerTx = centerTx;
    this.choiceTopicL = choiceTopicL;
    this.choiceTopicMsg = choiceTopicMsg;
    this.choiceTopicTag = choiceTopicTag;
    this.clodeTopic = clodeTopic;
    this.hehe = hehe;
    this.input = input;
    this.l1 = l1;
    this.l4 = l4;
    this.leftIvL = leftIvL;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mainteacherCheckbox = mainteacherCheckbox;
    this.numText = numText;
    this.pai = pai;
    this.photoWall = photoWall;
    this.rightTv = rightTv;
    this.rightTvL = rightTvL;
    this.topLL = topLL;
    this.tvCountLimit = tvCountLimit;
    this.xuanLayout = xuanLayout;
    this.xuanPhoto = xuanPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_student_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentPostBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the throw below can report the one that failed.
    int id;
    // Lookups run in declaration order and stop at the first absent view; for example, if
    // choiceTopicMsg is missing, centerTx and choiceTopicL are found, id is left at
    // R.id.choiceTopicMsg, and nothing after it is checked.
    missingId: {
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

      id = R.id.hehe;
      LinearLayout hehe = rootView.findViewById(id);
      if (hehe == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // l1 is the root layout itself
      RelativeLayout l1 = (RelativeLayout) rootView;

      // Lookups resume after l1, which needed no null check since it is the non-null root; a root
      // that is not a RelativeLayout has already failed the cast with a ClassCastException rather
      // than the missing-id exception.
      id = R.id.l4;
      LinearLayout l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.leftIvL;
      RelativeLayout leftIvL = rootView.findViewById(id);
      if (leftIvL == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mainteacher_checkbox;
      CheckBox mainteacherCheckbox = rootView.findViewById(id);
      if (mainteacherCheckbox == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.pai;
      ImageView pai = rootView.findViewById(id);
      if (pai == null) {
        break missingId;
      }

      // photo_wall must resolve to a GridView; a different widget type under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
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

      id = R.id.tv_count_limit;
      TextView tvCountLimit = rootView.findViewById(id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.xuan_layout;
      LinearLayout xuanLayout = rootView.findViewById(id);
      if (xuanLayout == null) {
        break missingId;
      }

      id = R.id.xuan_photo;
      LinearLayout xuanPhoto = rootView.findViewById(id);
      if (xuanPhoto == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as l1, so the private field and l1 hold the same
      // view.
      return new ActivityStudentPostBinding((RelativeLayout) rootView, centerTx, choiceTopicL,
          choiceTopicMsg, choiceTopicTag, clodeTopic, hehe, input, l1, l4, leftIvL, linearLayout2,
          linearLayout3, linearLayout4, mainteacherCheckbox, numText, pai, photoWall, rightTv,
          rightTvL, topLL, tvCountLimit, xuanLayout, xuanPhoto);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
