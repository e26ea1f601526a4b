/*
 * Gives typed access to header_search, a RelativeLayout root exposed also as head, with a back
 * ImageView, a searchit TextView, a CustomEditText and a tvAdviser TextView. inflate builds the
 * tree and calls bind. bind looks up the children in order and throws naming the first missing id.
 * Unlike the other headers, the root cast for head happens inside the lookup sequence, after
 * back_image is found.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.CustomEditText;

/**
 * {@link ViewBinding} for {@code header_search.xml}
 *
 */
public final class HeaderSearchBinding implements ViewBinding {
  /**
   * root
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * The same instance as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView searchit;

  /**
   * Typed as the project's CustomEditText, so the view under searchname must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomEditText searchname;

  @NonNull
  public final TextView tvAdviser;

  private HeaderSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout head, @NonNull TextView searchit,
      @NonNull CustomEditText searchname, @NonNull TextView tvAdviser) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.head = head;
    this.searchit = searchit;
    this.searchname = searchname;
    this.tvAdviser = tvAdviser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does so on request, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // This cast sits after the back_image check. A tree missing back_image reports the missing
      // id before the root type is ever checked, and a wrong root type throws ClassCastException
      // here.
      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.searchit;
      TextView searchit = rootView.findViewById(id);
      if (searchit == null) {
        break missingId;
      }

      id = R.id.searchname;
      CustomEditText searchname = rootView.findViewById(id);
      if (searchname == null) {
        break missingId;
      }

      id = R.id.tv_adviser;
      TextView tvAdviser = rootView.findViewById(id);
      if (tvAdviser == null) {
        break missingId;
      }

      return new HeaderSearchBinding((RelativeLayout) rootView, backImage, head, searchit,
          searchname, tvAdviser);
    }
    // Example: if back_image is found but searchname is not, id holds R.id.searchname and the
    // message ends with package:id/searchname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
