/*
 * View binding for the calorie-goal dialog. It holds typed references to the root
 * ConstraintLayout, the edit field, the divider line and three text views. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the five children in a fixed order
 * and throws a NullPointerException naming the first one missing.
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

public final class DialogSetCalGoalBinding implements ViewBinding {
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

  private DialogSetCalGoalBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSetCalGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCalGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the inflated layout; attaching is
    // done separately, only when requested.
    View root = inflater.inflate(R.layout.dialog_set_cal_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCalGoalBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id holding the failed resource id, so one
    // throw below serves all five views.
    missingId: {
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

      // All five children were found, so the binding is built. The cast assumes the layout root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogSetCalGoalBinding((ConstraintLayout) rootView, etDialogCal, lineDialog,
          tvDialogCancel, tvDialogSave, tvDialogTitle);
    }
    // Example: if et_dialog_cal is missing, the very first lookup breaks out, and the message
    // names that id without trying the other four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
