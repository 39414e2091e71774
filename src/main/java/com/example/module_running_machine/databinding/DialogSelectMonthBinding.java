/*
 * Holds typed references to the views of the dialog_select_month layout: two text views and two
 * WheelView fields under a ConstraintLayout root. Callers can inflate the layout through one of
 * the inflate overloads, or pass an already inflated view to bind. Both routes end in bind, which
 * looks up each view by id and fails at once, naming the id's resource, if any view is absent. The
 * references are set at construction and never change afterwards.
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
import com.tormenix.common.contrarywind.view.WheelView;

@SuppressWarnings("unused")
public final class DialogSelectMonthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id and
    // skips the constructor call. For example, if tv_dialog_sure is absent, id equals
    // R.id.tv_dialog_sure when the block exits.
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.wv_dialog_month;
      WheelView wvDialogMonth = rootView.findViewById(id);
      if (wvDialogMonth == null) {
        break missingId;
      }

      id = R.id.wv_dialog_year;
      WheelView wvDialogYear = rootView.findViewById(id);
      if (wvDialogYear == null) {
        break missingId;
      }

      return new DialogSelectMonthBinding((ConstraintLayout) rootView, tvDialogCancel, tvDialogSure,
          wvDialogMonth, wvDialogYear);
    }
    // Reached only after a failed lookup; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
