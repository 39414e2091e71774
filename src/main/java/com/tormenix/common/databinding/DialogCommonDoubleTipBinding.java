/*
 * Binds the dialog_common_double_tip layout into public final fields: its ConstraintLayout root
 * holds two AppCompatTextView content views, two plain line views and three TextViews. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the seven children one
 * by one in declaration order and calls the private constructor only when every lookup succeeds. A
 * failed lookup turns into a NullPointerException that names the missing id, so callers never
 * receive a partly filled binding.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class DialogCommonDoubleTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommonDoubleTipCancelTv;

  @NonNull
  public final TextView dialogCommonDoubleTipConfirmTv;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare this child as that
   * class or a subclass; the lookup in bind enforces it.
   */
  @NonNull
  public final AppCompatTextView dialogCommonDoubleTipContent1;

  @NonNull
  public final AppCompatTextView dialogCommonDoubleTipContent2;

  @NonNull
  public final View dialogCommonDoubleTipLine;

  @NonNull
  public final View dialogCommonDoubleTipLine2;

  @NonNull
  public final TextView dialogCommonDoubleTipTv;

  /**
   * Takes the already checked views in the same order bind resolves them and only stores them; it
   * performs no lookups or checks of its own.
   */
  private DialogCommonDoubleTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommonDoubleTipCancelTv,
      @NonNull TextView dialogCommonDoubleTipConfirmTv,
      @NonNull AppCompatTextView dialogCommonDoubleTipContent1,
      @NonNull AppCompatTextView dialogCommonDoubleTipContent2,
      @NonNull View dialogCommonDoubleTipLine, @NonNull View dialogCommonDoubleTipLine2,
      @NonNull TextView dialogCommonDoubleTipTv) {
    this.rootView = rootView;
    this.dialogCommonDoubleTipCancelTv = dialogCommonDoubleTipCancelTv;
    this.dialogCommonDoubleTipConfirmTv = dialogCommonDoubleTipConfirmTv;
    this.dialogCommonDoubleTipContent1 = dialogCommonDoubleTipContent1;
    this.dialogCommonDoubleTipContent2 = dialogCommonDoubleTipContent2;
    this.dialogCommonDoubleTipLine = dialogCommonDoubleTipLine;
    this.dialogCommonDoubleTipLine2 = dialogCommonDoubleTipLine2;
    this.dialogCommonDoubleTipTv = dialogCommonDoubleTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDoubleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDoubleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params for the root. Attaching, if asked for, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_double_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDoubleTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_common_double_tip_cancel_tv;
      TextView dialogCommonDoubleTipCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_confirm_tv;
      TextView dialogCommonDoubleTipConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_content1;
      // findChildViewById returns whatever type is assigned to, so a child with this id that is
      // not an AppCompatTextView fails with ClassCastException here, not with the missing-view
      // exception.
      AppCompatTextView dialogCommonDoubleTipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_content2;
      AppCompatTextView dialogCommonDoubleTipContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipContent2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_line;
      View dialogCommonDoubleTipLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_line2;
      View dialogCommonDoubleTipLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_common_double_tip_tv;
      TextView dialogCommonDoubleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonDoubleTipTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast assumes a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogCommonDoubleTipBinding((ConstraintLayout) rootView,
          dialogCommonDoubleTipCancelTv, dialogCommonDoubleTipConfirmTv,
          dialogCommonDoubleTipContent1, dialogCommonDoubleTipContent2, dialogCommonDoubleTipLine,
          dialogCommonDoubleTipLine2, dialogCommonDoubleTipTv);
    }
    // The id left by the last assignment is the one that failed, e.g.
    // dialog_common_double_tip_line2 when the first five lookups succeed and that one returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
