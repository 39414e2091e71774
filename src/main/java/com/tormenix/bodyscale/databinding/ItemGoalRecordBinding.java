/*
 * Binds the views of the item_goal_record layout, a ConstraintLayout row with a divider and four
 * text views, without data binding expressions. inflate always inflates detached and then, if
 * asked, adds the root to the parent itself. bind looks up each child by ID and either returns a
 * complete binding or throws an exception naming the first missing view.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ItemGoalRecordBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot. bind casts the view passed in to ConstraintLayout,
   * so a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider80;

  @NonNull
  public final TextView goalItemStatus;

  @NonNull
  public final TextView goalItemTimeTv;

  @NonNull
  public final TextView goalItemTimeTv2;

  @NonNull
  public final TextView goalItemValueTv;

  private ItemGoalRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider80,
      @NonNull TextView goalItemStatus, @NonNull TextView goalItemTimeTv,
      @NonNull TextView goalItemTimeTv2, @NonNull TextView goalItemValueTv) {
    this.rootView = rootView;
    this.divider80 = divider80;
    this.goalItemStatus = goalItemStatus;
    this.goalItemTimeTv = goalItemTimeTv;
    this.goalItemTimeTv2 = goalItemTimeTv2;
    this.goalItemValueTv = goalItemValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters are resolved, but attach is false. This keeps
    // the returned root as the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_goal_record, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalRecordBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a lookup fails, it names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and goes to
    // the error path. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.divider80;
      View divider80 = rootView.findViewById(id);
      if (divider80 == null) {
        break missingId;
      }

      id = R.id.goal_item_status;
      TextView goalItemStatus = rootView.findViewById(id);
      if (goalItemStatus == null) {
        break missingId;
      }

      id = R.id.goal_item_time_tv;
      TextView goalItemTimeTv = rootView.findViewById(id);
      if (goalItemTimeTv == null) {
        break missingId;
      }

      id = R.id.goal_item_time_tv2;
      TextView goalItemTimeTv2 = rootView.findViewById(id);
      if (goalItemTimeTv2 == null) {
        break missingId;
      }

      id = R.id.goal_item_value_tv;
      TextView goalItemValueTv = rootView.findViewById(id);
      if (goalItemValueTv == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views.
      return new ItemGoalRecordBinding((ConstraintLayout) rootView, divider80, goalItemStatus,
          goalItemTimeTv, goalItemTimeTv2, goalItemValueTv);
    }
    // getResourceName gives the full package:type/entry name. If goal_item_time_tv is absent, for
    // example, the message ends with the name of that ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
