/*
 * Binds the dialog_download_progress layout to a stop text, a nested ConstraintLayout, a
 * CommonProgressView and a state text. inflate loads the layout and hands its root to bind, which
 * resolves each child by ID in field order and builds the binding only when all four exist;
 * otherwise it throws naming the first absent ID. getRoot returns the outer ConstraintLayout,
 * distinct from the nested cslProgress.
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

import com.tormenix.common.view.CommonProgressView;
import com.tormenix.module_running_machine.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogStop;

  @NonNull
  public final ConstraintLayout cslProgress;

  @NonNull
  public final CommonProgressView progress;

  @NonNull
  public final TextView tvDialogState;

  /**
   * Reached only from bind once every lookup returned a view.
   */
  private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogStop, @NonNull ConstraintLayout cslProgress,
      @NonNull CommonProgressView progress, @NonNull TextView tvDialogState) {
    this.rootView = rootView;
    this.btnDialogStop = btnDialogStop;
    this.cslProgress = cslProgress;
    this.progress = progress;
    this.tvDialogState = tvDialogState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent set layout parameters; parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If only tv_dialog_state were missing, the stop, container and progress lookups would pass
    // and id would hold tv_dialog_state at the break.
    missingId: {
      id = R.id.btn_dialog_stop;
      TextView btnDialogStop = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStop == null) {
        break missingId;
      }

      id = R.id.csl_progress;
      ConstraintLayout cslProgress = ViewBindings.findChildViewById(rootView, id);
      if (cslProgress == null) {
        break missingId;
      }

      // The lookup is generic, so the view under this ID must be a CommonProgressView; any other
      // type throws a ClassCastException on assignment.
      id = R.id.progress;
      CommonProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_state;
      TextView tvDialogState = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogState == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogDownloadProgressBinding((ConstraintLayout) rootView, btnDialogStop,
          cslProgress, progress, tvDialogState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
