/*
 * Binds the evaluate layout, rooted at a LinearLayout, to fifteen typed fields. One of them,
 * llEvaluate, is the root itself rather than a looked-up child, so it is never reported missing
 * and is always the same object getRoot returns. bind looks up the other fourteen ids in a fixed
 * order and throws naming the first absent one. Both inflate overloads create the view and then
 * pass it to bind.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artcoinText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText evaluateContent;

  @NonNull
  public final TextView inputNums;

  @NonNull
  public final LinearLayout llArtcoin;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPatience;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * Parameters are positional and many are TextView or RatingBar, so a swapped pair would still
   * compile; keep this order identical to bind's call below.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView artcoinText,
      @NonNull CheckBox checkBox, @NonNull EditText evaluateContent, @NonNull TextView inputNums,
      @NonNull LinearLayout llArtcoin, @NonNull LinearLayout llEvaluate,
      @NonNull RatingBar ratingBar1, @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingBar3,
      @NonNull TextView submitBtn, @NonNull ImageView teacherIcon, @NonNull TextView teacherName,
      @NonNull TextView tvExperience, @NonNull TextView tvPatience, @NonNull TextView tvSpecialty) {
    this.rootView = rootView;
    this.artcoinText = artcoinText;
    this.checkBox = checkBox;
    this.evaluateContent = evaluateContent;
    this.inputNums = inputNums;
    this.llArtcoin = llArtcoin;
    this.llEvaluate = llEvaluate;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.submitBtn = submitBtn;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.tvExperience = tvExperience;
    this.tvPatience = tvPatience;
    this.tvSpecialty = tvSpecialty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; attaching is done below when requested.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // First-missing-wins scan: a null lookup breaks out with id naming that view, so later views
    // are never checked.
    missingId: {
      id = R.id.artcoin_text;
      TextView artcoinText = rootView.findViewById(id);
      if (artcoinText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      EditText evaluateContent = rootView.findViewById(id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.input_nums;
      TextView inputNums = rootView.findViewById(id);
      if (inputNums == null) {
        break missingId;
      }

      id = R.id.ll_artcoin;
      LinearLayout llArtcoin = rootView.findViewById(id);
      if (llArtcoin == null) {
        break missingId;
      }

      // No lookup and no change to id here: the cast uses the root directly, so a non-LinearLayout
      // root gives a ClassCastException rather than the missing-view message. If ratingBar1 is
      // then absent, id moves straight from ll_artcoin to ratingBar1.
      LinearLayout llEvaluate = (LinearLayout) rootView;

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.ratingBar3;
      RatingBar ratingBar3 = rootView.findViewById(id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.teacher_icon;
      ImageView teacherIcon = rootView.findViewById(id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_patience;
      TextView tvPatience = rootView.findViewById(id);
      if (tvPatience == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = rootView.findViewById(id);
      if (tvSpecialty == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as llEvaluate.
      return new ActivityEvaluateBinding((LinearLayout) rootView, artcoinText, checkBox,
          evaluateContent, inputNums, llArtcoin, llEvaluate, ratingBar1, ratingBar2, ratingBar3,
          submitBtn, teacherIcon, teacherName, tvExperience, tvPatience, tvSpecialty);
    }
    // Resolves the last id tried, which is the one that failed, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
