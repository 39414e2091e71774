/*
 * Connects the dialog_common_single layout to code by finding five required children (three
 * TextViews and two plain Views) under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind; bind checks each child in order and either builds the instance through the
 * private constructor or throws, naming the first missing ID.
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

public final class DialogCommonSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogCommonLine;

  @NonNull
  public final TextView dialogCommonSingleCancel;

  @NonNull
  public final View dialogCommonSingleClearCertainLine2;

  @NonNull
  public final TextView dialogCommonSingleConfirm;

  @NonNull
  public final TextView dialogCommonSingleMsg;

  private DialogCommonSingleBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogCommonLine,
      @NonNull TextView dialogCommonSingleCancel, @NonNull View dialogCommonSingleClearCertainLine2,
      @NonNull TextView dialogCommonSingleConfirm, @NonNull TextView dialogCommonSingleMsg) {
    this.rootView = rootView;
    this.dialogCommonLine = dialogCommonLine;
    this.dialogCommonSingleCancel = dialogCommonSingleCancel;
    this.dialogCommonSingleClearCertainLine2 = dialogCommonSingleClearCertainLine2;
    this.dialogCommonSingleConfirm = dialogCommonSingleConfirm;
    this.dialogCommonSingleMsg = dialogCommonSingleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while false keeps it unattached
    // until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_common_single, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block reports the ID that
    // failed. Example: if dialog_common_line is found and dialog_common_single_cancel is not, the
    // block is left at the second check and that ID is reported.
    missingId: {
      id = R.id.dialog_common_line;
      View dialogCommonLine = rootView.findViewById(id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_cancel;
      TextView dialogCommonSingleCancel = rootView.findViewById(id);
      if (dialogCommonSingleCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_clear_certain_line2;
      View dialogCommonSingleClearCertainLine2 = rootView.findViewById(id);
      if (dialogCommonSingleClearCertainLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_confirm;
      TextView dialogCommonSingleConfirm = rootView.findViewById(id);
      if (dialogCommonSingleConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_msg;
      TextView dialogCommonSingleMsg = rootView.findViewById(id);
      if (dialogCommonSingleMsg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommonSingleBinding((ConstraintLayout) rootView, dialogCommonLine,
          dialogCommonSingleCancel, dialogCommonSingleClearCertainLine2, dialogCommonSingleConfirm,
          dialogCommonSingleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
