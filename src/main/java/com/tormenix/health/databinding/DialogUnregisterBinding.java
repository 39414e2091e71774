/*
 * Binds the dialog_unregister layout: a root ConstraintLayout with two text views, two line views
 * and a tip text view. inflate always inflates without attaching and then calls bind. bind looks
 * up each child by id in a fixed order and returns a binding that holds them all. If any child is
 * absent, it throws a NullPointerException naming the resource of the first id not found.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUnregisterCancelTv;

  @NonNull
  public final TextView dialogUnregisterConfirmTv;

  @NonNull
  public final View dialogUnregisterLine;

  @NonNull
  public final View dialogUnregisterLine2;

  @NonNull
  public final AppCompatTextView dialogUnregisterTipTv;

  private DialogUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUnregisterCancelTv, @NonNull TextView dialogUnregisterConfirmTv,
      @NonNull View dialogUnregisterLine, @NonNull View dialogUnregisterLine2,
      @NonNull AppCompatTextView dialogUnregisterTipTv) {
    this.rootView = rootView;
    this.dialogUnregisterCancelTv = dialogUnregisterCancelTv;
    this.dialogUnregisterConfirmTv = dialogUnregisterConfirmTv;
    this.dialogUnregisterLine = dialogUnregisterLine;
    this.dialogUnregisterLine2 = dialogUnregisterLine2;
    this.dialogUnregisterTipTv = dialogUnregisterTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters. The view is then
    // added manually, so the returned root is the inflated view and not the parent. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that was not
    // found. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.dialog_unregister_cancel_tv;
      TextView dialogUnregisterCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnregisterCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_unregister_confirm_tv;
      TextView dialogUnregisterConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnregisterConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_unregister_line;
      View dialogUnregisterLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnregisterLine == null) {
        break missingId;
      }

      id = R.id.dialog_unregister_line2;
      View dialogUnregisterLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnregisterLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_unregister_tip_tv;
      AppCompatTextView dialogUnregisterTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnregisterTipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // ConstraintLayout.
      return new DialogUnregisterBinding((ConstraintLayout) rootView, dialogUnregisterCancelTv,
          dialogUnregisterConfirmTv, dialogUnregisterLine, dialogUnregisterLine2,
          dialogUnregisterTipTv);
    }
    // Example: if the confirm view is missing, id is R.id.dialog_unregister_confirm_tv here, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
