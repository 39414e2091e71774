/*
 * Binds the dialog_common_single layout to two divider views, a cancel text, a confirm text and
 * the dialog's body text. inflate loads the layout and passes its root to bind, which resolves all
 * five children by ID and builds the binding only when each one exists. The divider ID
 * dialog_common_line is also looked up by DialogRunningCommonBinding in its own layout.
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

public final class DialogCommonSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogCommonLine;

  /**
   * 取消
   */
  @NonNull
  public final TextView dialogCommonSingleCancel;

  @NonNull
  public final View dialogCommonSingleClearCertainLine2;

  /**
   * 确定
   */
  @NonNull
  public final TextView dialogCommonSingleConfirm;

  /**
   * 弹窗主体文案
   */
  @NonNull
  public final TextView dialogCommonSingleMsg;

  /**
   * Called only by bind after all five lookups succeeded, so no field is ever null.
   */
  private DialogCommonSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogCommonLine, @NonNull TextView dialogCommonSingleCancel,
      @NonNull View dialogCommonSingleClearCertainLine2, @NonNull TextView dialogCommonSingleConfirm,
      @NonNull TextView dialogCommonSingleMsg) {
    this.rootView = rootView;
    this.dialogCommonLine = dialogCommonLine;
    this.dialogCommonSingleCancel = dialogCommonSingleCancel;
    this.dialogCommonSingleClearCertainLine2 = dialogCommonSingleClearCertainLine2;
    this.dialogCommonSingleConfirm = dialogCommonSingleConfirm;
    this.dialogCommonSingleMsg = dialogCommonSingleMsg;
  }

  /**
   * Gives back the root view bind received, the view a dialog should show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; when attachToParent is true the parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_common_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if only dialog_common_single_msg were absent, the first four
    // lookups would pass and id would hold the message ID at the break.
    missingId: {
      id = R.id.dialog_common_line;
      View dialogCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_cancel;
      TextView dialogCommonSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_clear_certain_line2;
      View dialogCommonSingleClearCertainLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleClearCertainLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_confirm;
      TextView dialogCommonSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_msg;
      TextView dialogCommonSingleMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new DialogCommonSingleBinding((ConstraintLayout) rootView, dialogCommonLine,
          dialogCommonSingleCancel, dialogCommonSingleClearCertainLine2, dialogCommonSingleConfirm,
          dialogCommonSingleMsg);
    }
    // Reached only by a break, so id is the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
