package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * Binding for view_circle_recommend_user, whose views are inflated directly into a required parent
 * that then serves as the root.
 */
public final class ViewCircleRecommendUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView userRecommendRv;

  @NonNull
  public final TextView userRecommendTv;

  private ViewCircleRecommendUserBinding(@NonNull View rootView,
      @NonNull RecyclerView userRecommendRv, @NonNull TextView userRecommendTv) {
    this.rootView = rootView;
    this.userRecommendRv = userRecommendRv;
    this.userRecommendTv = userRecommendTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation needs a container, so a null parent fails here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent immediately.
    inflater.inflate(R.layout.view_circle_recommend_user, parent);
    // getRoot therefore returns the caller's container; both lookups search within it.
    return bind(parent);
  }

  @NonNull
  public static ViewCircleRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_recommend_rv;
      RecyclerView userRecommendRv = rootView.findViewById(id);
      if (userRecommendRv == null) {
        break missingId;
      }

      id = R.id.user_recommend_tv;
      TextView userRecommendTv = rootView.findViewById(id);
      if (userRecommendTv == null) {
        break missingId;
      }

      return new ViewCircleRecommendUserBinding(rootView, userRecommendRv, userRecommendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
