/*
 * Binds the dialog_common_input layout into public final fields: a ConstraintLayout root holding
 * an AppCompatEditText, a nested ConstraintLayout, an ImageView, three TextViews and two plain
 * views. The inflate overloads create the tree and hand the root to bind. bind looks up all eight
 * children by id in a fixed order and builds the binding only when none is missing; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonCancelTv;

  @NonNull
  public final TextView dialogCommonConfirmTv;

  @NonNull
  public final View dialogCommonDoubleTipLine;

  @NonNull
  public final View dialogCommonDoubleTipLine2;

  @NonNull
  public final AppCompatEditText dialogCommonEdit;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from rootView and is found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout dialogCommonEditBg;

  @NonNull
  public final ImageView dialogCommonEditClear;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores the eight views bind found; being private, it cannot be reached with unchecked or null
   * arguments from outside the class.
   */
  private DialogCommonInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonCancelTv, @NonNull TextView dialogCommonConfirmTv,
      @NonNull View dialogCommonDoubleTipLine, @NonNull View dialogCommonDoubleTipLine2,
      @NonNull AppCompatEditText dialogCommonEdit, @NonNull ConstraintLayout dialogCommonEditBg,
      @NonNull ImageView dialogCommonEditClear, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCommonCancelTv = dialogCommonCancelTv;
    this.dialogCommonConfirmTv = dialogCommonConfirmTv;
    this.dialogCommonDoubleTipLine = dialogCommonDoubleTipLine;
    this.dialogCommonDoubleTipLine2 = dialogCommonDoubleTipLine2;
    this.dialogCommonEdit = dialogCommonEdit;
    this.dialogCommonEditBg = dialogCommonEditBg;
    this.dialogCommonEditClear = dialogCommonEditClear;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_common_cancel_tv;
      TextView dialogCommonCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_confirm_tv;
      TextView dialogCommonConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirmTv == null) {
        break missingId;
      }

      // This id constant is also looked up by DialogCommonDoubleTipBinding; id values are per
      // name, not per layout, so each binding relies on searching only under its own root.
      id = R.id.dialog_common_double_tip_line;
      View dialogCommonDoubleTipLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_line2;
      View dialogCommonDoubleTipLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_edit;
      AppCompatEditText dialogCommonEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonEdit == null) {
        break missingId;
      }

      id = R.id.dialog_common_edit_bg;
      // The generic lookup casts to the assigned type, so a child with this id that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view path.
      ConstraintLayout dialogCommonEditBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonEditBg == null) {
        break missingId;
      }

      id = R.id.dialog_common_edit_clear;
      ImageView dialogCommonEditClear = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonEditClear == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // All eight children were found; the root cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new DialogCommonInputBinding((ConstraintLayout) rootView, dialogCommonCancelTv,
          dialogCommonConfirmTv, dialogCommonDoubleTipLine, dialogCommonDoubleTipLine2,
          dialogCommonEdit, dialogCommonEditBg, dialogCommonEditClear, dialogTitle);
    }
    // For example, if only dialog_common_edit_clear is absent, id still holds that constant and
    // the message ends in id/dialog_common_edit_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
