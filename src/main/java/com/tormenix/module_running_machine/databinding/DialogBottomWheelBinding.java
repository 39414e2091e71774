/*
 * Gives typed access to the dialog_bottom_wheel layout: a title TextView, a confirm TextView, a
 * nested ConstraintLayout and three WheelView children under a ConstraintLayout root. inflate
 * turns the layout into views and hands the root to bind. bind resolves the six children in a
 * fixed order and constructs the binding only once all of them are present. The instance holds
 * references only and reads no wheel values, so callers fill and read the wheels through these
 * fields.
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

public final class DialogBottomWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBottomTitle;

  /**
   * A nested ConstraintLayout, distinct from the root, that is looked up by id like every other
   * child.
   */
  @NonNull
  public final ConstraintLayout itemBottomWheelCl;

  @NonNull
  public final TextView itemBottomWheelConfirmTv;

  /**
   * bind checks only that a view with this id exists and can be cast to WheelView; the wheel's
   * contents are left to callers.
   */
  @NonNull
  public final WheelView itemBottomWheelViewGradient;

  @NonNull
  public final WheelView itemBottomWheelViewMinute;

  @NonNull
  public final WheelView itemBottomWheelViewSpeed;

  /**
   * Reached only from bind, so each field is non-null for the whole life of the binding.
   */
  private DialogBottomWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBottomTitle, @NonNull ConstraintLayout itemBottomWheelCl,
      @NonNull TextView itemBottomWheelConfirmTv, @NonNull WheelView itemBottomWheelViewGradient,
      @NonNull WheelView itemBottomWheelViewMinute, @NonNull WheelView itemBottomWheelViewSpeed) {
    this.rootView = rootView;
    this.itemBottomTitle = itemBottomTitle;
    this.itemBottomWheelCl = itemBottomWheelCl;
    this.itemBottomWheelConfirmTv = itemBottomWheelConfirmTv;
    this.itemBottomWheelViewGradient = itemBottomWheelViewGradient;
    this.itemBottomWheelViewMinute = itemBottomWheelViewMinute;
    this.itemBottomWheelViewSpeed = itemBottomWheelViewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested, so the root is added by
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_bottom_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in declaration order. For example, if the gradient wheel is absent, the
   * title, container and confirm lookups succeed, the throw names item_bottom_wheelView_gradient,
   * and the minute and speed wheels are never searched for.
   */
  @NonNull
  public static DialogBottomWheelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.item_bottom_title;
      TextView itemBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomTitle == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_cl;
      // The lookup's type comes from this assignment, so a child with this id that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      ConstraintLayout itemBottomWheelCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelCl == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_confirm_tv;
      TextView itemBottomWheelConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelConfirmTv == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_gradient;
      WheelView itemBottomWheelViewGradient = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelViewGradient == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_minute;
      WheelView itemBottomWheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelViewMinute == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_speed;
      WheelView itemBottomWheelViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomWheelViewSpeed == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; any other root type fails here
      // after all the child lookups have passed.
      return new DialogBottomWheelBinding((ConstraintLayout) rootView, itemBottomTitle,
          itemBottomWheelCl, itemBottomWheelConfirmTv, itemBottomWheelViewGradient,
          itemBottomWheelViewMinute, itemBottomWheelViewSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
