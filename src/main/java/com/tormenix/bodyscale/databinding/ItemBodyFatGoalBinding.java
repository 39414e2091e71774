/*
 * Wraps one goal item row. inflate creates the item_body_fat_goal layout, and bind resolves a
 * bottom line view and five text views by ID, storing them in public final fields along with the
 * root. Lookups run in a fixed order and stop at the first ID that is not found, which is reported
 * through a NullPointerException naming that ID.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ItemBodyFatGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemEndTime;

  @NonNull
  public final AppCompatTextView tvItemGoalTime;

  @NonNull
  public final AppCompatTextView tvItemGoalValue;

  @NonNull
  public final AppCompatTextView tvItemState;

  @NonNull
  public final AppCompatTextView tvItemTime;

  private ItemBodyFatGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineItemBottom, @NonNull AppCompatTextView tvItemEndTime,
      @NonNull AppCompatTextView tvItemGoalTime, @NonNull AppCompatTextView tvItemGoalValue,
      @NonNull AppCompatTextView tvItemState, @NonNull AppCompatTextView tvItemTime) {
    this.rootView = rootView;
    this.lineItemBottom = lineItemBottom;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemGoalTime = tvItemGoalTime;
    this.tvItemGoalValue = tvItemGoalValue;
    this.tvItemState = tvItemState;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that inflate returns the layout root itself; the parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_body_fat_goal, parent, false);
    if (attachToParent) {
      // Manual attach: a null parent with attachToParent true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatGoalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it holds the ID that failed.
    int id;
    // Any break leaves the block and goes straight to the exception after it.
    missingId: {
      id = R.id.line_item_bottom;
      // Only a null result aborts the lookups; the type of a found view is not checked against the
      // variable's type before it is assigned.
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_end_time;
      AppCompatTextView tvItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_goal_time;
      AppCompatTextView tvItemGoalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoalTime == null) {
        break missingId;
      }

      id = R.id.tv_item_goal_value;
      AppCompatTextView tvItemGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      AppCompatTextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      // Last of the six lookups; passing it leads to the return below.
      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBodyFatGoalBinding((ConstraintLayout) rootView, lineItemBottom, tvItemEndTime,
          tvItemGoalTime, tvItemGoalValue, tvItemState, tvItemTime);
    }
    // Example: if tv_item_state is missing, the block breaks with id set to that ID, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
