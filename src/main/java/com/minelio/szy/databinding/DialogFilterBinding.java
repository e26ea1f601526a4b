package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final TextView reset;

  /**
   * This is the root view itself, not a child; bind casts rootView into it.
   */
  @NonNull
  public final RelativeLayout saiLayout;

  @NonNull
  public final ScrollView scrollView;

  private DialogFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView confirm,
      @NonNull LinearLayout filterContent, @NonNull TextView reset,
      @NonNull RelativeLayout saiLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirm = confirm;
    this.filterContent = filterContent;
    this.reset = reset;
    this.saiLayout = saiLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The manual addView below runs only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is button_layout, confirm, filter_content, reset, then scrollView. The first null
      // stops the rest.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_content;
      LinearLayout filterContent = rootView.findViewById(id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the first four lookups succeed, and before scrollView is
      // checked. It does not change id.
      RelativeLayout saiLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and saiLayout passed here are the same object.
      return new DialogFilterBinding((RelativeLayout) rootView, buttonLayout, confirm,
          filterContent, reset, saiLayout, scrollView);
    }
    // Only a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
