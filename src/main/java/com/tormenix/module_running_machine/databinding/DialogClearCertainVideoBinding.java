/*
 * Gives typed access to the dialog_clear_certain_video layout: cancel, confirm and two hint
 * TextViews plus two plain View children on a ConstraintLayout root. It uses the same
 * dialog_clear_certain_* ids as the clear-all binding and adds one more hint. Because each lookup
 * runs only under the root passed to bind, the shared ids do not collide between the two layouts.
 * inflate creates the tree, bind checks the six children in order, and the private constructor
 * stores them.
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

public final class DialogClearCertainVideoBinding implements ViewBinding {
  /**
   * getRoot returns this; a root that is not a ConstraintLayout fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogClearCertainCancel;

  @NonNull
  public final TextView dialogClearCertainConfirm;

  @NonNull
  public final TextView dialogClearCertainHint1;

  /**
   * The extra hint that sets this layout apart from dialog_clear_all_video; a layout without it
   * fails bind at this id.
   */
  @NonNull
  public final TextView dialogClearCertainHint2;

  @NonNull
  public final View dialogClearCertainLine;

  @NonNull
  public final View dialogClearCertainLine2;

  /**
   * Reached only from bind, so all six child fields are non-null whenever an instance exists.
   */
  private DialogClearCertainVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogClearCertainCancel, @NonNull TextView dialogClearCertainConfirm,
      @NonNull TextView dialogClearCertainHint1, @NonNull TextView dialogClearCertainHint2,
      @NonNull View dialogClearCertainLine, @NonNull View dialogClearCertainLine2) {
    this.rootView = rootView;
    this.dialogClearCertainCancel = dialogClearCertainCancel;
    this.dialogClearCertainConfirm = dialogClearCertainConfirm;
    this.dialogClearCertainHint1 = dialogClearCertainHint1;
    this.dialogClearCertainHint2 = dialogClearCertainHint2;
    this.dialogClearCertainLine = dialogClearCertainLine;
    this.dialogClearCertainLine2 = dialogClearCertainLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCertainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCertainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent here for layout params; addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clear_certain_video, parent, false);
    // On this branch parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cancel, confirm, hint1, hint2, line, line2, and only the first gap is reported. For
   * example, with both line views missing, the throw names dialog_clear_certain_line and line2 is
   * never searched for.
   */
  @NonNull
  public static DialogClearCertainVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.dialog_clear_certain_cancel;
      // The search covers only rootView's descendants, so a view with this id from another dialog
      // is never picked up.
      TextView dialogClearCertainCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_confirm;
      TextView dialogClearCertainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_hint1;
      TextView dialogClearCertainHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_hint2;
      // The cast happens on assignment, so a non-TextView child carrying this id throws
      // ClassCastException instead of the missing-view error.
      TextView dialogClearCertainHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_line;
      View dialogClearCertainLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainLine == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_line2;
      View dialogClearCertainLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogClearCertainLine2 == null) {
        break missingId;
      }

      return new DialogClearCertainVideoBinding((ConstraintLayout) rootView,
          dialogClearCertainCancel, dialogClearCertainConfirm, dialogClearCertainHint1,
          dialogClearCertainHint2, dialogClearCertainLine, dialogClearCertainLine2);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
