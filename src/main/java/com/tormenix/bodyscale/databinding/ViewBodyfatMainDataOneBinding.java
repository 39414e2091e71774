/*
 * Binds a layout whose root holds five ConstraintLayout sections and one text view, giving callers
 * each section as a typed final field. The inflate overloads inflate the layout resource and hand
 * the root to bind. bind searches for the six ids in order and either builds the object or throws,
 * naming the first id it could not find.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ViewBodyfatMainDataOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout because bind assigns the findViewById result to this type. A view
   * with this id of any other class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout moduleFive;

  @NonNull
  public final ConstraintLayout moduleFour;

  @NonNull
  public final ConstraintLayout moduleOne;

  @NonNull
  public final ConstraintLayout moduleThree;

  @NonNull
  public final ConstraintLayout moduleTwo;

  @NonNull
  public final TextView textView43;

  private ViewBodyfatMainDataOneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout moduleFive, @NonNull ConstraintLayout moduleFour,
      @NonNull ConstraintLayout moduleOne, @NonNull ConstraintLayout moduleThree,
      @NonNull ConstraintLayout moduleTwo, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.moduleFive = moduleFive;
    this.moduleFour = moduleFour;
    this.moduleOne = moduleOne;
    this.moduleThree = moduleThree;
    this.moduleTwo = moduleTwo;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBodyfatMainDataOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBodyfatMainDataOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the root itself rather than parent, which bind needs. The
    // root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.view_bodyfat_main_data_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBodyfatMainDataOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Sections are checked in the order five, four, one, three, two, then textView43. When several
    // are absent, the message names the earliest in that order, not the lowest-numbered section.
    missingId: {
      id = R.id.module_five;
      ConstraintLayout moduleFive = rootView.findViewById(id);
      if (moduleFive == null) {
        break missingId;
      }

      id = R.id.module_four;
      ConstraintLayout moduleFour = rootView.findViewById(id);
      if (moduleFour == null) {
        break missingId;
      }

      id = R.id.module_one;
      ConstraintLayout moduleOne = rootView.findViewById(id);
      if (moduleOne == null) {
        break missingId;
      }

      id = R.id.module_three;
      ConstraintLayout moduleThree = rootView.findViewById(id);
      if (moduleThree == null) {
        break missingId;
      }

      id = R.id.module_two;
      ConstraintLayout moduleTwo = rootView.findViewById(id);
      if (moduleTwo == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      return new ViewBodyfatMainDataOneBinding((LinearLayout) rootView, moduleFive, moduleFour,
          moduleOne, moduleThree, moduleTwo, textView43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
