/*
 * Wraps the layout_number_add_sub layout in a class that exposes its root ConstraintLayout and
 * fifteen child views as final fields. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an already inflated root to bind. bind finds every child by id and fails with
 * the name of the first id it cannot find. All fields are filled in one constructor call, made
 * only after every lookup succeeds, so a returned binding never holds a null view.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class LayoutNumberAddSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addSubBg1;

  @NonNull
  public final View addSubBg2;

  @NonNull
  public final View addSubBg3;

  @NonNull
  public final View addSubBg4;

  @NonNull
  public final ConstraintLayout addSubCl1;

  @NonNull
  public final ConstraintLayout addSubCl2;

  @NonNull
  public final ConstraintLayout addSubCl3;

  @NonNull
  public final ConstraintLayout addSubCl4;

  @NonNull
  public final ImageView numberAddIv;

  @NonNull
  public final TextView numberCountTv;

  @NonNull
  public final ImageView numberSubIv;

  @NonNull
  public final TextView numberTv1;

  @NonNull
  public final TextView numberTv2;

  @NonNull
  public final TextView numberTv3;

  @NonNull
  public final TextView numberTv4;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null.
   */
  private LayoutNumberAddSubBinding(@NonNull ConstraintLayout rootView, @NonNull View addSubBg1,
      @NonNull View addSubBg2, @NonNull View addSubBg3, @NonNull View addSubBg4,
      @NonNull ConstraintLayout addSubCl1, @NonNull ConstraintLayout addSubCl2,
      @NonNull ConstraintLayout addSubCl3, @NonNull ConstraintLayout addSubCl4,
      @NonNull ImageView numberAddIv, @NonNull TextView numberCountTv,
      @NonNull ImageView numberSubIv, @NonNull TextView numberTv1, @NonNull TextView numberTv2,
      @NonNull TextView numberTv3, @NonNull TextView numberTv4) {
    this.rootView = rootView;
    this.addSubBg1 = addSubBg1;
    this.addSubBg2 = addSubBg2;
    this.addSubBg3 = addSubBg3;
    this.addSubBg4 = addSubBg4;
    this.addSubCl1 = addSubCl1;
    this.addSubCl2 = addSubCl2;
    this.addSubCl3 = addSubCl3;
    this.addSubCl4 = addSubCl4;
    this.numberAddIv = numberAddIv;
    this.numberCountTv = numberCountTv;
    this.numberSubIv = numberSubIv;
    this.numberTv1 = numberTv1;
    this.numberTv2 = numberTv2;
    this.numberTv3 = numberTv3;
    this.numberTv4 = numberTv4;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater can still use parent for layout params but
    // returns this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_number_add_sub, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly; the view is attached before any child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberAddSubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was not found. For example, if number_tv2 is absent, the lookups up to
    // number_tv1 succeed and control jumps past the return with id equal to R.id.number_tv2.
    missingId: {
      id = R.id.add_sub_bg1;
      View addSubBg1 = ViewBindings.findChildViewById(rootView, id);
      if (addSubBg1 == null) {
        break missingId;
      }

      id = R.id.add_sub_bg2;
      View addSubBg2 = ViewBindings.findChildViewById(rootView, id);
      if (addSubBg2 == null) {
        break missingId;
      }

      id = R.id.add_sub_bg3;
      View addSubBg3 = ViewBindings.findChildViewById(rootView, id);
      if (addSubBg3 == null) {
        break missingId;
      }

      id = R.id.add_sub_bg4;
      View addSubBg4 = ViewBindings.findChildViewById(rootView, id);
      if (addSubBg4 == null) {
        break missingId;
      }

      id = R.id.add_sub_cl1;
      // The generic lookup is typed by the variable it is assigned to, so a view with this id but
      // of another type fails with ClassCastException here rather than returning null.
      ConstraintLayout addSubCl1 = ViewBindings.findChildViewById(rootView, id);
      if (addSubCl1 == null) {
        break missingId;
      }

      id = R.id.add_sub_cl2;
      ConstraintLayout addSubCl2 = ViewBindings.findChildViewById(rootView, id);
      if (addSubCl2 == null) {
        break missingId;
      }

      id = R.id.add_sub_cl3;
      ConstraintLayout addSubCl3 = ViewBindings.findChildViewById(rootView, id);
      if (addSubCl3 == null) {
        break missingId;
      }

      id = R.id.add_sub_cl4;
      ConstraintLayout addSubCl4 = ViewBindings.findChildViewById(rootView, id);
      if (addSubCl4 == null) {
        break missingId;
      }

      id = R.id.number_add_iv;
      ImageView numberAddIv = ViewBindings.findChildViewById(rootView, id);
      if (numberAddIv == null) {
        break missingId;
      }

      id = R.id.number_count_tv;
      TextView numberCountTv = ViewBindings.findChildViewById(rootView, id);
      if (numberCountTv == null) {
        break missingId;
      }

      id = R.id.number_sub_iv;
      ImageView numberSubIv = ViewBindings.findChildViewById(rootView, id);
      if (numberSubIv == null) {
        break missingId;
      }

      id = R.id.number_tv1;
      TextView numberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.number_tv2;
      TextView numberTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv2 == null) {
        break missingId;
      }

      id = R.id.number_tv3;
      TextView numberTv3 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv3 == null) {
        break missingId;
      }

      id = R.id.number_tv4;
      TextView numberTv4 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutNumberAddSubBinding((ConstraintLayout) rootView, addSubBg1, addSubBg2,
          addSubBg3, addSubBg4, addSubCl1, addSubCl2, addSubCl3, addSubCl4, numberAddIv,
          numberCountTv, numberSubIv, numberTv1, numberTv2, numberTv3, numberTv4);
    }
    // getResourceName turns the numeric id into its full name, with the package first, then the
    // type and the entry, so a missing number_tv2 gives a message ending in id/number_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
