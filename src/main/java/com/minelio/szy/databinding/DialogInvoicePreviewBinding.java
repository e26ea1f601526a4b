package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogInvoicePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView invoicePreview;

  private DialogInvoicePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView invoicePreview) {
    this.rootView = rootView;
    this.invoicePreview = invoicePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_invoice_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoicePreviewBinding bind(@NonNull View rootView) {
    // Unlike the multi-view bindings, id is assigned only on the failing branch. That still leaves
    // it definitely assigned on the one path that reads it after the block.
    int id;
    missingId: {
      ImageView invoicePreview = rootView.findViewById(R.id.invoicePreview);
      if (invoicePreview == null) {
        id = R.id.invoicePreview;
        break missingId;
      }
      // The root cast runs after the lookup, so a missing image is reported before a wrong root
      // type.
      return new DialogInvoicePreviewBinding((LinearLayout) rootView, invoicePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
