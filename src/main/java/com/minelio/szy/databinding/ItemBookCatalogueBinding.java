/*
 * Gives typed access to the book catalogue item layout: a RelativeLayout root holding a cover
 * ImageView and a name TextView. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and either returns an instance with all fields set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemBookCatalogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  private ItemBookCatalogueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookCover,
      @NonNull TextView bookName) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so use the
    // three-argument form when the item will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, even when attachToParent is true, so the parent only
    // supplies layout params; addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = rootView.findViewById(id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemBookCatalogueBinding((RelativeLayout) rootView, bookCover, bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
