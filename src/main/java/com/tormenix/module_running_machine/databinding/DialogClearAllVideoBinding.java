/*
 * Gives typed access to the dialog_clear_all_video layout: cancel, confirm and hint TextViews and
 * two plain View children on a ConstraintLayout root. inflate creates the views and hands the root
 * to bind. bind finds the five children in order and constructs the binding only when all of them
 * are present; otherwise it throws NullPointerException naming the first absent id. The binding
 * only stores references; wiring clicks on cancel or confirm is left to callers.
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

public final class DialogClearAllVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the layout's root to be a ConstraintLayout.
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
   * Declared as View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View dialogClearCertainLine;

  @NonNull
  public final View dialogClearCertainLine2;

  /**
   * Only bind calls this, after checking that each of the five children is non-null.
   */
  private DialogClearAllVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogClearCertainCancel, @NonNull TextView dialogClearCertainConfirm,
      @NonNull TextView dialogClearCertainHint1, @NonNull View dialogClearCertainLine,
      @NonNull View dialogClearCertainLine2) {
    this.rootView = rootView;
    this.dialogClearCertainCancel = dialogClearCertainCancel;
    this.dialogClearCertainConfirm = dialogClearCertainConfirm;
    this.dialogClearCertainHint1 = dialogClearCertainHint1;
    this.dialogClearCertainLine = dialogClearCertainLine;
    this.dialogClearCertainLine2 = dialogClearCertainLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the view is added to parent by the branch
    // below, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_clear_all_video, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups skip the root itself and check cancel, confirm, hint, then both line views. If
   * dialog_clear_certain_line2 were missing, the other four would be found first and the exception
   * would name line2.
   */
  @NonNull
  public static DialogClearAllVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.dialog_clear_certain_cancel;
      // The generic lookup is cast to TextView on assignment, so a child of another type with this
      // id throws ClassCastException.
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

      return new DialogClearAllVideoBinding((ConstraintLayout) rootView, dialogClearCertainCancel,
          dialogClearCertainConfirm, dialogClearCertainHint1, dialogClearCertainLine,
          dialogClearCertainLine2);
    }
    // getResourceName expands the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
