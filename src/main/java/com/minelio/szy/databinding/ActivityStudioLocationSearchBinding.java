/*
 * Binds the location search layout, a LinearLayout root, holding a cancel label, a CustomEditText
 * search field and an included refresh list section. The included section is exposed not as a raw
 * view but as its own ViewRefreshListviewBinding, built by passing the found view to that class's
 * bind. inflate feeds the layout root to bind, and bind throws on the first missing id.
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
import com.minelio.szy.widget.textview.CustomEditText;

public final class ActivityStudioLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAction;

  /**
   * A nested binding rather than a View; reach the section's own views through this object.
   */
  @NonNull
  public final ViewRefreshListviewBinding refreshLayout;

  @NonNull
  public final CustomEditText searchname;

  private ActivityStudioLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAction, @NonNull ViewRefreshListviewBinding refreshLayout,
      @NonNull CustomEditText searchname) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.refreshLayout = refreshLayout;
    this.searchname = searchname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudioLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudioLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_studio_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudioLocationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Found as a plain View, since only the included section's own binding needs its concrete
      // type.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs before the searchname lookup, so any failure raised by the nested bind comes before
      // searchname is checked.
      ViewRefreshListviewBinding binding_refreshLayout = ViewRefreshListviewBinding.bind(refreshLayout);

      id = R.id.searchname;
      CustomEditText searchname = rootView.findViewById(id);
      if (searchname == null) {
        break missingId;
      }

      return new ActivityStudioLocationSearchBinding((LinearLayout) rootView, cancelAction,
          binding_refreshLayout, searchname);
    }
    // id still holds the failed lookup's id, such as R.id.searchname, which becomes the resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
