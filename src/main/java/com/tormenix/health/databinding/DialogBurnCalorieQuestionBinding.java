/*
 * Holds direct references to a dialog layout's root and three child views, without any binding
 * expressions. inflate always inflates unattached and then adds the root to parent when asked, and
 * every path ends in bind. bind looks up each required view by id and builds the holder only when
 * all three exist.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogBurnCalorieQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineDialog;

  @NonNull
  public final AppCompatTextView tvDialogGotIt;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  private DialogBurnCalorieQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDialog, @NonNull AppCompatTextView tvDialogGotIt,
      @NonNull AppCompatTextView tvDialogMsg) {
    this.rootView = rootView;
    this.lineDialog = lineDialog;
    this.tvDialogGotIt = tvDialogGotIt;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBurnCalorieQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBurnCalorieQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view explicitly below; parent is used there, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_burn_calorie_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBurnCalorieQuestionBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing view.
    int id;
    // The labeled block exits at the first null lookup, leaving id set to the missing view's id
    // for the error that follows.
    missingId: {
      id = R.id.line_dialog;
      View lineDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_got_it;
      AppCompatTextView tvDialogGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGotIt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      AppCompatTextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBurnCalorieQuestionBinding((ConstraintLayout) rootView, lineDialog,
          tvDialogGotIt, tvDialogMsg);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
