/*
 * Gives typed access to the item_quick_log_date_m_d_h_m layout: a ConstraintLayout root holding
 * cslTitle, tvTitleText, ivTitleDate, ivTitleArrow and a DayWeekdayAndTimePicker. inflate builds
 * the view tree and hands it to bind. bind resolves the five required children in a fixed order
 * and constructs the holder only once all of them are found. A view that is already inflated can
 * also be bound directly. A missing child aborts with an exception that names its resource.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.common.view.datepicter.time.DayWeekdayAndTimePicker;
import com.tormenix.health.R;

public final class ItemQuickLogDateMDHMBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final AppCompatImageView ivTitleArrow;

  /**
   * Typed as an AppCompatTextView, not an image view, and bind looks it up with that type. Code
   * using this field works with the TextView API.
   */
  @NonNull
  public final AppCompatTextView ivTitleDate;

  @NonNull
  public final DayWeekdayAndTimePicker pickerTime;

  @NonNull
  public final AppCompatTextView tvTitleText;

  private ItemQuickLogDateMDHMBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull AppCompatImageView ivTitleArrow,
      @NonNull AppCompatTextView ivTitleDate, @NonNull DayWeekdayAndTimePicker pickerTime,
      @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivTitleArrow = ivTitleArrow;
    this.ivTitleDate = ivTitleDate;
    this.pickerTime = pickerTime;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLogDateMDHMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLogDateMDHMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_log_date_m_d_h_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLogDateMDHMBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, once a null result breaks out of the block, id names
    // the child that failed.
    int id;
    missingId: {
      id = R.id.csl_title;
      // The generic return type is inferred from the assignment. A view of another class under
      // this ID therefore fails with a ClassCastException rather than returning null.
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      AppCompatImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.iv_title_date;
      AppCompatTextView ivTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDate == null) {
        break missingId;
      }

      id = R.id.picker_time;
      DayWeekdayAndTimePicker pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must itself be a ConstraintLayout for
      // this cast to pass.
      return new ItemQuickLogDateMDHMBinding((ConstraintLayout) rootView, cslTitle, ivTitleArrow,
          ivTitleDate, pickerTime, tvTitleText);
    }
    // Lookups stop at the first null, so only the first missing child is reported. If csl_title
    // and picker_time are both absent, only csl_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
