/*
 * Binds the item_input_information_single layout, whose only exposed view is its ConstraintLayout
 * root. The inflate overloads inflate the layout, optionally add it to a parent, and hand the root
 * to bind.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.login.R;

public final class ItemInputInformationSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInputInformationSingleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputInformationSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputInformationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_information_single, parent, false);
    // A true attachToParent with a null parent makes addView throw. The view is added only after
    // bind's input is fixed as the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputInformationSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout causes a ClassCastException at this cast.
    return new ItemInputInformationSingleBinding((ConstraintLayout) rootView);
  }
}
