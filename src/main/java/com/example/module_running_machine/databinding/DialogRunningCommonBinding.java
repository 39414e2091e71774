/*
 * Binds the dialog_running_common layout to a ConstraintLayout root and three required children
 * found by ID: two TextViews and one plain View. Both inflate overloads end in bind, which is the
 * only path to the private constructor, so a binding exists only after all three children have
 * been found.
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

public final class DialogRunningCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonConfirm;

  @NonNull
  public final View dialogCommonLine;

  @NonNull
  public final TextView dialogCommonMsg;

  private DialogRunningCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonConfirm, @NonNull View dialogCommonLine,
      @NonNull TextView dialogCommonMsg) {
    this.rootView = rootView;
    this.dialogCommonConfirm = dialogCommonConfirm;
    this.dialogCommonLine = dialogCommonLine;
    this.dialogCommonMsg = dialogCommonMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_running_common, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningCommonBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches only the given root and its descendants, so an ID of the same name
    // used in another layout does not interfere. id tracks the current lookup; if confirm is found
    // but dialog_common_line is not, the error names dialog_common_line.
    missingId: {
      id = R.id.dialog_common_confirm;
      TextView dialogCommonConfirm = rootView.findViewById(id);
      if (dialogCommonConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_line;
      View dialogCommonLine = rootView.findViewById(id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_msg;
      TextView dialogCommonMsg = rootView.findViewById(id);
      if (dialogCommonMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogRunningCommonBinding((ConstraintLayout) rootView, dialogCommonConfirm,
          dialogCommonLine, dialogCommonMsg);
    }
    // The ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
