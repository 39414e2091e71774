/*
 * Binds the dialog_running_continue_or_end layout by finding two ImageView and TextView pairs
 * under a ConstraintLayout root. A caller inflates the layout or passes a view it already has;
 * either way bind checks the four children in order and either builds the instance or throws for
 * the first one missing. The fields are final and set once, so the binding always refers to the
 * views of the root it was built from.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class DialogRunningContinueOrEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogRunningContinueIv;

  @NonNull
  public final TextView dialogRunningContinueTv;

  @NonNull
  public final ImageView dialogRunningEndIv;

  @NonNull
  public final TextView dialogRunningEndTv;

  private DialogRunningContinueOrEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogRunningContinueIv, @NonNull TextView dialogRunningContinueTv,
      @NonNull ImageView dialogRunningEndIv, @NonNull TextView dialogRunningEndTv) {
    this.rootView = rootView;
    this.dialogRunningContinueIv = dialogRunningContinueIv;
    this.dialogRunningContinueTv = dialogRunningContinueTv;
    this.dialogRunningEndIv = dialogRunningEndIv;
    this.dialogRunningEndTv = dialogRunningEndTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningContinueOrEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningContinueOrEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params, and
    // the add happens below if requested.
    View root = inflater.inflate(R.layout.dialog_running_continue_or_end, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningContinueOrEndBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, and id keeps that view's ID. Example: with both continue
    // views present and dialog_running_end_iv absent, the exception names dialog_running_end_iv
    // and dialog_running_end_tv is never looked up.
    missingId: {
      id = R.id.dialog_running_continue_iv;
      ImageView dialogRunningContinueIv = rootView.findViewById(id);
      if (dialogRunningContinueIv == null) {
        break missingId;
      }

      id = R.id.dialog_running_continue_tv;
      TextView dialogRunningContinueTv = rootView.findViewById(id);
      if (dialogRunningContinueTv == null) {
        break missingId;
      }

      id = R.id.dialog_running_end_iv;
      ImageView dialogRunningEndIv = rootView.findViewById(id);
      if (dialogRunningEndIv == null) {
        break missingId;
      }

      id = R.id.dialog_running_end_tv;
      TextView dialogRunningEndTv = rootView.findViewById(id);
      if (dialogRunningEndTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogRunningContinueOrEndBinding((ConstraintLayout) rootView,
          dialogRunningContinueIv, dialogRunningContinueTv, dialogRunningEndIv, dialogRunningEndTv);
    }
    // getResourceName gives the readable name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
