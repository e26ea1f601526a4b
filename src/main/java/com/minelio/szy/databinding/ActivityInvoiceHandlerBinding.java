/*
 * Holds direct references to the views of the activity_invoice_handler layout, so callers read
 * fields instead of repeating lookups. Either inflate overload builds the layout and hands its
 * root to bind. A caller that already has an inflated view calls bind directly. bind looks up each
 * of the seventeen required child views by id and calls the private constructor only after all of
 * them are found. Any instance therefore has every field set, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityInvoiceHandlerBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind passes only non-null
   * lookups, so none of them is null.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final ImageView companyChoice;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout funcL;

  @NonNull
  public final TextView invoiceCon;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final EditText invoiceTitle;

  @NonNull
  public final ImageView personalChoice;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText taxNumber;

  @NonNull
  public final LinearLayout taxNumberL;

  /**
   * Declared as plain View, so callers get only View methods without a cast; bind checks only that
   * a view with this id exists.
   */
  @NonNull
  public final View taxNumberLine;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final RelativeLayout titleL;

  @NonNull
  public final ImageView titleLeftIv;

  /**
   * Private, so bind is the only way to create an instance, which guarantees that all seventeen
   * views were found before any field is set.
   */
  private ActivityInvoiceHandlerBinding(@NonNull RelativeLayout rootView, @NonNull EditText address,
      @NonNull EditText bankNumber, @NonNull ImageView companyChoice, @NonNull TextView done,
      @NonNull EditText email, @NonNull RelativeLayout funcL, @NonNull TextView invoiceCon,
      @NonNull TextView invoicePrice, @NonNull EditText invoiceTitle,
      @NonNull ImageView personalChoice, @NonNull EditText phone, @NonNull EditText taxNumber,
      @NonNull LinearLayout taxNumberL, @NonNull View taxNumberLine, @NonNull TextView titleCenterTv,
      @NonNull RelativeLayout titleL, @NonNull ImageView titleLeftIv) {
    this.rootView = rootView;
    this.address = address;
    this.bankNumber = bankNumber;
    this.companyChoice = companyChoice;
    this.done = done;
    this.email = email;
    this.funcL = funcL;
    this.invoiceCon = invoiceCon;
    this.invoicePrice = invoicePrice;
    this.invoiceTitle = invoiceTitle;
    this.personalChoice = personalChoice;
    this.phone = phone;
    this.taxNumber = taxNumber;
    this.taxNumberL = taxNumberL;
    this.taxNumberLine = taxNumberLine;
    this.titleCenterTv = titleCenterTv;
    this.titleL = titleL;
    this.titleLeftIv = titleLeftIv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent, the root's layout attributes are not turned into layout
   * params until a container adds it.
   */
  @NonNull
  public static ActivityInvoiceHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityInvoiceHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so inflate returns the
    // layout's own root rather than parent; parent is still passed so the root's layout attributes
    // are read against it.
    View root = inflater.inflate(R.layout.activity_invoice_handler, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if all views
   * exist but rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityInvoiceHandlerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Lookups run in field order: if bankNumber and phone were both absent, only
      // bankNumber is reported.
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankNumber;
      EditText bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.companyChoice;
      ImageView companyChoice = rootView.findViewById(id);
      if (companyChoice == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.funcL;
      RelativeLayout funcL = rootView.findViewById(id);
      if (funcL == null) {
        break missingId;
      }

      id = R.id.invoiceCon;
      TextView invoiceCon = rootView.findViewById(id);
      if (invoiceCon == null) {
        break missingId;
      }

      id = R.id.invoicePrice;
      TextView invoicePrice = rootView.findViewById(id);
      if (invoicePrice == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      EditText invoiceTitle = rootView.findViewById(id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.personalChoice;
      ImageView personalChoice = rootView.findViewById(id);
      if (personalChoice == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.taxNumber;
      EditText taxNumber = rootView.findViewById(id);
      if (taxNumber == null) {
        break missingId;
      }

      id = R.id.taxNumberL;
      LinearLayout taxNumberL = rootView.findViewById(id);
      if (taxNumberL == null) {
        break missingId;
      }

      id = R.id.taxNumberLine;
      View taxNumberLine = rootView.findViewById(id);
      if (taxNumberLine == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.titleL;
      RelativeLayout titleL = rootView.findViewById(id);
      if (titleL == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded.
      return new ActivityInvoiceHandlerBinding((RelativeLayout) rootView, address, bankNumber,
          companyChoice, done, email, funcL, invoiceCon, invoicePrice, invoiceTitle,
          personalChoice, phone, taxNumber, taxNumberL, taxNumberLine, titleCenterTv, titleL,
          titleLeftIv);
    }
    // getResourceName turns the numeric id back into a readable package:id/entry name, for example
    // one ending in id/title_left_iv when titleLeftIv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
