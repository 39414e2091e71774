/*
 * Gives typed access to the dialog_bottom_wheel layout: a title text, an inner ConstraintLayout, a
 * confirm text and three WheelViews with ids for gradient, minute and speed. inflate creates the
 * view tree and passes it to bind. bind resolves the six children by id in a fixed order and fails
 * fast, naming the first missing id, so a returned binding never holds a null field.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;
import com.tormenix.common.contrarywind.view.WheelView;

public final class DialogBottomWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBottomTitle;

  @NonNull
  public final ConstraintLayout itemBottomWheelCl;

  @NonNull
  public final TextView itemBottomWheelConfirmTv;

  /**
   * The three wheels share the WheelView type but have distinct ids, so each one has to be found
   * by its own id in bind.
   */
  @NonNull
  public final WheelView itemBottomWheelViewGradient;

  @NonNull
  public final WheelView itemBottomWheelViewMinute;

  @NonNull
  public final WheelView itemBottomWheelViewSpeed;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private DialogBottomWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBottomTitle, @NonNull ConstraintLayout itemBottomWheelCl,
      @NonNull TextView itemBottomWheelConfirmTv,
      @NonNull WheelView itemBottomWheelViewGradient,
      @NonNull WheelView itemBottomWheelViewMinute,
      @NonNull WheelView itemBottomWheelViewSpeed) {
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
    // The root is the view passed to bind; it is not one of the six looked-up children.
    return rootView;
  }

  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent. The optional attach is done next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWheelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. id is updated
    // before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.item_bottom_title;
      TextView itemBottomTitle = rootView.findViewById(id);
      if (itemBottomTitle == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_cl;
      ConstraintLayout itemBottomWheelCl = rootView.findViewById(id);
      if (itemBottomWheelCl == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheel_confirm_tv;
      TextView itemBottomWheelConfirmTv = rootView.findViewById(id);
      if (itemBottomWheelConfirmTv == null) {
        break missingId;
      }

      // The wheel ids mix cases (wheelView), so the resource names must match that spelling
      // exactly for the lookups to succeed.
      id = R.id.item_bottom_wheelView_gradient;
      WheelView itemBottomWheelViewGradient = rootView.findViewById(id);
      if (itemBottomWheelViewGradient == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_minute;
      WheelView itemBottomWheelViewMinute = rootView.findViewById(id);
      if (itemBottomWheelViewMinute == null) {
        break missingId;
      }

      id = R.id.item_bottom_wheelView_speed;
      WheelView itemBottomWheelViewSpeed = rootView.findViewById(id);
      if (itemBottomWheelViewSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogBottomWheelBinding((ConstraintLayout) rootView, itemBottomTitle,
          itemBottomWheelCl, itemBottomWheelConfirmTv, itemBottomWheelViewGradient,
          itemBottomWheelViewMinute, itemBottomWheelViewSpeed);
    }
    // Example: if the gradient wheel is absent, id holds item_bottom_wheelView_gradient, and the
    // exception names that resource even if the minute and speed wheels are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
