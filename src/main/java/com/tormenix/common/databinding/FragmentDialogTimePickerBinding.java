/*
 * Binds fragment_dialog_time_picker, a ConstraintLayout root containing two AppCompatTextViews and
 * a FrameLayout, exposed as public final fields. inflate creates the tree and calls bind. bind
 * finds the views in the order confirm, content, select and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class FragmentDialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timePicketConfirmTv;

  /**
   * Only the container is exposed; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout timePicketContentView;

  @NonNull
  public final AppCompatTextView timePicketSelectTv;

  private FragmentDialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timePicketConfirmTv, @NonNull FrameLayout timePicketContentView,
      @NonNull AppCompatTextView timePicketSelectTv) {
    this.rootView = rootView;
    this.timePicketConfirmTv = timePicketConfirmTv;
    this.timePicketContentView = timePicketContentView;
    this.timePicketSelectTv = timePicketSelectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attaching lets the root use the parent's layout params without
    // being added to it twice.
    View root = inflater.inflate(R.layout.fragment_dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is updated before each lookup, the value left when a break exits the block is the
    // id of the missing view.
    missingId: {
      id = R.id.time_picket_confirm_tv;
      AppCompatTextView timePicketConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (timePicketConfirmTv == null) {
        break missingId;
      }

      id = R.id.time_picket_content_view;
      FrameLayout timePicketContentView = ViewBindings.findChildViewById(rootView, id);
      if (timePicketContentView == null) {
        break missingId;
      }

      id = R.id.time_picket_select_tv;
      AppCompatTextView timePicketSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (timePicketSelectTv == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new FragmentDialogTimePickerBinding((ConstraintLayout) rootView, timePicketConfirmTv,
          timePicketContentView, timePicketSelectTv);
    }
    // The resource name of the id is used so that the failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
