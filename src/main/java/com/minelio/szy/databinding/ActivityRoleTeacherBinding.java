/*
 * Wraps the activity_role_teacher layout, rooted in a ScrollView, in a holder of seven typed
 * views: a TextView, three MKeyValueEditView fields and three MKeyValueView fields. Both inflate
 * overloads end in bind. bind resolves the ids one at a time and either builds the holder or
 * throws, naming the first id not found.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MKeyValueEditView;
import com.minelio.szy.widget.MKeyValueView;

public final class ActivityRoleTeacherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final MKeyValueEditView name;

  @NonNull
  public final MKeyValueEditView phone;

  /**
   * Field and id are both spelled positoin; the lookup in bind uses R.id.positoin.
   */
  @NonNull
  public final MKeyValueEditView positoin;

  @NonNull
  public final MKeyValueView studio;

  @NonNull
  public final MKeyValueView subjects;

  @NonNull
  public final MKeyValueView summary;

  private ActivityRoleTeacherBinding(@NonNull ScrollView rootView, @NonNull TextView ensureTv,
      @NonNull MKeyValueEditView name, @NonNull MKeyValueEditView phone,
      @NonNull MKeyValueEditView positoin, @NonNull MKeyValueView studio,
      @NonNull MKeyValueView subjects, @NonNull MKeyValueView summary) {
    this.rootView = rootView;
    this.ensureTv = ensureTv;
    this.name = name;
    this.phone = phone;
    this.positoin = positoin;
    this.studio = studio;
    this.subjects = subjects;
    this.summary = summary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater; when it is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_role_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ensureTv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.name;
      // A view under this id that is not a MKeyValueEditView fails with ClassCastException at this
      // assignment, before the null check.
      MKeyValueEditView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      MKeyValueEditView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.positoin;
      MKeyValueEditView positoin = rootView.findViewById(id);
      if (positoin == null) {
        break missingId;
      }

      id = R.id.studio;
      MKeyValueView studio = rootView.findViewById(id);
      if (studio == null) {
        break missingId;
      }

      id = R.id.subjects;
      MKeyValueView subjects = rootView.findViewById(id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.summary;
      MKeyValueView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; handing bind any other view type throws
      // ClassCastException.
      return new ActivityRoleTeacherBinding((ScrollView) rootView, ensureTv, name, phone, positoin,
          studio, subjects, summary);
    }
    // Reached only through a break, with id holding the first missing view's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
