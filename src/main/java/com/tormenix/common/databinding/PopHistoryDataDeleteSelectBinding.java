/*
 * Holds typed references to the views of the pop_history_data_delete_select layout: a
 * ConstraintLayout root, two ConstraintLayout groups, two image views, two text views and one
 * plain View. Either inflate overload reads the layout and passes the result to bind. bind looks
 * up each child by id and hands them all to the private constructor, so every instance it returns
 * has all fields set and non-null. getRoot returns the same root view that bind received.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class PopHistoryDataDeleteSelectBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popDeleteAllDataCl;

  @NonNull
  public final AppCompatImageView popDeleteAllDataIv;

  @NonNull
  public final AppCompatTextView popDeleteAllDataTv;

  @NonNull
  public final ConstraintLayout popDeleteCurrentDayCl;

  @NonNull
  public final AppCompatImageView popDeleteCurrentDayIv;

  @NonNull
  public final View popDeleteCurrentDayLine;

  @NonNull
  public final AppCompatTextView popDeleteCurrentDayTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private PopHistoryDataDeleteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popDeleteAllDataCl, @NonNull AppCompatImageView popDeleteAllDataIv,
      @NonNull AppCompatTextView popDeleteAllDataTv,
      @NonNull ConstraintLayout popDeleteCurrentDayCl,
      @NonNull AppCompatImageView popDeleteCurrentDayIv, @NonNull View popDeleteCurrentDayLine,
      @NonNull AppCompatTextView popDeleteCurrentDayTv) {
    this.rootView = rootView;
    this.popDeleteAllDataCl = popDeleteAllDataCl;
    this.popDeleteAllDataIv = popDeleteAllDataIv;
    this.popDeleteAllDataTv = popDeleteAllDataTv;
    this.popDeleteCurrentDayCl = popDeleteCurrentDayCl;
    this.popDeleteCurrentDayIv = popDeleteCurrentDayIv;
    this.popDeleteCurrentDayLine = popDeleteCurrentDayLine;
    this.popDeleteCurrentDayTv = popDeleteCurrentDayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHistoryDataDeleteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams,
    // and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHistoryDataDeleteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams for the root.
    // Attaching stays false here and is done by hand below, so both cases share the same bind
    // path.
    View root = inflater.inflate(R.layout.pop_history_data_delete_select, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHistoryDataDeleteSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the error names only the first
    // missing view. For example, if pop_delete_all_data_cl is found but pop_delete_all_data_iv is
    // not, id still holds the image view's id when the block is left.
    missingId: {
      id = R.id.pop_delete_all_data_cl;
      ConstraintLayout popDeleteAllDataCl = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteAllDataCl == null) {
        break missingId;
      }

      id = R.id.pop_delete_all_data_iv;
      AppCompatImageView popDeleteAllDataIv = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteAllDataIv == null) {
        break missingId;
      }

      id = R.id.pop_delete_all_data_tv;
      AppCompatTextView popDeleteAllDataTv = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteAllDataTv == null) {
        break missingId;
      }

      id = R.id.pop_delete_current_day_cl;
      ConstraintLayout popDeleteCurrentDayCl = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteCurrentDayCl == null) {
        break missingId;
      }

      id = R.id.pop_delete_current_day_iv;
      AppCompatImageView popDeleteCurrentDayIv = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteCurrentDayIv == null) {
        break missingId;
      }

      id = R.id.pop_delete_current_day_line;
      View popDeleteCurrentDayLine = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteCurrentDayLine == null) {
        break missingId;
      }

      id = R.id.pop_delete_current_day_tv;
      AppCompatTextView popDeleteCurrentDayTv = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteCurrentDayTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PopHistoryDataDeleteSelectBinding((ConstraintLayout) rootView, popDeleteAllDataCl,
          popDeleteAllDataIv, popDeleteAllDataTv, popDeleteCurrentDayCl, popDeleteCurrentDayIv,
          popDeleteCurrentDayLine, popDeleteCurrentDayTv);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/pop_delete_all_data_iv, so the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
