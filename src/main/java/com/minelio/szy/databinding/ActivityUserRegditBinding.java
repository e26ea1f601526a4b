/*
 * Holds typed references to the views of the activity_user_regdit layout. The inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called directly on an
 * existing tree. bind searches for ten views by id in a fixed order, stops at the first one that
 * is missing and throws with that view's resource name; otherwise it builds the binding. One
 * field, rlContainer, is not searched for at all, because it is the root itself.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityUserRegditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout account;

  @NonNull
  public final EditText codeView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final EditText numberView;

  @NonNull
  public final EditText passwdView;

  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final TextView regiestView;

  @NonNull
  public final Button requestCodeView;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Private, so instances come only from bind, once every looked-up view is non-null.
   */
  private ActivityUserRegditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout account,
      @NonNull EditText codeView, @NonNull ImageView ivClear, @NonNull ImageView ivShowPwd,
      @NonNull EditText numberView, @NonNull EditText passwdView,
      @NonNull RelativeLayout password, @NonNull TextView regiestView,
      @NonNull Button requestCodeView, @NonNull RelativeLayout rlCode,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.account = account;
    this.codeView = codeView;
    this.ivClear = ivClear;
    this.ivShowPwd = ivShowPwd;
    this.numberView = numberView;
    this.passwdView = passwdView;
    this.password = password;
    this.regiestView = regiestView;
    this.requestCodeView = requestCodeView;
    this.rlCode = rlCode;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because the inflater never attaches. Attaching happens
    // below through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_regdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was searched.
    // Success leaves only through the return inside the block.
    missingId: {
      // Order matters only for the error: with both account and rl_code absent, the message names
      // account because it is checked first.
      id = R.id.account;
      LinearLayout account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.code_view;
      EditText codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.number_view;
      EditText numberView = rootView.findViewById(id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.passwd_view;
      EditText passwdView = rootView.findViewById(id);
      if (passwdView == null) {
        break missingId;
      }

      id = R.id.password;
      RelativeLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.regiest_view;
      TextView regiestView = rootView.findViewById(id);
      if (regiestView == null) {
        break missingId;
      }

      id = R.id.request_code_view;
      Button requestCodeView = rootView.findViewById(id);
      if (requestCodeView == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // Taken from the root view itself and not found by id, so it needs no null check and is the
      // same object that getRoot returns. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new ActivityUserRegditBinding((LinearLayout) rootView, account, codeView, ivClear,
          ivShowPwd, numberView, passwdView, password, regiestView, requestCodeView, rlCode,
          rlContainer);
    }
    // Runs only after a break. getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
