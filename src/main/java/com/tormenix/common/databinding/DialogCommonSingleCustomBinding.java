/*
 * Binds the dialog_common_single_custom layout, a ConstraintLayout root with three TextViews and
 * two plain views, into public final fields. The inflate overloads create the tree and pass the
 * root to bind, which looks up the five children in a fixed order and calls the private
 * constructor only when every one is present. The first absent child stops binding with a
 * NullPointerException whose message names its id, so a returned instance never holds a null
 * field.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogCommonSingleCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogCommonLine;

  @NonNull
  public final TextView dialogCommonSingleCustomCancel;

  /**
   * A plain View with no narrower type, so bind accepts any view class under its id.
   */
  @NonNull
  public final View dialogCommonSingleCustomClearCertainLine2;

  @NonNull
  public final TextView dialogCommonSingleCustomConfirm;

  @NonNull
  public final TextView dialogCommonSingleCustomMsg;

  /**
   * Arguments arrive in bind's lookup order and are stored unchanged; the constructor does no
   * checks, which is why it stays private.
   */
  private DialogCommonSingleCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogCommonLine, @NonNull TextView dialogCommonSingleCustomCancel,
      @NonNull View dialogCommonSingleCustomClearCertainLine2,
      @NonNull TextView dialogCommonSingleCustomConfirm,
      @NonNull TextView dialogCommonSingleCustomMsg) {
    this.rootView = rootView;
    this.dialogCommonLine = dialogCommonLine;
    this.dialogCommonSingleCustomCancel = dialogCommonSingleCustomCancel;
    this.dialogCommonSingleCustomClearCertainLine2 = dialogCommonSingleCustomClearCertainLine2;
    this.dialogCommonSingleCustomConfirm = dialogCommonSingleCustomConfirm;
    this.dialogCommonSingleCustomMsg = dialogCommonSingleCustomMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSingleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches when asked and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.dialog_common_single_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleCustomBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null breaks out of this block, skipping the constructor; for example, with
    // dialog_common_line present and the cancel view missing, id is left at
    // dialog_common_single_custom_cancel.
    missingId: {
      id = R.id.dialog_common_line;
      View dialogCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_custom_cancel;
      TextView dialogCommonSingleCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleCustomCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_custom_clear_certain_line2;
      View dialogCommonSingleCustomClearCertainLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleCustomClearCertainLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_custom_confirm;
      TextView dialogCommonSingleCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleCustomConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_single_custom_msg;
      TextView dialogCommonSingleCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonSingleCustomMsg == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogCommonSingleCustomBinding((ConstraintLayout) rootView, dialogCommonLine,
          dialogCommonSingleCustomCancel, dialogCommonSingleCustomClearCertainLine2,
          dialogCommonSingleCustomConfirm, dialogCommonSingleCustomMsg);
    }
    // getResourceName yields the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
