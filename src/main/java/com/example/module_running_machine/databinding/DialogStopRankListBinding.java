/*
 * Binds the dialog_stop_rank_list layout: two action text views, three hint text views and two
 * plain View lines, all held as final fields under a ConstraintLayout root. Both inflate overloads
 * inflate the layout detached, add the root to a parent if asked, and then pass it to bind. bind
 * resolves the seven ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException named after that id. A binding object therefore exists only when every view
 * was found.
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

@SuppressWarnings("unused")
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
  public final TextView dialogStopRankHint3;

  /**
   * Typed only as View because nothing beyond View is needed from the line elements, so no
   * subclass cast applies to them.
   */
  @NonNull
  public final View dialogStopRankLine;

  @NonNull
  public final View dialogStopRankLine2;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private DialogStopRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogStopRankCancel, @NonNull TextView dialogStopRankConfirm,
      @NonNull TextView dialogStopRankHint1, @NonNull TextView dialogStopRankHint2,
      @NonNull TextView dialogStopRankHint3, @NonNull View dialogStopRankLine,
      @NonNull View dialogStopRankLine2) {
    this.rootView = rootView;
    this.dialogStopRankCancel = dialogStopRankCancel;
    this.dialogStopRankConfirm = dialogStopRankConfirm;
    this.dialogStopRankHint1 = dialogStopRankHint1;
    this.dialogStopRankHint2 = dialogStopRankHint2;
    this.dialogStopRankHint3 = dialogStopRankHint3;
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
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the attach step below stays under this method's control; a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_stop_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups, each overwriting id before findViewById; the first null result leaves the
    // block with that id. For example, if hint2 is missing, hint1 has been found, hint3 and both
    // lines are never looked up, and the message names dialog_stop_rank_hint2.
    missingId: {
      id = R.id.dialog_stop_rank_cancel;
      TextView dialogStopRankCancel = rootView.findViewById(id);
      if (dialogStopRankCancel == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_confirm;
      TextView dialogStopRankConfirm = rootView.findViewById(id);
      if (dialogStopRankConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_hint1;
      TextView dialogStopRankHint1 = rootView.findViewById(id);
      if (dialogStopRankHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_hint2;
      TextView dialogStopRankHint2 = rootView.findViewById(id);
      if (dialogStopRankHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_hint3;
      TextView dialogStopRankHint3 = rootView.findViewById(id);
      if (dialogStopRankHint3 == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_line;
      View dialogStopRankLine = rootView.findViewById(id);
      if (dialogStopRankLine == null) {
        break missingId;
      }

      id = R.id.dialog_stop_rank_line2;
      View dialogStopRankLine2 = rootView.findViewById(id);
      if (dialogStopRankLine2 == null) {
        break missingId;
      }

      // The cast is not checked at compile time; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogStopRankListBinding((ConstraintLayout) rootView, dialogStopRankCancel,
          dialogStopRankConfirm, dialogStopRankHint1, dialogStopRankHint2, dialogStopRankHint3,
          dialogStopRankLine, dialogStopRankLine2);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
