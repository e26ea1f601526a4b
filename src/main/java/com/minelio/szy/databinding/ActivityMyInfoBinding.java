/*
 * Binds the activity_my_info layout, whose root is a ScrollView, to typed final fields so callers
 * reach its child views without lookups of their own. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming it. When every id resolves, bind passes all the views to the private
 * constructor. A binding is therefore built only from a complete tree, and none of its fields is
 * left null.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MKeyValueView;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final MKeyValueView myGender;

  @NonNull
  public final MKeyValueView myGraduation;

  @NonNull
  public final MKeyValueView myPhone;

  @NonNull
  public final MKeyValueView myPosition;

  @NonNull
  public final MKeyValueView myProfession;

  @NonNull
  public final MKeyValueView myProvince;

  @NonNull
  public final MKeyValueView myRole;

  @NonNull
  public final MKeyValueView mySchool;

  @NonNull
  public final MKeyValueView myStudio;

  @NonNull
  public final MKeyValueView mySummary;

  @NonNull
  public final ImageView myicon;

  @NonNull
  public final MKeyValueView nickName;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityMyInfoBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout l1,
      @NonNull MKeyValueView myGender, @NonNull MKeyValueView myGraduation,
      @NonNull MKeyValueView myPhone, @NonNull MKeyValueView myPosition,
      @NonNull MKeyValueView myProfession, @NonNull MKeyValueView myProvince,
      @NonNull MKeyValueView myRole, @NonNull MKeyValueView mySchool,
      @NonNull MKeyValueView myStudio, @NonNull MKeyValueView mySummary, @NonNull ImageView myicon,
      @NonNull MKeyValueView nickName) {
    this.rootView = rootView;
    this.l1 = l1;
    this.myGender = myGender;
    this.myGraduation = myGraduation;
    this.myPhone = myPhone;
    this.myPosition = myPosition;
    this.myProfession = myProfession;
    this.myProvince = myProvince;
    this.myRole = myRole;
    this.mySchool = mySchool;
    this.myStudio = myStudio;
    this.mySummary = mySummary;
    this.myicon = myicon;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses the parent only to build layout params; attaching is
    // done separately below. If attachToParent is true, the parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both overloads, so an inflated tree gets the same checks as one
    // handed in directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null it still holds the id that
      // failed. For example, if my_phone is absent, the two lookups before it succeed, id equals
      // R.id.my_phone, and the break jumps straight to the error.
      id = R.id.l1;
      RelativeLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.my_gender;
      MKeyValueView myGender = rootView.findViewById(id);
      if (myGender == null) {
        break missingId;
      }

      id = R.id.my_graduation;
      MKeyValueView myGraduation = rootView.findViewById(id);
      if (myGraduation == null) {
        break missingId;
      }

      id = R.id.my_phone;
      MKeyValueView myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.my_position;
      MKeyValueView myPosition = rootView.findViewById(id);
      if (myPosition == null) {
        break missingId;
      }

      id = R.id.my_profession;
      MKeyValueView myProfession = rootView.findViewById(id);
      if (myProfession == null) {
        break missingId;
      }

      id = R.id.my_province;
      MKeyValueView myProvince = rootView.findViewById(id);
      if (myProvince == null) {
        break missingId;
      }

      id = R.id.my_role;
      MKeyValueView myRole = rootView.findViewById(id);
      if (myRole == null) {
        break missingId;
      }

      id = R.id.my_school;
      MKeyValueView mySchool = rootView.findViewById(id);
      if (mySchool == null) {
        break missingId;
      }

      id = R.id.my_studio;
      MKeyValueView myStudio = rootView.findViewById(id);
      if (myStudio == null) {
        break missingId;
      }

      id = R.id.my_summary;
      MKeyValueView mySummary = rootView.findViewById(id);
      if (mySummary == null) {
        break missingId;
      }

      id = R.id.myicon;
      ImageView myicon = rootView.findViewById(id);
      if (myicon == null) {
        break missingId;
      }

      id = R.id.nick_name;
      MKeyValueView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child was found.
      return new ActivityMyInfoBinding((ScrollView) rootView, l1, myGender, myGraduation, myPhone,
          myPosition, myProfession, myProvince, myRole, mySchool, myStudio, mySummary, myicon,
          nickName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // my_phone is reported by a name ending in id/my_phone rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
