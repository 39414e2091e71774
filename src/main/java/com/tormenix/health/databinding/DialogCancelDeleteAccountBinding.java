/*
 * Gives typed access to the seven child views of the dialog_cancel_delete_account layout, whose
 * root must be a ConstraintLayout. Callers can use one of the two inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * passes them all to the private constructor. The resulting object only holds references, and
 * getRoot returns the same root view each time.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogCancelDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelDeleteAccountCancelTv;

  @NonNull
  public final TextView dialogCancelDeleteAccountConfirmTv;

  @NonNull
  public final AppCompatTextView dialogCancelDeleteAccountContent;

  @NonNull
  public final AppCompatTextView dialogCancelDeleteAccountContent2;

  @NonNull
  public final View dialogCancelDeleteAccountLine;

  @NonNull
  public final View dialogCancelDeleteAccountLine2;

  @NonNull
  public final AppCompatTextView dialogCancelDeleteAccountTv;

  /**
   * Private, so every instance comes from bind, which has already checked each of these views for
   * null.
   */
  private DialogCancelDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelDeleteAccountCancelTv,
      @NonNull TextView dialogCancelDeleteAccountConfirmTv,
      @NonNull AppCompatTextView dialogCancelDeleteAccountContent,
      @NonNull AppCompatTextView dialogCancelDeleteAccountContent2, @NonNull View dialogCancelDeleteAccountLine,
      @NonNull View dialogCancelDeleteAccountLine2,
      @NonNull AppCompatTextView dialogCancelDeleteAccountTv) {
    this.rootView = rootView;
    this.dialogCancelDeleteAccountCancelTv = dialogCancelDeleteAccountCancelTv;
    this.dialogCancelDeleteAccountConfirmTv = dialogCancelDeleteAccountConfirmTv;
    this.dialogCancelDeleteAccountContent = dialogCancelDeleteAccountContent;
    this.dialogCancelDeleteAccountContent2 = dialogCancelDeleteAccountContent2;
    this.dialogCancelDeleteAccountLine = dialogCancelDeleteAccountLine;
    this.dialogCancelDeleteAccountLine2 = dialogCancelDeleteAccountLine2;
    this.dialogCancelDeleteAccountTv = dialogCancelDeleteAccountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ params set on the root in the XML and
    // leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. The view
    // is then attached by hand, which keeps root as the layout's own ConstraintLayout rather than
    // the parent that inflate returns when it attaches. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelDeleteAccountBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several views are missing the error names the
      // first one. For example, if both content2 and line are absent, id still holds content2's id
      // when the block is left.
      id = R.id.dialog_cancel_delete_account_cancel_tv;
      TextView dialogCancelDeleteAccountCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_confirm_tv;
      TextView dialogCancelDeleteAccountConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_content;
      AppCompatTextView dialogCancelDeleteAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountContent == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_content2;
      AppCompatTextView dialogCancelDeleteAccountContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountContent2 == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_line;
      View dialogCancelDeleteAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_line2;
      View dialogCancelDeleteAccountLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_delete_account_tv;
      AppCompatTextView dialogCancelDeleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelDeleteAccountTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout;
      // only the root is cast, and the children are matched by id.
      return new DialogCancelDeleteAccountBinding((ConstraintLayout) rootView,
          dialogCancelDeleteAccountCancelTv, dialogCancelDeleteAccountConfirmTv,
          dialogCancelDeleteAccountContent, dialogCancelDeleteAccountContent2,
          dialogCancelDeleteAccountLine, dialogCancelDeleteAccountLine2, dialogCancelDeleteAccountTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
