/*
 * Binds the common_double_custom_dialog layout: a ConstraintLayout root with cancel and confirm
 * text views, two hint text views and two plain View separators. inflate always inflates detached,
 * adds the root to parent only when attachToParent is true, and hands the result to bind. bind
 * resolves all six children by ID before building the object, so a binding is created only when
 * every field can be set.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

/**
 * Holds nothing but view references, which are final and set once in the private constructor;
 * instances come only from bind.
 */
public final class CommonDoubleCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleCustomCancel;

  @NonNull
  public final TextView dialogCommonDoubleCustomConfirm;

  @NonNull
  public final TextView dialogCommonDoubleCustomHint1;

  @NonNull
  public final TextView dialogCommonDoubleCustomHint2;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View dialogCommonDoubleCustomLine;

  @NonNull
  public final View dialogCommonDoubleCustomLine2;

  private CommonDoubleCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleCustomCancel,
      @NonNull TextView dialogCommonDoubleCustomConfirm,
      @NonNull TextView dialogCommonDoubleCustomHint1,
      @NonNull TextView dialogCommonDoubleCustomHint2, @NonNull View dialogCommonDoubleCustomLine,
      @NonNull View dialogCommonDoubleCustomLine2) {
    this.rootView = rootView;
    this.dialogCommonDoubleCustomCancel = dialogCommonDoubleCustomCancel;
    this.dialogCommonDoubleCustomConfirm = dialogCommonDoubleCustomConfirm;
    this.dialogCommonDoubleCustomHint1 = dialogCommonDoubleCustomHint1;
    this.dialogCommonDoubleCustomHint2 = dialogCommonDoubleCustomHint2;
    this.dialogCommonDoubleCustomLine = dialogCommonDoubleCustomLine;
    this.dialogCommonDoubleCustomLine2 = dialogCommonDoubleCustomLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDoubleCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDoubleCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.common_double_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDoubleCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, hint1, hint2, line, line2; each one sets id first, so a break
    // reports the view just searched for.
    missingId: {
      id = R.id.dialog_common_double_custom_cancel;
      TextView dialogCommonDoubleCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_confirm;
      TextView dialogCommonDoubleCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_hint1;
      TextView dialogCommonDoubleCustomHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_hint2;
      TextView dialogCommonDoubleCustomHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_line;
      View dialogCommonDoubleCustomLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_line2;
      View dialogCommonDoubleCustomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomLine2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is first checked here; a root of another type throws
      // ClassCastException even when all six children exist.
      return new CommonDoubleCustomDialogBinding((ConstraintLayout) rootView,
          dialogCommonDoubleCustomCancel, dialogCommonDoubleCustomConfirm,
          dialogCommonDoubleCustomHint1, dialogCommonDoubleCustomHint2,
          dialogCommonDoubleCustomLine, dialogCommonDoubleCustomLine2);
    }
    // Example: if only dialog_common_double_custom_line2 is missing, five lookups pass, the sixth
    // breaks, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
