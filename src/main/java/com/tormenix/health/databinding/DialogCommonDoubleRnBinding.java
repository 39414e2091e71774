/*
 * Wraps the dialog_common_double_rn layout. inflate builds the view tree, and bind looks up seven
 * child views by id and exposes them as final fields next to the ConstraintLayout root. Both
 * inflate overloads end in bind, so an instance either has all seven views non-null or
 * construction throws a NullPointerException naming the first id not found.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * 双按钮弹窗布局的视图绑定。
 */
public final class DialogCommonDoubleRnBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleRnCancel;

  @NonNull
  public final TextView dialogCommonDoubleRnConfirm;

  @NonNull
  public final TextView dialogCommonDoubleRnContent;

  @NonNull
  public final TextView dialogCommonDoubleRnHint1;

  @NonNull
  public final TextView dialogCommonDoubleRnHint2;

  @NonNull
  public final View dialogCommonDoubleRnLine;

  @NonNull
  public final View dialogCommonDoubleRnLine2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogCommonDoubleRnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleRnCancel, @NonNull TextView dialogCommonDoubleRnConfirm,
      @NonNull TextView dialogCommonDoubleRnContent, @NonNull TextView dialogCommonDoubleRnHint1,
      @NonNull TextView dialogCommonDoubleRnHint2, @NonNull View dialogCommonDoubleRnLine,
      @NonNull View dialogCommonDoubleRnLine2) {
    this.rootView = rootView;
    this.dialogCommonDoubleRnCancel = dialogCommonDoubleRnCancel;
    this.dialogCommonDoubleRnConfirm = dialogCommonDoubleRnConfirm;
    this.dialogCommonDoubleRnContent = dialogCommonDoubleRnContent;
    this.dialogCommonDoubleRnHint1 = dialogCommonDoubleRnHint1;
    this.dialogCommonDoubleRnHint2 = dialogCommonDoubleRnHint2;
    this.dialogCommonDoubleRnLine = dialogCommonDoubleRnLine;
    this.dialogCommonDoubleRnLine2 = dialogCommonDoubleRnLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleRnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout attributes get no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent is used only to build the root's LayoutParams, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_common_double_rn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleRnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that was not found. Lookups run in declaration order, so when several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.dialog_common_double_rn_cancel;
      TextView dialogCommonDoubleRnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_confirm;
      TextView dialogCommonDoubleRnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_content;
      TextView dialogCommonDoubleRnContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_hint1;
      TextView dialogCommonDoubleRnHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_hint2;
      TextView dialogCommonDoubleRnHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_line;
      View dialogCommonDoubleRnLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_rn_line2;
      View dialogCommonDoubleRnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleRnLine2 == null) {
        break missingId;
      }

      return new DialogCommonDoubleRnBinding((ConstraintLayout) rootView, dialogCommonDoubleRnCancel,
          dialogCommonDoubleRnConfirm, dialogCommonDoubleRnContent, dialogCommonDoubleRnHint1,
          dialogCommonDoubleRnHint2, dialogCommonDoubleRnLine, dialogCommonDoubleRnLine2);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
