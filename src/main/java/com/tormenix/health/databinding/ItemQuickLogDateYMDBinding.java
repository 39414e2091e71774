/*
 * Gives typed access to the item_quick_log_date_y_m_d layout: a ConstraintLayout root with
 * cslTitle, tvTitleText, ivTitleDate, ivTitleArrow and a date picker. The inflate overloads
 * inflate that layout and delegate to bind. bind searches for the five required children one by
 * one and builds the holder through the private constructor only after every search succeeds. The
 * first child that cannot be found ends binding with a NullPointerException carrying its resource
 * name.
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

import com.tormenix.common.view.datepicter.date.DatePicker;
import com.tormenix.health.R;

public final class ItemQuickLogDateYMDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  /**
   * The DatePicker here is the class from the app's own datepicter.date package, not
   * android.widget.DatePicker, so its API is that class's own.
   */
  @NonNull
  public final DatePicker dialogDatePickerView;

  @NonNull
  public final AppCompatImageView ivTitleArrow;

  /**
   * Declared as an AppCompatTextView despite its name, so callers set text on it rather than an
   * image.
   */
  @NonNull
  public final AppCompatTextView ivTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleText;

  private ItemQuickLogDateYMDBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull DatePicker dialogDatePickerView,
      @NonNull AppCompatImageView ivTitleArrow, @NonNull AppCompatTextView ivTitleDate,
      @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.dialogDatePickerView = dialogDatePickerView;
    this.ivTitleArrow = ivTitleArrow;
    this.ivTitleDate = ivTitleDate;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLogDateYMDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLogDateYMDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only lending layout params. addView below attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_log_date_y_m_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLogDateYMDBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so that the code after the labelled block can
    // report which child was missing.
    int id;
    missingId: {
      id = R.id.csl_title;
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.dialog_date_picker_view;
      // The order of lookups matters only for error reporting. If several children are missing,
      // the earliest one in this sequence is the one named.
      DatePicker dialogDatePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatePickerView == null) {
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

      id = R.id.tv_title_text;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // All children were found at this point. The cast requires the root view passed to bind to
      // be a ConstraintLayout.
      return new ItemQuickLogDateYMDBinding((ConstraintLayout) rootView, cslTitle,
          dialogDatePickerView, ivTitleArrow, ivTitleDate, tvTitleText);
    }
    // Converts the failing integer ID into a readable resource name for the exception message.
    // This is only reached after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
