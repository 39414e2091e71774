/*
 * Holds the views of the dialog_running_continue_or_end layout: a ConstraintLayout root, plus one
 * image view and one text view for each of two choices. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up the four children by ID and builds the holder, and it
 * can also be called on a tree that is already inflated. The fields are final and set once, so the
 * holder always reflects the tree it was bound to.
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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningContinueOrEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // the inflated root itself reaches bind. Attaching happens on the next lines and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_running_continue_or_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningContinueOrEndBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.dialog_running_continue_iv;
      ImageView dialogRunningContinueIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRunningContinueIv == null) {
        break missingId;
      }

      id = R.id.dialog_running_continue_tv;
      TextView dialogRunningContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRunningContinueTv == null) {
        break missingId;
      }

      id = R.id.dialog_running_end_iv;
      ImageView dialogRunningEndIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRunningEndIv == null) {
        break missingId;
      }

      id = R.id.dialog_running_end_tv;
      TextView dialogRunningEndTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRunningEndTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails here with
      // ClassCastException.
      return new DialogRunningContinueOrEndBinding((ConstraintLayout) rootView,
          dialogRunningContinueIv, dialogRunningContinueTv, dialogRunningEndIv, dialogRunningEndTv);
    }
    // Reached only by a break, so the message names the first missing view in lookup order. For
    // example, if both text views are absent, it reports dialog_running_continue_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
