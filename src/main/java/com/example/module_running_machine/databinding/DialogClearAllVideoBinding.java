/*
 * Gives typed access to the dialog_clear_all_video layout: cancel and confirm text views, a hint
 * text and two plain line views. Callers obtain it through inflate or bind. bind finds the five
 * children by id, in the order the fields are declared, and throws with the first missing id's
 * name if any lookup returns null.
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

public final class DialogClearAllVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogClearCertainCancel;

  @NonNull
  public final TextView dialogClearCertainConfirm;

  @NonNull
  public final TextView dialogClearCertainHint1;

  /**
   * The two line fields are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View dialogClearCertainLine;

  @NonNull
  public final View dialogClearCertainLine2;

  /**
   * Private, so an instance exists only after bind has found all five children.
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
    // Returns the root passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static DialogClearAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself. Attaching to parent is done
    // by hand just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_clear_all_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearAllVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; on a break it holds the missing view's id. Because lookups
    // stop at the first failure, a layout missing both lines reports only
    // dialog_clear_certain_line.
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

      // Runs only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogClearAllVideoBinding((ConstraintLayout) rootView, dialogClearCertainCancel,
          dialogClearCertainConfirm, dialogClearCertainHint1, dialogClearCertainLine,
          dialogClearCertainLine2);
    }
    // Reached only through a break; getResourceName turns the id into the resource name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
