/*
 * Gives typed access to a DayWeekMonthTabView and a SwitchCurrentDateView that inflate places
 * straight into a caller's parent. Because the views are inflated into the parent and bind then
 * searches that parent, the parent is what getRoot returns.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.ui.customize.DayWeekMonthTabView;
import com.tormenix.common.ui.customize.SwitchCurrentDateView;

public final class ViewSwitchDataTypeTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DayWeekMonthTabView dwmtvView;

  @NonNull
  public final SwitchCurrentDateView scdvView;

  private ViewSwitchDataTypeTimeBinding(@NonNull View rootView,
      @NonNull DayWeekMonthTabView dwmtvView, @NonNull SwitchCurrentDateView scdvView) {
    this.rootView = rootView;
    this.dwmtvView = dwmtvView;
    this.scdvView = scdvView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchDataTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null: it receives the inflated views and then becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so no separate addView follows.
    inflater.inflate(R.layout.view_switch_data_type_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSwitchDataTypeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Of the two lookups, the first to return null stops the search, and id still holds that
    // view's id for the error message.
    missingId: {
      id = R.id.dwmtv_view;
      DayWeekMonthTabView dwmtvView = ViewBindings.findChildViewById(rootView, id);
      if (dwmtvView == null) {
        break missingId;
      }

      id = R.id.scdv_view;
      SwitchCurrentDateView scdvView = ViewBindings.findChildViewById(rootView, id);
      if (scdvView == null) {
        break missingId;
      }

      return new ViewSwitchDataTypeTimeBinding(rootView, dwmtvView, scdvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
