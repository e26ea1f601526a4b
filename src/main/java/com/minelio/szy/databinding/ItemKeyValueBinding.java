/*
 * Binds the item_key_value layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own, so the parent doubles as the binding's root. The single
 * inflate method adds the layout's views to parent and then runs bind on parent. bind finds two
 * images, two text views and a plain View by id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class ItemKeyValueBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever container was passed to inflate or bind, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemNameValueIconIv;

  @NonNull
  public final ImageView itemNameValueIv;

  @NonNull
  public final TextView itemNameValueName;

  @NonNull
  public final View itemNameValuePointView;

  @NonNull
  public final TextView itemNameValueValue;

  private ItemKeyValueBinding(@NonNull View rootView, @NonNull ImageView itemNameValueIconIv,
      @NonNull ImageView itemNameValueIv, @NonNull TextView itemNameValueName,
      @NonNull View itemNameValuePointView, @NonNull TextView itemNameValueValue) {
    this.rootView = rootView;
    this.itemNameValueIconIv = itemNameValueIconIv;
    this.itemNameValueIv = itemNameValueIv;
    this.itemNameValueName = itemNameValueName;
    this.itemNameValuePointView = itemNameValuePointView;
    this.itemNameValueValue = itemNameValueValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since inflating into and binding on a null container
    // cannot work.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind receives parent rather than the return value.
    inflater.inflate(R.layout.item_key_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_name_value_icon_iv;
      ImageView itemNameValueIconIv = rootView.findViewById(id);
      if (itemNameValueIconIv == null) {
        break missingId;
      }

      id = R.id.item_name_value_iv;
      ImageView itemNameValueIv = rootView.findViewById(id);
      if (itemNameValueIv == null) {
        break missingId;
      }

      id = R.id.item_name_value_name;
      TextView itemNameValueName = rootView.findViewById(id);
      if (itemNameValueName == null) {
        break missingId;
      }

      id = R.id.item_name_value_point_view;
      View itemNameValuePointView = rootView.findViewById(id);
      if (itemNameValuePointView == null) {
        break missingId;
      }

      id = R.id.item_name_value_value;
      TextView itemNameValueValue = rootView.findViewById(id);
      if (itemNameValueValue == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ItemKeyValueBinding(rootView, itemNameValueIconIv, itemNameValueIv,
          itemNameValueName, itemNameValuePointView, itemNameValueValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
