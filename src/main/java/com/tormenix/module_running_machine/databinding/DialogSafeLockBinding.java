/*
 * Holds the views of the dialog_safe_lock layout: a ConstraintLayout root, two text views, an
 * image view and one child kept as a plain View. inflate builds the tree and passes it to bind.
 * bind resolves the four children by ID in a fixed order and either returns a holder with every
 * field set or throws.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class DialogSafeLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSafeKnowTv;

  @NonNull
  public final View dialogSafeLine;

  @NonNull
  public final ImageView dialogSafeLockIv;

  @NonNull
  public final TextView dialogSafeLockTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private DialogSafeLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSafeKnowTv, @NonNull View dialogSafeLine,
      @NonNull ImageView dialogSafeLockIv, @NonNull TextView dialogSafeLockTv) {
    this.rootView = rootView;
    this.dialogSafeKnowTv = dialogSafeKnowTv;
    this.dialogSafeLine = dialogSafeLine;
    this.dialogSafeLockIv = dialogSafeLockIv;
    this.dialogSafeLockTv = dialogSafeLockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only informs the layout parameters. Attaching
    // on the next line needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_safe_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeLockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: know text, line, lock image, lock text. A break leaves id on the
    // failing view, so the exception reports only the first gap even when several views are
    // missing.
    missingId: {
      id = R.id.dialog_safe_know_tv;
      TextView dialogSafeKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSafeKnowTv == null) {
        break missingId;
      }

      id = R.id.dialog_safe_line;
      View dialogSafeLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSafeLine == null) {
        break missingId;
      }

      id = R.id.dialog_safe_lock_iv;
      ImageView dialogSafeLockIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSafeLockIv == null) {
        break missingId;
      }

      id = R.id.dialog_safe_lock_tv;
      TextView dialogSafeLockTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSafeLockTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new DialogSafeLockBinding((ConstraintLayout) rootView, dialogSafeKnowTv,
          dialogSafeLine, dialogSafeLockIv, dialogSafeLockTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
