/*
 * Binds the dialog_bottom_date_picker layout with view binding: the root ConstraintLayout, a
 * DatePickerView and three AppCompatTextViews. inflate always inflates without attaching,
 * optionally adds the root to the parent afterwards, and then calls bind. bind looks up the four
 * children by id and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id in lookup order that had no view.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.ui.customize.DatePickerView;

public final class DialogBottomDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView dpDialog;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogSure;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogBottomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView dpDialog, @NonNull AppCompatTextView tvDialogCancel,
      @NonNull AppCompatTextView tvDialogSure, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.dpDialog = dpDialog;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_date_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.dp_dialog;
      // findChildViewById searches the views below rootView, so the root's own id is never matched
      // here.
      DatePickerView dpDialog = ViewBindings.findChildViewById(rootView, id);
      if (dpDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      AppCompatTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      AppCompatTextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout; any other view type throws
      // ClassCastException.
      return new DialogBottomDatePickerBinding((ConstraintLayout) rootView, dpDialog,
          tvDialogCancel, tvDialogSure, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
