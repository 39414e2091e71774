/*
 * Gives typed access to the views of the dialog_clear_certain_video layout: it inflates the
 * layout, or takes a root that is already inflated, finds six required children by ID and keeps
 * them in final fields next to the ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so an instance exists only after every child
 * has been found under the same root.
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

public final class DialogClearCertainVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogClearCertainCancel;

  @NonNull
  public final TextView dialogClearCertainConfirm;

  @NonNull
  public final TextView dialogClearCertainHint1;

  @NonNull
  public final TextView dialogClearCertainHint2;

  @NonNull
  public final View dialogClearCertainLine;

  @NonNull
  public final View dialogClearCertainLine2;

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
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCertainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the next step, so bind receives the same root whether or not it gets added.
    View root = inflater.inflate(R.layout.dialog_clear_certain_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCertainVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; if cancel and confirm are found but hint1 is not, the error names
    // dialog_clear_certain_hint1 and the later lookups are skipped.
    missingId: {
      id = R.id.dialog_clear_certain_cancel;
      TextView dialogClearCertainCancel = rootView.findViewById(id);
      if (dialogClearCertainCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_confirm;
      TextView dialogClearCertainConfirm = rootView.findViewById(id);
      if (dialogClearCertainConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_hint1;
      TextView dialogClearCertainHint1 = rootView.findViewById(id);
      if (dialogClearCertainHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_hint2;
      TextView dialogClearCertainHint2 = rootView.findViewById(id);
      if (dialogClearCertainHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_line;
      View dialogClearCertainLine = rootView.findViewById(id);
      if (dialogClearCertainLine == null) {
        break missingId;
      }

      id = R.id.dialog_clear_certain_line2;
      View dialogClearCertainLine2 = rootView.findViewById(id);
      if (dialogClearCertainLine2 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new DialogClearCertainVideoBinding((ConstraintLayout) rootView,
          dialogClearCertainCancel, dialogClearCertainConfirm, dialogClearCertainHint1,
          dialogClearCertainHint2, dialogClearCertainLine, dialogClearCertainLine2);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
