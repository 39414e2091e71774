/*
 * Binds the dialog_common_double_single_full layout to a confirm text, two hint texts and a
 * divider held in final fields. Its child IDs are the same four that
 * DialogCommonDoubleSingleBinding uses, but it inflates its own layout resource. inflate delegates
 * to bind, and bind builds an instance only when every child resolves, otherwise it throws naming
 * the first missing ID.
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

public final class DialogCommonDoubleSingleFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleSingleConfirm;

  /**
   * 提示语
   */
  @NonNull
  public final TextView dialogCommonDoubleSingleHint1;

  @NonNull
  public final TextView dialogCommonDoubleSingleHint2;

  /**
   * 分割线
   */
  @NonNull
  public final View dialogCommonDoubleSingleLine;

  /**
   * Only bind calls this, after each lookup returned a view.
   */
  private DialogCommonDoubleSingleFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleSingleConfirm,
      @NonNull TextView dialogCommonDoubleSingleHint1,
      @NonNull TextView dialogCommonDoubleSingleHint2, @NonNull View dialogCommonDoubleSingleLine) {
    this.rootView = rootView;
    this.dialogCommonDoubleSingleConfirm = dialogCommonDoubleSingleConfirm;
    this.dialogCommonDoubleSingleHint1 = dialogCommonDoubleSingleHint1;
    this.dialogCommonDoubleSingleHint2 = dialogCommonDoubleSingleHint2;
    this.dialogCommonDoubleSingleLine = dialogCommonDoubleSingleLine;
  }

  /**
   * Returns the view bind was given, the view to put into a dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleSingleFullBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleSingleFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent can size the layout parameters without adding the view;
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_double_single_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleSingleFullBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If only dialog_common_double_single_line were missing, the confirm, hint1 and hint2 lookups
    // would succeed and id would hold the line ID at the break.
    missingId: {
      id = R.id.dialog_common_double_single_confirm;
      TextView dialogCommonDoubleSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleSingleConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_single_hint1;
      TextView dialogCommonDoubleSingleHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleSingleHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_single_hint2;
      TextView dialogCommonDoubleSingleHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleSingleHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_single_line;
      View dialogCommonDoubleSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleSingleLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException at this
      // cast.
      return new DialogCommonDoubleSingleFullBinding((ConstraintLayout) rootView,
          dialogCommonDoubleSingleConfirm, dialogCommonDoubleSingleHint1,
          dialogCommonDoubleSingleHint2, dialogCommonDoubleSingleLine);
    }
    // id can only be the first child ID that failed, because each failure breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
