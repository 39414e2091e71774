/*
 * Holds the views of the dialog_select_month layout under a ConstraintLayout root: cancel and
 * confirm text views, and two WheelView instances from the common view package. inflate produces
 * the tree and bind resolves the four children by ID. A holder is returned only when all four are
 * present; otherwise bind throws naming the missing one.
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

import com.tormenix.common.contrarywind.view.WheelView;
import com.tormenix.module_running_machine.R;

public final class DialogSelectMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final WheelView wvDialogMonth;

  @NonNull
  public final WheelView wvDialogYear;

  /**
   * Reachable only through bind, where every argument has been checked non-null.
   */
  private DialogSelectMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSure,
      @NonNull WheelView wvDialogMonth, @NonNull WheelView wvDialogYear) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSure = tvDialogSure;
    this.wvDialogMonth = wvDialogMonth;
    this.wvDialogYear = wvDialogYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so its layout parameters apply without
    // attaching. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMonthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: cancel, sure, month wheel, year wheel. The first null breaks out
    // with id naming that view, and later views are not checked.
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.wv_dialog_month;
      WheelView wvDialogMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogMonth == null) {
        break missingId;
      }

      id = R.id.wv_dialog_year;
      WheelView wvDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogYear == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout assumes the bound tree came from this layout; any
      // other root type throws ClassCastException.
      return new DialogSelectMonthBinding((ConstraintLayout) rootView, tvDialogCancel, tvDialogSure,
          wvDialogMonth, wvDialogYear);
    }
    // Only the break path gets here. For example, a tree that has every view except wv_dialog_year
    // yields a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
