/*
 * Binds the dialog_common_double layout to a ConstraintLayout root plus four text views and two
 * plain views, which it looks up by ID. A caller either inflates through one of the two inflate
 * overloads, both of which delegate to bind, or calls bind on a view it already holds.
 * Construction goes only through bind, so every field is filled from one root and none is null.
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

public final class DialogCommonDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleCancel;

  @NonNull
  public final TextView dialogCommonDoubleConfirm;

  @NonNull
  public final TextView dialogCommonDoubleHint1;

  @NonNull
  public final TextView dialogCommonDoubleHint2;

  @NonNull
  public final View dialogCommonDoubleLine;

  @NonNull
  public final View dialogCommonDoubleLine2;

  private DialogCommonDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleCancel, @NonNull TextView dialogCommonDoubleConfirm,
      @NonNull TextView dialogCommonDoubleHint1, @NonNull TextView dialogCommonDoubleHint2,
      @NonNull View dialogCommonDoubleLine, @NonNull View dialogCommonDoubleLine2) {
    this.rootView = rootView;
    this.dialogCommonDoubleCancel = dialogCommonDoubleCancel;
    this.dialogCommonDoubleConfirm = dialogCommonDoubleConfirm;
    this.dialogCommonDoubleHint1 = dialogCommonDoubleHint1;
    this.dialogCommonDoubleHint2 = dialogCommonDoubleHint2;
    this.dialogCommonDoubleLine = dialogCommonDoubleLine;
    this.dialogCommonDoubleLine2 = dialogCommonDoubleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_common_double, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first miss; id still holds that view's ID
    // when control leaves the block. For example, if everything through hint1 is found but hint2
    // is missing, the exception names dialog_common_double_hint2.
    missingId: {
      id = R.id.dialog_common_double_cancel;
      TextView dialogCommonDoubleCancel = rootView.findViewById(id);
      if (dialogCommonDoubleCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_confirm;
      TextView dialogCommonDoubleConfirm = rootView.findViewById(id);
      if (dialogCommonDoubleConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_hint1;
      TextView dialogCommonDoubleHint1 = rootView.findViewById(id);
      if (dialogCommonDoubleHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_hint2;
      TextView dialogCommonDoubleHint2 = rootView.findViewById(id);
      if (dialogCommonDoubleHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_line;
      View dialogCommonDoubleLine = rootView.findViewById(id);
      if (dialogCommonDoubleLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_line2;
      View dialogCommonDoubleLine2 = rootView.findViewById(id);
      if (dialogCommonDoubleLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogCommonDoubleBinding((ConstraintLayout) rootView, dialogCommonDoubleCancel,
          dialogCommonDoubleConfirm, dialogCommonDoubleHint1, dialogCommonDoubleHint2,
          dialogCommonDoubleLine, dialogCommonDoubleLine2);
    }
    // The numeric ID is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
