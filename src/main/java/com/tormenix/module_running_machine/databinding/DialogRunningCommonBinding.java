/*
 * Binds the dialog_running_common layout to a confirm text, a divider view and the hint message
 * text. inflate loads the layout and hands the root to bind, which builds the binding only when
 * all three children resolve by ID, otherwise throwing with the first missing ID. The divider ID
 * dialog_common_line is shared with DialogCommonSingleBinding.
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

public final class DialogRunningCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonConfirm;

  @NonNull
  public final View dialogCommonLine;

  /**
   * 提示语
   */
  @NonNull
  public final TextView dialogCommonMsg;

  /**
   * Only bind calls this, once each lookup has returned a view.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only sets layout parameters; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_running_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningCommonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If only dialog_common_msg were absent, the confirm and line lookups would pass and id would
    // hold the message ID at the break.
    missingId: {
      id = R.id.dialog_common_confirm;
      TextView dialogCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_line;
      View dialogCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_msg;
      TextView dialogCommonMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new DialogRunningCommonBinding((ConstraintLayout) rootView, dialogCommonConfirm,
          dialogCommonLine, dialogCommonMsg);
    }
    // Reached only through a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
