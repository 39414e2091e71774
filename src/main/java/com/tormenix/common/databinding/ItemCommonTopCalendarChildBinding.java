/*
 * Keeps the ConstraintLayout root of item_common_top_calendar_child with its month-day and weekday
 * text views and a plain View for the dot. The inflate overloads inflate the layout unattached,
 * add it to the parent only when asked, and pass it to bind. bind looks up the three children by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemCommonTopCalendarChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Typed only as View, so any view class carrying view_dot satisfies bind.
   */
  @NonNull
  public final View viewDot;

  private ItemCommonTopCalendarChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonthDay, @NonNull TextView tvWeekday, @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvMonthDay = tvMonthDay;
    this.tvWeekday = tvWeekday;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params though attach is false; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_top_calendar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCalendarChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; for example if tv_monthDay and tv_weekday are found but
    // view_dot is not, the break leaves id at view_dot and that name appears in the error.
    missingId: {
      id = R.id.tv_monthDay;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommonTopCalendarChildBinding((ConstraintLayout) rootView, tvMonthDay,
          tvWeekday, viewDot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
