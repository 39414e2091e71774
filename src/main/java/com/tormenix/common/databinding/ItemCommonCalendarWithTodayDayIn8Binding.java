/*
 * Keeps the ConstraintLayout root of item_common_calendar_with_today_day_in8 and its single day
 * text view. The inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and pass it to bind. bind finds the text view by id or throws a NullPointerException that
 * names the missing id.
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

public final class ItemCommonCalendarWithTodayDayIn8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  private ItemCommonCalendarWithTodayDayIn8Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCalendarWithTodayDayIn8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCalendarWithTodayDayIn8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params though attach is false; attaching is done only by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_calendar_with_today_day_in8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCalendarWithTodayDayIn8Binding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id at tv_day, so that is the only id the error can
    // name.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommonCalendarWithTodayDayIn8Binding((ConstraintLayout) rootView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
