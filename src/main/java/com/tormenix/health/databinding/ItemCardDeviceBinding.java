/*
 * Keeps typed references to the item_card_device views under a LinearLayout root, so callers can
 * fill them without repeated lookups. Inflation always passes through bind, which fetches each
 * required view by id in declaration order. It throws a NullPointerException naming the first one
 * it cannot find. The object is built only after every lookup succeeds, and its fields are final,
 * so they stay tied to the views of that one inflated hierarchy.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemCardDeviceBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final LinearLayout llNumberContainer1;

  @NonNull
  public final LinearLayout llNumberContainer2;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Stores the thirteen child views unchanged; code outside this class can only obtain an instance
   * through bind.
   */
  private ItemCardDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDes,
      @NonNull LinearLayout llNumberContainer1, @NonNull LinearLayout llNumberContainer2,
      @NonNull TextView tvDataSource, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvUnit, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.ivDes = ivDes;
    this.llNumberContainer1 = llNumberContainer1;
    this.llNumberContainer2 = llNumberContainer2;
    this.tvDataSource = tvDataSource;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false here. Passing parent only supplies layout params, and
    // adding to it is handled by the branch below.
    View root = inflater.inflate(R.layout.item_card_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById also checks rootView itself. id is updated before each lookup so the code after
    // the block can report exactly which view failed. With tvNumber1 absent, id ends as
    // R.id.tvNumber1, and tvNumber2 through tvUnit2 are never looked up.
    missingId: {
      id = R.id.ivDes;
      ImageView ivDes = rootView.findViewById(id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.llNumberContainer1;
      LinearLayout llNumberContainer1 = rootView.findViewById(id);
      if (llNumberContainer1 == null) {
        break missingId;
      }

      id = R.id.llNumberContainer2;
      LinearLayout llNumberContainer2 = rootView.findViewById(id);
      if (llNumberContainer2 == null) {
        break missingId;
      }

      id = R.id.tvDataSource;
      TextView tvDataSource = rootView.findViewById(id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a differently
      // typed root.
      return new ItemCardDeviceBinding((LinearLayout) rootView, ivDes, llNumberContainer1,
          llNumberContainer2, tvDataSource, tvDate, tvDes, tvName, tvNumber, tvNumber1, tvNumber2,
          tvUnit, tvUnit1, tvUnit2);
    }
    // getResourceName yields the full resource name for the message; control only gets here
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
