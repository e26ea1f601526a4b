/*
 * Binds the item_key_value_edit layout, which is inflated directly into a caller's container, and
 * exposes an image, a name label and an EditText for the value. inflate adds the layout's views to
 * parent and then binds on parent itself. getRoot therefore returns that container, and the three
 * fields are its descendants found by id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class ItemKeyValueEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemNameValueIv;

  @NonNull
  public final TextView itemNameValueName;

  @NonNull
  public final EditText itemNameValueValue;

  private ItemKeyValueEditBinding(@NonNull View rootView, @NonNull ImageView itemNameValueIv,
      @NonNull TextView itemNameValueName, @NonNull EditText itemNameValueValue) {
    this.rootView = rootView;
    this.itemNameValueIv = itemNameValueIv;
    this.itemNameValueName = itemNameValueName;
    this.itemNameValueValue = itemNameValueValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // findViewById searches parent's whole subtree and returns the first match. A parent that
    // already holds views with these ids may give back those views instead of the newly added
    // ones.
    inflater.inflate(R.layout.item_key_value_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemKeyValueEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.item_name_value_value;
      // If the view with this id is not an EditText, the cast on assignment throws
      // ClassCastException.
      EditText itemNameValueValue = rootView.findViewById(id);
      if (itemNameValueValue == null) {
        break missingId;
      }

      return new ItemKeyValueEditBinding(rootView, itemNameValueIv, itemNameValueName,
          itemNameValueValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
