/*
 * Binds the item_post_ads_theme_child layout, whose root is a LinearLayout, to its icon, name
 * text, time text and join label, and also exposes the root under a second field. inflate builds
 * the tree and passes it to bind. bind checks the four child ids in order, throws naming the first
 * absent one, and otherwise wraps the views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemPostAdsThemeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView timeit;

  @NonNull
  public final TextView tvIwantjoin;

  /**
   * Refers to the same object that getRoot returns, not to a separate child. A change made through
   * either reference affects that one view.
   */
  @NonNull
  public final LinearLayout tvIwantjoinAll;

  private ItemPostAdsThemeChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studentIcon, @NonNull TextView studentName, @NonNull TextView timeit,
      @NonNull TextView tvIwantjoin, @NonNull LinearLayout tvIwantjoinAll) {
    this.rootView = rootView;
    this.studentIcon = studentIcon;
    this.studentName = studentName;
    this.timeit = timeit;
    this.tvIwantjoin = tvIwantjoin;
    this.tvIwantjoinAll = tvIwantjoinAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAdsThemeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAdsThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_ads_theme_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAdsThemeChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.student_icon;
      ImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.timeit;
      TextView timeit = rootView.findViewById(id);
      if (timeit == null) {
        break missingId;
      }

      id = R.id.tv_iwantjoin;
      TextView tvIwantjoin = rootView.findViewById(id);
      if (tvIwantjoin == null) {
        break missingId;
      }

      // No lookup is made here, so nothing can be reported missing for this field. The cast
      // requires the root to be a LinearLayout and throws ClassCastException before the
      // constructor is reached.
      LinearLayout tvIwantjoinAll = (LinearLayout) rootView;

      return new ItemPostAdsThemeChildBinding((LinearLayout) rootView, studentIcon, studentName,
          timeit, tvIwantjoin, tvIwantjoinAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
