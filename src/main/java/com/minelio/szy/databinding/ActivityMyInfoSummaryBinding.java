/*
 * Binds the activity_my_info_summary layout, a LinearLayout root holding an EditText and a
 * TextView, to typed fields. inflate produces the tree and passes it to bind, which resolves
 * my_summary and then summary_count, throwing NullPointerException with the name of the first id
 * missing. When both resolve, the private constructor stores them with the root.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityMyInfoSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText here, while ActivityMyInfoBinding binds the same R.id.my_summary as an
   * MKeyValueView. Each binding searches only its own tree, so the shared id causes no clash.
   */
  @NonNull
  public final EditText mySummary;

  @NonNull
  public final TextView summaryCount;

  private ActivityMyInfoSummaryBinding(@NonNull LinearLayout rootView, @NonNull EditText mySummary,
      @NonNull TextView summaryCount) {
    this.rootView = rootView;
    this.mySummary = mySummary;
    this.summaryCount = summaryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.my_summary;
      EditText mySummary = rootView.findViewById(id);
      if (mySummary == null) {
        break missingId;
      }

      // Reached only after my_summary was found, so a tree missing both views reports my_summary.
      id = R.id.summary_count;
      TextView summaryCount = rootView.findViewById(id);
      if (summaryCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyInfoSummaryBinding((LinearLayout) rootView, mySummary, summaryCount);
    }
    // The id left in id at the break is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
