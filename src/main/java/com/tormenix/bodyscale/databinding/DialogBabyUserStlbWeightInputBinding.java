/*
 * Holds typed references to the views of the dialog_baby_user_stlb_weight_input layout. inflate
 * builds the layout and hands its root to bind. bind finds ten required child views by id and
 * throws if any is absent, then returns an object exposing them as final fields. getRoot returns
 * the top ConstraintLayout.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class DialogBabyUserStlbWeightInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslInputValue;

  @NonNull
  public final EditText etLb;

  @NonNull
  public final EditText etSt;

  @NonNull
  public final LinearLayout llWeightLb;

  @NonNull
  public final LinearLayout llWeightSt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  private DialogBabyUserStlbWeightInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslInputValue, @NonNull EditText etLb, @NonNull EditText etSt,
      @NonNull LinearLayout llWeightLb, @NonNull LinearLayout llWeightSt,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvWeightTitle,
      @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.cslInputValue = cslInputValue;
    this.etLb = etLb;
    this.etSt = etSt;
    this.llWeightLb = llWeightLb;
    this.llWeightSt = llWeightSt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvWeightTitle = tvWeightTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBabyUserStlbWeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBabyUserStlbWeightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that root is the layout's own top view, then
    // adds it to parent by hand. bind therefore always receives the inflated view, never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_baby_user_stlb_weight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBabyUserStlbWeightInputBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched. A failed lookup breaks past the
    // return with id still naming the first missing view.
    missingId: {
      id = R.id.csl_input_value;
      // Searches the descendants of rootView. The lookups run in field order, so only the first
      // absent id is reported.
      ConstraintLayout cslInputValue = ViewBindings.findChildViewById(rootView, id);
      if (cslInputValue == null) {
        break missingId;
      }

      id = R.id.et_lb;
      EditText etLb = ViewBindings.findChildViewById(rootView, id);
      if (etLb == null) {
        break missingId;
      }

      id = R.id.et_st;
      EditText etSt = ViewBindings.findChildViewById(rootView, id);
      if (etSt == null) {
        break missingId;
      }

      id = R.id.ll_weight_lb;
      LinearLayout llWeightLb = ViewBindings.findChildViewById(rootView, id);
      if (llWeightLb == null) {
        break missingId;
      }

      id = R.id.ll_weight_st;
      LinearLayout llWeightSt = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Casts rootView, which must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogBabyUserStlbWeightInputBinding((ConstraintLayout) rootView, cslInputValue,
          etLb, etSt, llWeightLb, llWeightSt, tvCancel, tvConfirm, tvWeightTitle, viewDivider,
          viewDivider1);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
