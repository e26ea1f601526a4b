/*
 * Binds the dialog_video_speed layout directly into a caller-supplied parent rather than creating
 * its own root. inflate attaches the layout's views to parent, then bind searches parent for seven
 * TextViews, speed_0 through speed_6. The binding's root is therefore the parent itself, which is
 * why getRoot returns a plain View. There is no overload that inflates without a parent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class DialogVideoSpeedBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view created from this layout; its concrete
   * type is whatever the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView speed0;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  @NonNull
  public final TextView speed6;

  /**
   * The seven TextView parameters are positional, so speed0 through speed6 must stay in ID order
   * to line up with speed_0 through speed_6.
   */
  private DialogVideoSpeedBinding(@NonNull View rootView, @NonNull TextView speed0,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull TextView speed5, @NonNull TextView speed6) {
    this.rootView = rootView;
    this.speed0 = speed0;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent. The
    // returned view is not needed because the lookups use parent.
    inflater.inflate(R.layout.dialog_video_speed, parent);
    // Lookups start at parent, so the seven IDs are searched across everything parent holds, not
    // only the views just added.
    return bind(parent);
  }

  @NonNull
  public static DialogVideoSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from speed_0 upward. If speed_3 and speed_5 are both missing, the break occurs at
    // speed_3, so only speed_3 is named.
    missingId: {
      id = R.id.speed_0;
      TextView speed0 = rootView.findViewById(id);
      if (speed0 == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = rootView.findViewById(id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = rootView.findViewById(id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = rootView.findViewById(id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = rootView.findViewById(id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed_5;
      TextView speed5 = rootView.findViewById(id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed_6;
      TextView speed6 = rootView.findViewById(id);
      if (speed6 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new DialogVideoSpeedBinding(rootView, speed0, speed1, speed2, speed3, speed4, speed5,
          speed6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
