/*
 * Gives typed, non-null access to the children of the dialog_common_double layout: two action
 * texts, two hint texts and two divider views. Both inflate overloads pass the root they produce
 * to bind, which resolves every child by ID before the private constructor runs, so a binding
 * exists only when all six children were found. getRoot returns the ConstraintLayout that holds
 * them.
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

import com.tormenix.module_running_machine.R;

public final class DialogCommonDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleCancel;

  @NonNull
  public final TextView dialogCommonDoubleConfirm;

  /**
   * 提示语
   */
  @NonNull
  public final TextView dialogCommonDoubleHint1;

  @NonNull
  public final TextView dialogCommonDoubleHint2;

  /**
   * 分割线
   */
  @NonNull
  public final View dialogCommonDoubleLine;

  @NonNull
  public final View dialogCommonDoubleLine2;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument reaching here can be
   * null.
   */
  private DialogCommonDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleCancel, @NonNull TextView dialogCommonDoubleConfirm,
      @NonNull TextView dialogCommonDoubleHint1, @NonNull TextView dialogCommonDoubleHint2,
      @NonNull View dialogCommonDoubleLine, @NonNull View dialogCommonDoubleLine2) {
    this.rootView = rootView;
    this.dialogCommonDoubleCancel = dialogCommonDoubleCancel;
    this.dialogCommonDoubleConfirm = dialogCommonDoubleConfirm;
    this.dialogCommonDoubleHint1 = dialogCommonDoubleHint1;
    this.dialogCommonDoubleHint2 = dialogCommonDoubleHint2;
    this.dialogCommonDoubleLine = dialogCommonDoubleLine;
    this.dialogCommonDoubleLine2 = dialogCommonDoubleLine2;
  }

  /**
   * Returns the same view that was handed to bind, which is the view a dialog should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout parameters while
    // attaching stays under attachToParent; parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the failed ID: if only dialog_common_double_hint2 were absent, the
    // cancel, confirm and hint1 lookups would pass and the message would name hint2.
    missingId: {
      id = R.id.dialog_common_double_cancel;
      TextView dialogCommonDoubleCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_confirm;
      TextView dialogCommonDoubleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_hint1;
      TextView dialogCommonDoubleHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_hint2;
      TextView dialogCommonDoubleHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_line;
      View dialogCommonDoubleLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_line2;
      View dialogCommonDoubleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleLine2 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException even when every child exists.
      return new DialogCommonDoubleBinding((ConstraintLayout) rootView, dialogCommonDoubleCancel,
          dialogCommonDoubleConfirm, dialogCommonDoubleHint1, dialogCommonDoubleHint2,
          dialogCommonDoubleLine, dialogCommonDoubleLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
