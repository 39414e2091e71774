/*
 * Binds a layout that exposes only its ConstraintLayout root and looks up no child views.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class HeaderWeekCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderWeekCalendarViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so root is the layout itself. attachToParent
    // true adds it to parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_week_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWeekCalendarViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. Otherwise
    // the view is only cast, which throws ClassCastException if it is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderWeekCalendarViewBinding((ConstraintLayout) rootView);
  }
}
