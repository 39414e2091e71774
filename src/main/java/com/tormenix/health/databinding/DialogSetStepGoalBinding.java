/*
 * View binding for the step-goal dialog. It holds the root ConstraintLayout, the edit field, the
 * divider line and three text views. The inflate overloads inflate R.layout.dialog_set_step_goal
 * detached, attach it only on request, and pass the root to bind. bind finds each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogSetStepGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDialogCal;

  @NonNull
  public final View lineDialog;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogSave;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogSetStepGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDialogCal, @NonNull View lineDialog,
      @NonNull AppCompatTextView tvDialogCancel, @NonNull AppCompatTextView tvDialogSave,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogCal = etDialogCal;
    this.lineDialog = lineDialog;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSave = tvDialogSave;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_set_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetStepGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id still set, so one shared throw reports whichever
    // view was missing.
    missingId: {
      // The edit field is looked up by et_dialog_cal, the same id the calorie-goal binding uses.
      id = R.id.et_dialog_cal;
      AppCompatEditText etDialogCal = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCal == null) {
        break missingId;
      }

      id = R.id.line_dialog;
      View lineDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      AppCompatTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      AppCompatTextView tvDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogSetStepGoalBinding((ConstraintLayout) rootView, etDialogCal, lineDialog,
          tvDialogCancel, tvDialogSave, tvDialogTitle);
    }
    // Example: if only tv_dialog_title is missing, the first four lookups succeed and the message
    // names tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
