/*
 * Holds the views of the dialog_stop_rank_list layout under a ConstraintLayout root: cancel and
 * confirm text views, two hint text views and two plain Views. The inflate overloads create the
 * tree and delegate to bind. bind looks up all six children by ID and either returns a holder with
 * every field set or throws naming the first absent view.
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

public final class DialogStopRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogStopRankCancel;

  @NonNull
  public final TextView dialogStopRankConfirm;

  @NonNull
  public final TextView dialogStopRankHint1;

  @NonNull
  public final TextView dialogStopRankHint2;

  @NonNull
  public final View dialogStopRankLine;

  @NonNull
  public final View dialogStopRankLine2;

  /**
   * Private, and each argument arrives from bind already checked non-null, so the public final
   * fields are never null.
   */
  private DialogStopRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogStopRankCancel, @NonNull TextView dialogStopRankConfirm,
      @NonNull TextView dialogStopRankHint1, @NonNull TextView dialogStopRankHint2,
      @NonNull View dialogStopRankLine, @NonNull View dialogStopRankLine2) {
    this.rootView = rootView;
    this.dialogStopRankCancel = dialogStopRankCancel;
    this.dialogStopRankConfirm = dialogStopRankConfirm;
    this.dialogStopRankHint1 = dialogStopRankHint1;
    this.dialogStopRankHint2 = dialogStopRankHint2;
    this.dialogStopRankLine = dialogStopRankLine;
    this.dialogStopRankLine2 = dialogStopRankLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root neither gets layout parameters from a container nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the inflated root itself. Attaching
    // then happens explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stop_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopRankListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and id is reassigned before each one, so breaking out
    // leaves it on the view that was not found.
    missingId: {
      id = R.id.dialog_stop_rank_cancel;
      TextView dialogStopRankCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankCancel == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_confirm;
      TextView dialogStopRankConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_hint1;
      TextView dialogStopRankHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_hint2;
      TextView dialogStopRankHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankHint2 == null) {
        break missingId;
      }

      // The two line views are typed only as View, so any view class with these IDs satisfies the
      // lookup.
      id = R.id.dialog_stop_rank_line;
      View dialogStopRankLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankLine == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_line2;
      View dialogStopRankLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogStopRankLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here.
      return new DialogStopRankListBinding((ConstraintLayout) rootView, dialogStopRankCancel,
          dialogStopRankConfirm, dialogStopRankHint1, dialogStopRankHint2, dialogStopRankLine,
          dialogStopRankLine2);
    }
    // Only reached through a break. For example, if hint2 and both lines are missing, the message
    // names dialog_stop_rank_hint2, the first of them in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
