/*
 * Connects the views of the common_title_dialog layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers get an instance from an inflate overload, or from
 * bind on a view they already inflated. bind looks up the seven child views one by one and only
 * builds the object once all of them are found. If any one is missing, it throws an exception that
 * names that view's resource id.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class CommonTitleDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleCustomCancel;

  @NonNull
  public final TextView dialogCommonDoubleCustomConfirm;

  @NonNull
  public final TextView dialogCommonDoubleCustomHint1;

  @NonNull
  public final TextView dialogCommonDoubleCustomHint2;

  @NonNull
  public final View dialogCommonDoubleCustomLine;

  @NonNull
  public final View dialogCommonDoubleCustomLine2;

  /**
   * A ConstraintLayout Group only ties together the visibility of the views it references; it is
   * not their parent.
   */
  @NonNull
  public final Group groupCancel;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * found.
   */
  private CommonTitleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleCustomCancel,
      @NonNull TextView dialogCommonDoubleCustomConfirm,
      @NonNull TextView dialogCommonDoubleCustomHint1,
      @NonNull TextView dialogCommonDoubleCustomHint2, @NonNull View dialogCommonDoubleCustomLine,
      @NonNull View dialogCommonDoubleCustomLine2, @NonNull Group groupCancel) {
    this.rootView = rootView;
    this.dialogCommonDoubleCustomCancel = dialogCommonDoubleCustomCancel;
    this.dialogCommonDoubleCustomConfirm = dialogCommonDoubleCustomConfirm;
    this.dialogCommonDoubleCustomHint1 = dialogCommonDoubleCustomHint1;
    this.dialogCommonDoubleCustomHint2 = dialogCommonDoubleCustomHint2;
    this.dialogCommonDoubleCustomLine = dialogCommonDoubleCustomLine;
    this.dialogCommonDoubleCustomLine2 = dialogCommonDoubleCustomLine2;
    this.groupCancel = groupCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is false, so the inflater still builds layout params
    // for that parent; the addView below then does the attaching. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.common_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, and the first null breaks out of the
    // block. For example, if the hint2 view is absent, id still holds
    // R.id.dialog_common_double_custom_hint2 when the throw below runs, and the message names it.
    missingId: {
      id = R.id.dialog_common_double_custom_cancel;
      TextView dialogCommonDoubleCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomCancel == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_confirm;
      TextView dialogCommonDoubleCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_hint1;
      TextView dialogCommonDoubleCustomHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomHint1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_hint2;
      TextView dialogCommonDoubleCustomHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_line;
      View dialogCommonDoubleCustomLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_custom_line2;
      View dialogCommonDoubleCustomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleCustomLine2 == null) {
        break missingId;
      }

      id = R.id.group_cancel;
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups have returned non-null views.
      return new CommonTitleDialogBinding((ConstraintLayout) rootView,
          dialogCommonDoubleCustomCancel, dialogCommonDoubleCustomConfirm,
          dialogCommonDoubleCustomHint1, dialogCommonDoubleCustomHint2,
          dialogCommonDoubleCustomLine, dialogCommonDoubleCustomLine2, groupCancel);
    }
    // getResourceName produces the full "package:type/entry" name, which makes the message
    // readable. It throws Resources.NotFoundException if the id itself cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
