/*
 * Gives typed access to six views inside a root LinearLayout: one ConstraintLayout, two ImageViews
 * and three TextViews. Both inflate methods create the view without attaching it and hand it to
 * bind. bind resolves the children one by one in a fixed order and builds the binding only when
 * all six are present. Otherwise it throws, naming the first id that could not be found.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_tape_goal_complete.
 */
@SuppressWarnings("ALL")
public final class ItemTapeGoalCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public static ItemTapeGoalCompleteBinding inflate(final LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets the parent generate layout params.
    // Adding to the parent happens only through the check below.
    Object localObject = inflater.inflate(R.layout.item_tape_goal_complete, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemTapeGoalCompleteBinding inflate(final LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout params are not resolved against any
    // container.
    Object localObject = inflater.inflate(R.layout.item_tape_goal_complete, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemTapeGoalCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clContent, imgComplete, imgModel, tvBodyName, tvUnit, tvValue, and
    // id is set before each one. If, say, imgModel is absent, the loop breaks with id equal to
    // R.id.imgModel, and the later text views are never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      // A second ImageView, checked separately from imgComplete, so each must exist under its own
      // id.
      id = R.id.imgModel;
      ImageView imgModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.tvBodyName;
      TextView tvBodyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // The six children are passed in the same order as the constructor's parameters.
      return new ItemTapeGoalCompleteBinding((LinearLayout) rootView, clContent, imgComplete,
          imgModel, tvBodyName, tvUnit, tvValue);
    }
    // Converts the id left by the failed lookup into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemTapeGoalCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgComplete,
      @NonNull ImageView imgModel, @NonNull TextView tvBodyName, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    // The fields are final and set only here, so each binding keeps the exact views found by bind
    // for its whole life.
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgComplete = imgComplete;
    this.imgModel = imgModel;
    this.tvBodyName = tvBodyName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A ConstraintLayout nested inside the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final TextView tvBodyName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

}
