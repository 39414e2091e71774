/*
 * Binds the dialog_safe_lock layout: it finds a plain View, an ImageView and a TextView by ID
 * under a ConstraintLayout root and keeps them in final fields. inflate produces the tree and
 * passes it to bind, and bind alone calls the private constructor, so an instance means all three
 * views were found.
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

public final class DialogSafeLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogSafeLine;

  @NonNull
  public final ImageView dialogSafeLockIv;

  @NonNull
  public final TextView dialogSafeLockTv;

  private DialogSafeLockBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogSafeLine,
      @NonNull ImageView dialogSafeLockIv, @NonNull TextView dialogSafeLockTv) {
    this.rootView = rootView;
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
    // Uses no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_safe_lock, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeLockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the failing ID; if dialog_safe_line
    // exists but dialog_safe_lock_iv does not, that ID is reported and the TextView lookup does
    // not run.
    missingId: {
      id = R.id.dialog_safe_line;
      View dialogSafeLine = rootView.findViewById(id);
      if (dialogSafeLine == null) {
        break missingId;
      }

      id = R.id.dialog_safe_lock_iv;
      ImageView dialogSafeLockIv = rootView.findViewById(id);
      if (dialogSafeLockIv == null) {
        break missingId;
      }

      id = R.id.dialog_safe_lock_tv;
      TextView dialogSafeLockTv = rootView.findViewById(id);
      if (dialogSafeLockTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogSafeLockBinding((ConstraintLayout) rootView, dialogSafeLine, dialogSafeLockIv,
          dialogSafeLockTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
