/*
 * Binds a pop-up layout whose RelativeLayout root holds a single ListView. inflate builds the
 * tree, and bind resolves the list, throwing with the id's resource name if the list is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class PopwinTeacherSorttypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView sortList;

  private PopwinTeacherSorttypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView sortList) {
    this.rootView = rootView;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinTeacherSorttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinTeacherSorttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does so only on request. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popwin_teacher_sorttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinTeacherSorttypeBinding bind(@NonNull View rootView) {
    ListView sortList = rootView.findViewById(R.id.sortList);
    if (sortList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sortList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException for a root that is not a RelativeLayout, so bind
    // expects this layout's own root.
    return new PopwinTeacherSorttypeBinding((RelativeLayout) rootView, sortList);
  }
}
