/*
 * Gives typed access to the dialog_bottom_wheel_new layout: a title TextView, a confirm TextView,
 * a nested ConstraintLayout and two WheelView children on a ConstraintLayout root. Views flow one
 * way: inflate creates the tree, bind finds the five children in a set order, and the private
 * constructor stores them. A missing child stops bind with NullPointerException naming its id, and
 * no instance is produced.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.contrarywind.view.WheelView;
import com.tormenix.module_running_machine.R;

public final class DialogBottomWheelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBottomTitleNew;

  /**
   * A child ConstraintLayout, separate from rootView, that is required to exist under the root.
   */
  @NonNull
  public final ConstraintLayout itemBottomWheelNewCl;

  @NonNull
  public final TextView itemBottomWheelNewConfirmTv;

  /**
   * Holds whatever WheelView the layout defines under this id; bind adds no configuration to it.
   */
  @NonNull
  public final WheelView itemBottomWheelViewNewGradient;

  @NonNull
  public final WheelView itemBottomWheelViewNewSpeed;

  /**
   * Stores the views exactly as bind found them; there is no other path into this constructor.
   */
  private DialogBottomWheelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBottomTitleNew, @NonNull ConstraintLayout itemBottomWheelNewCl,
      @NonNull TextView itemBottomWheelNewConfirmTv,
      @NonNull WheelView itemBottomWheelViewNewGradient,
      @NonNull WheelView itemBottomWheelViewNewSpeed) {
    this.rootView = rootView;
    this.itemBottomTitleNew = itemBottomTitleNew;
    this.itemBottomWheelNewCl = itemBottomWheelNewCl;
    this.itemBottomWheelNewConfirmTv = itemBottomWheelNewConfirmTv;
    this.itemBottomWheelViewNewGradient = itemBottomWheelViewNewGradient;
    this.itemBottomWheelViewNewSpeed = itemBottomWheelViewNewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWheelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the inflated root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWheelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attachToRoot is false lets the inflater derive layout params without
    // adding the view; adding is done just below when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_wheel_new, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search skips rootView itself and looks only among its descendants, in this order: title,
   * container, confirm, gradient wheel, speed wheel.
   */
  @NonNull
  public static DialogBottomWheelNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.item_bottom_title_new;
      TextView itemBottomTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomTitleNew == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_new_cl;
      ConstraintLayout itemBottomWheelNewCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelNewCl == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_new_confirm_tv;
      TextView itemBottomWheelNewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelNewConfirmTv == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_new_gradient;
      // If the child with this id is some other view type, the assignment's cast throws
      // ClassCastException rather than reaching the missing-view branch.
      WheelView itemBottomWheelViewNewGradient = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelViewNewGradient == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_new_speed;
      WheelView itemBottomWheelViewNewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelViewNewSpeed == null) {
        break missingId;
      }

      return new DialogBottomWheelNewBinding((ConstraintLayout) rootView, itemBottomTitleNew,
          itemBottomWheelNewCl, itemBottomWheelNewConfirmTv, itemBottomWheelViewNewGradient,
          itemBottomWheelViewNewSpeed);
    }
    // Turns the int id back into its package:type/entry name so the message shows, for example, a
    // name ending in id/item_bottom_wheelView_new_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
