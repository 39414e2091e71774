/*
 * Binds the dialog_countdown layout: it inflates or accepts the root, finds the one required
 * TextView by ID and keeps it beside the ConstraintLayout root.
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

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCountdownTv;

  private DialogCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCountdownTv) {
    this.rootView = rootView;
    this.dialogCountdownTv = dialogCountdownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it is done separately, and only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing case throws right away, with the resource name of
    // that ID.
    int id = R.id.dialog_countdown_tv;
    TextView dialogCountdownTv = rootView.findViewById(id);
    if (dialogCountdownTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogCountdownBinding((ConstraintLayout) rootView, dialogCountdownTv);
  }
}
