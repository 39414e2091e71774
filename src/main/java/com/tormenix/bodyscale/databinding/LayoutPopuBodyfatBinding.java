/*
 * Gives typed access to the two text views of one popup layout. Both inflate overloads end in
 * bind, and bind can also be given a view inflated elsewhere. bind looks up each child and builds
 * the instance only when all are found; otherwise it throws, naming the first missing id.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class LayoutPopuBodyfatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddDev;

  @NonNull
  public final TextView tvAddManu;

  /**
   * Private, so that every instance comes from bind after both children were found.
   */
  private LayoutPopuBodyfatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddDev,
      @NonNull TextView tvAddManu) {
    this.rootView = rootView;
    this.tvAddDev = tvAddDev;
    this.tvAddManu = tvAddManu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopuBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopuBodyfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, but returns the
    // inflated root rather than parent. The manual addView below then requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popu_bodyfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopuBodyfatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvAddDev;
      TextView tvAddDev = rootView.findViewById(id);
      if (tvAddDev == null) {
        break missingId;
      }

      id = R.id.tvAddManu;
      TextView tvAddManu = rootView.findViewById(id);
      if (tvAddManu == null) {
        break missingId;
      }

      return new LayoutPopuBodyfatBinding((LinearLayout) rootView, tvAddDev, tvAddManu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
