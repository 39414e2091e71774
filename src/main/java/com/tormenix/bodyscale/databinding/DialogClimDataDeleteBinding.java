/*
 * Holds direct references to the views of the dialog_clim_data_delete layout, looked up by id
 * once, with no variables or rebinding. inflate creates the layout and hands its root to bind.
 * bind checks that each of the six expected child views exists before building the holder. A
 * missing view fails at once with an exception naming its resource, so no holder is ever built
 * with a null view field.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public final class DialogClimDataDeleteBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogClimDataDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUnregisterCancelTv, @NonNull TextView dialogUnregisterConfirmTv,
      @NonNull View dialogUnregisterLine, @NonNull View dialogUnregisterLine2,
      @NonNull AppCompatTextView dialogUnregisterTipTv, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.dialogUnregisterCancelTv = dialogUnregisterCancelTv;
    this.dialogUnregisterConfirmTv = dialogUnregisterConfirmTv;
    this.dialogUnregisterLine = dialogUnregisterLine;
    this.dialogUnregisterLine2 = dialogUnregisterLine2;
    this.dialogUnregisterTipTv = dialogUnregisterTipTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static DialogClimDataDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClimDataDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clim_data_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClimDataDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups search below rootView in field order and stop at the first view not found.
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

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new DialogClimDataDeleteBinding((ConstraintLayout) rootView,
          dialogUnregisterCancelTv, dialogUnregisterConfirmTv, dialogUnregisterLine,
          dialogUnregisterLine2, dialogUnregisterTipTv, tvTip);
    }
    // For example, if tv_tip is absent, id still holds R.id.tv_tip, and the message ends with its
    // full resource name in the form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
