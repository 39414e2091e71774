/*
 * Binds a calendar cell layout with a day TextView and a viewHasData view under a ConstraintLayout
 * root. The binding only resolves and stores these references. Setting the day text or changing
 * the viewHasData view is left to callers through the public fields. Both children are required,
 * and bind throws NullPointerException naming the first one the inflated layout lacks.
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

public final class ItemDialogCommonWithTodayCalendarChildIn8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewHasData;

  private ItemDialogCommonWithTodayCalendarChildIn8Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull View viewHasData) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.viewHasData = viewHasData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCommonWithTodayCalendarChildIn8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCommonWithTodayCalendarChildIn8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed for this class, so bind should only be given a view inflated
    // from this same layout, or one with matching ids and root type.
    View root = inflater.inflate(R.layout.item_dialog_common_with_today_calendar_child_in8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCommonWithTodayCalendarChildIn8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_day is checked before view_has_data, so if both are missing the message reports tv_day.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.view_has_data;
      View viewHasData = ViewBindings.findChildViewById(rootView, id);
      if (viewHasData == null) {
        break missingId;
      }

      return new ItemDialogCommonWithTodayCalendarChildIn8Binding((ConstraintLayout) rootView, tvDay,
          viewHasData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
