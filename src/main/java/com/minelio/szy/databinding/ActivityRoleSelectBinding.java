/*
 * Binds the activity_role_select layout, whose root is a LinearLayout, to fourteen typed fields:
 * twelve TextViews and two LinearLayouts. inflate creates the view tree and hands it to bind. bind
 * looks up each id in the alphabetical order of the field names and, if all are present, builds
 * the holder through the private constructor. The first absent id stops the search and is reported
 * by name in a NullPointerException. The fields are final and set only in that constructor, so a
 * holder never lacks a view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityRoleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final TextView collegeTeacherTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView fanTv;

  @NonNull
  public final TextView juniorTv;

  @NonNull
  public final TextView seniorOneTv;

  @NonNull
  public final TextView seniorThreeTv;

  @NonNull
  public final TextView seniorTowTv;

  /**
   * Held as a LinearLayout; findViewById is generic, so a view of another type under this id fails
   * with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout studentLl;

  @NonNull
  public final TextView studioTeacherTv;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView undergraduateTv;

  private ActivityRoleSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView artistTv,
      @NonNull TextView collegeTeacherTv, @NonNull TextView ensureTv, @NonNull TextView fanTv,
      @NonNull TextView juniorTv, @NonNull TextView seniorOneTv, @NonNull TextView seniorThreeTv,
      @NonNull TextView seniorTowTv, @NonNull LinearLayout studentLl,
      @NonNull TextView studioTeacherTv, @NonNull LinearLayout teacherLl, @NonNull TextView tipsTv,
      @NonNull TextView titleTv, @NonNull TextView undergraduateTv) {
    this.rootView = rootView;
    this.artistTv = artistTv;
    this.collegeTeacherTv = collegeTeacherTv;
    this.ensureTv = ensureTv;
    this.fanTv = fanTv;
    this.juniorTv = juniorTv;
    this.seniorOneTv = seniorOneTv;
    this.seniorThreeTv = seniorThreeTv;
    this.seniorTowTv = seniorTowTv;
    this.studentLl = studentLl;
    this.studioTeacherTv = studioTeacherTv;
    this.teacherLl = teacherLl;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.undergraduateTv = undergraduateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout params. Attaching happens
    // next when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first so that, on a break, id still names the view that failed.
      // For instance, if artistTv is found but collegeTeacherTv is not, id holds
      // R.id.collegeTeacherTv when control leaves the block.
      id = R.id.artistTv;
      TextView artistTv = rootView.findViewById(id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.collegeTeacherTv;
      TextView collegeTeacherTv = rootView.findViewById(id);
      if (collegeTeacherTv == null) {
        break missingId;
      }

      id = R.id.ensureTv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.fanTv;
      TextView fanTv = rootView.findViewById(id);
      if (fanTv == null) {
        break missingId;
      }

      id = R.id.juniorTv;
      TextView juniorTv = rootView.findViewById(id);
      if (juniorTv == null) {
        break missingId;
      }

      id = R.id.seniorOneTv;
      TextView seniorOneTv = rootView.findViewById(id);
      if (seniorOneTv == null) {
        break missingId;
      }

      id = R.id.seniorThreeTv;
      TextView seniorThreeTv = rootView.findViewById(id);
      if (seniorThreeTv == null) {
        break missingId;
      }

      // Matched by the id exactly as spelled, seniorTowTv; renaming the field alone does not
      // change this lookup.
      id = R.id.seniorTowTv;
      TextView seniorTowTv = rootView.findViewById(id);
      if (seniorTowTv == null) {
        break missingId;
      }

      id = R.id.studentLl;
      LinearLayout studentLl = rootView.findViewById(id);
      if (studentLl == null) {
        break missingId;
      }

      id = R.id.studioTeacherTv;
      TextView studioTeacherTv = rootView.findViewById(id);
      if (studioTeacherTv == null) {
        break missingId;
      }

      id = R.id.teacherLl;
      LinearLayout teacherLl = rootView.findViewById(id);
      if (teacherLl == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.undergraduateTv;
      TextView undergraduateTv = rootView.findViewById(id);
      if (undergraduateTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityRoleSelectBinding((LinearLayout) rootView, artistTv, collegeTeacherTv,
          ensureTv, fanTv, juniorTv, seniorOneTv, seniorThreeTv, seniorTowTv, studentLl,
          studioTeacherTv, teacherLl, tipsTv, titleTv, undergraduateTv);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
