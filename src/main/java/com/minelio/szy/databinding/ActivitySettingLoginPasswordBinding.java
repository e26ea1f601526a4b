/*
 * Maps the activity_setting_login_password layout, a LinearLayout root, onto eight typed fields:
 * two EditTexts, three TextViews, two RelativeLayouts and an ImageView. Callers either inflate the
 * layout or bind an existing tree, and get a holder whose fields are all non-null. bind checks
 * each id in order and throws a NullPointerException naming the first one missing.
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

public final class ActivitySettingLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView ensureTv;

  /**
   * Under the password id sits a RelativeLayout, not the text field; the EditText is passwordEt.
   */
  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView requestCodeTv;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView settingTipsTv;

  @NonNull
  public final ImageView visiblePasswordIv;

  private ActivitySettingLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEt, @NonNull TextView ensureTv, @NonNull RelativeLayout password,
      @NonNull EditText passwordEt, @NonNull TextView requestCodeTv,
      @NonNull RelativeLayout rlCode, @NonNull TextView settingTipsTv,
      @NonNull ImageView visiblePasswordIv) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.ensureTv = ensureTv;
    this.password = password;
    this.passwordEt = passwordEt;
    this.requestCodeTv = requestCodeTv;
    this.rlCode = rlCode;
    this.settingTipsTv = settingTipsTv;
    this.visiblePasswordIv = visiblePasswordIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach below is the only one; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLoginPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if codeEt and visiblePasswordIv are both absent, only
      // codeEt is reported, because the first break ends the block.
      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.ensureTv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.password;
      RelativeLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      // findViewById matches by id alone; a view under passwordEt that is not an EditText fails
      // with ClassCastException here rather than at the null check.
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.requestCodeTv;
      TextView requestCodeTv = rootView.findViewById(id);
      if (requestCodeTv == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.settingTipsTv;
      TextView settingTipsTv = rootView.findViewById(id);
      if (settingTipsTv == null) {
        break missingId;
      }

      id = R.id.visiblePasswordIv;
      ImageView visiblePasswordIv = rootView.findViewById(id);
      if (visiblePasswordIv == null) {
        break missingId;
      }

      // Expects the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivitySettingLoginPasswordBinding((LinearLayout) rootView, codeEt, ensureTv,
          password, passwordEt, requestCodeTv, rlCode, settingTipsTv, visiblePasswordIv);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
