/*
 * Binds the course purchase layout, rooted at a RelativeLayout, to fifteen typed child view
 * fields. Instances come only from bind, which both inflate overloads call after creating the
 * view. bind looks each id up in a fixed order and throws naming the first absent one. The fields
 * are final, so a binding always reflects the views found when it was built.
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

public final class ActivityCoursePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView alipayPayChoice;

  @NonNull
  public final RelativeLayout alipayPayL;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final ImageView courseFace;

  @NonNull
  public final RelativeLayout courseL;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final LinearLayout payL;

  @NonNull
  public final TextView purchaseTipsTv;

  @NonNull
  public final ImageView wxPayChoice;

  @NonNull
  public final RelativeLayout wxPayL;

  @NonNull
  public final ImageView wxpayIcon;

  /**
   * Parameters follow the same order bind uses; because they are positional and many share a type,
   * swapping two TextViews or two ImageViews would still compile, so keep this signature, bind and
   * the call below in step.
   */
  private ActivityCoursePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull ImageView alipayPayChoice,
      @NonNull RelativeLayout alipayPayL, @NonNull TextView courseDesc,
      @NonNull ImageView courseFace, @NonNull RelativeLayout courseL,
      @NonNull TextView courseTitle, @NonNull TextView payAmount, @NonNull TextView payBtn,
      @NonNull TextView payDesc, @NonNull LinearLayout payL, @NonNull TextView purchaseTipsTv,
      @NonNull ImageView wxPayChoice, @NonNull RelativeLayout wxPayL, @NonNull ImageView wxpayIcon) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.alipayPayChoice = alipayPayChoice;
    this.alipayPayL = alipayPayL;
    this.courseDesc = courseDesc;
    this.courseFace = courseFace;
    this.courseL = courseL;
    this.courseTitle = courseTitle;
    this.payAmount = payAmount;
    this.payBtn = payBtn;
    this.payDesc = payDesc;
    this.payL = payL;
    this.purchaseTipsTv = purchaseTipsTv;
    this.wxPayChoice = wxPayChoice;
    this.wxPayL = wxPayL;
    this.wxpayIcon = wxpayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_course_purchase, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view. Example: if payBtn is missing, the
    // eight earlier lookups pass, id is left as R.id.payBtn, the remaining six are skipped, and
    // the message names payBtn.
    missingId: {
      id = R.id.alipayIcon;
      ImageView alipayIcon = rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipayPayChoice;
      ImageView alipayPayChoice = rootView.findViewById(id);
      if (alipayPayChoice == null) {
        break missingId;
      }

      id = R.id.alipayPayL;
      RelativeLayout alipayPayL = rootView.findViewById(id);
      if (alipayPayL == null) {
        break missingId;
      }

      id = R.id.courseDesc;
      TextView courseDesc = rootView.findViewById(id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.courseFace;
      ImageView courseFace = rootView.findViewById(id);
      if (courseFace == null) {
        break missingId;
      }

      id = R.id.courseL;
      RelativeLayout courseL = rootView.findViewById(id);
      if (courseL == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payDesc;
      TextView payDesc = rootView.findViewById(id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.payL;
      LinearLayout payL = rootView.findViewById(id);
      if (payL == null) {
        break missingId;
      }

      // This id alone is snake case while its field stays camelCase, so when editing the layout
      // search by the id shown here rather than by the field name.
      id = R.id.purchase_tips_tv;
      TextView purchaseTipsTv = rootView.findViewById(id);
      if (purchaseTipsTv == null) {
        break missingId;
      }

      id = R.id.wxPayChoice;
      ImageView wxPayChoice = rootView.findViewById(id);
      if (wxPayChoice == null) {
        break missingId;
      }

      id = R.id.wxPayL;
      RelativeLayout wxPayL = rootView.findViewById(id);
      if (wxPayL == null) {
        break missingId;
      }

      id = R.id.wxpayIcon;
      ImageView wxpayIcon = rootView.findViewById(id);
      if (wxpayIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new ActivityCoursePurchaseBinding((RelativeLayout) rootView, alipayIcon,
          alipayPayChoice, alipayPayL, courseDesc, courseFace, courseL, courseTitle, payAmount,
          payBtn, payDesc, payL, purchaseTipsTv, wxPayChoice, wxPayL, wxpayIcon);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
