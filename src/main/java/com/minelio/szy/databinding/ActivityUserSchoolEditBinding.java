/*
 * Holds typed references to the sixteen views of the activity_user_school_edit layout under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind, which
 * can also be called directly on an existing tree. bind looks up each view by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find. Only when all sixteen are
 * found does it build an instance through the private constructor, so no public field is ever null
 * on a live binding.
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

public final class ActivityUserSchoolEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor arguments and the lookups in bind follow the same order. Adding or
   * removing a view means changing all three together, or the constructor call in bind no longer
   * lines up.
   */
  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView ivNextCity;

  @NonNull
  public final ImageView ivNextProvince;

  @NonNull
  public final ImageView ivNextSchool;

  @NonNull
  public final ImageView ivNextStudio;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlStudio;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned non-null.
   */
  private ActivityUserSchoolEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow2,
      @NonNull ImageView ivNextCity, @NonNull ImageView ivNextProvince,
      @NonNull ImageView ivNextSchool, @NonNull ImageView ivNextStudio,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlProvince, @NonNull RelativeLayout rlSchool,
      @NonNull RelativeLayout rlStudio, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince, @NonNull TextView tvSchool, @NonNull TextView tvStudio,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.ivNextCity = ivNextCity;
    this.ivNextProvince = ivNextProvince;
    this.ivNextSchool = ivNextSchool;
    this.ivNextStudio = ivNextStudio;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.rlSchool = rlSchool;
    this.rlStudio = rlStudio;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvSchool = tvSchool;
    this.tvStudio = tvStudio;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params from the layout
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for building layout params, and attaching is left to
    // the addView call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_school_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSchoolEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding the searched id, so the error
    // path knows which view is absent. The only way out on success is the return at the end of the
    // block.
    missingId: {
      // Lookups follow this order, so when both rl_city and tv_tip are absent, the exception names
      // rl_city because it is reached first.
      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.iv_next_city;
      ImageView ivNextCity = rootView.findViewById(id);
      if (ivNextCity == null) {
        break missingId;
      }

      id = R.id.iv_next_province;
      ImageView ivNextProvince = rootView.findViewById(id);
      if (ivNextProvince == null) {
        break missingId;
      }

      id = R.id.iv_next_school;
      ImageView ivNextSchool = rootView.findViewById(id);
      if (ivNextSchool == null) {
        break missingId;
      }

      id = R.id.iv_next_studio;
      ImageView ivNextStudio = rootView.findViewById(id);
      if (ivNextStudio == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = rootView.findViewById(id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_studio;
      RelativeLayout rlStudio = rootView.findViewById(id);
      if (rlStudio == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_studio;
      TextView tvStudio = rootView.findViewById(id);
      if (tvStudio == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast requires the layout's root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityUserSchoolEditBinding((LinearLayout) rootView, arrow2, ivNextCity,
          ivNextProvince, ivNextSchool, ivNextStudio, rlArea, rlCity, rlProvince, rlSchool, rlStudio,
          tvArea, tvCity, tvProvince, tvSchool, tvStudio, tvTip);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, which
    // is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
