/*
 * Gives typed access to the views of the dialog_normal_negative layout: a ConstraintLayout root
 * holding a tip text, cancel and confirm texts, and two divider views. inflate creates the layout,
 * adds it to a parent if asked, and hands the root to bind. bind looks up each required child by
 * id and builds the binding only when every child is found. If any child is missing it throws with
 * that view's resource name, so a layout edit that drops or renames one of these ids fails when
 * the dialog is first inflated.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class DialogNormalNegativeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is a different
   * type fails with a ClassCastException.
   */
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

  private DialogNormalNegativeBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNormalNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so bind receives the layout root rather
    // than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_normal_negative, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalNegativeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the one shared error path below it.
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

      // This is reached only when all five lookups returned non-null views.
      return new DialogNormalNegativeBinding((ConstraintLayout) rootView,
          dialogUnregisterCancelTv, dialogUnregisterConfirmTv, dialogUnregisterLine,
          dialogUnregisterLine2, dialogUnregisterTipTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
