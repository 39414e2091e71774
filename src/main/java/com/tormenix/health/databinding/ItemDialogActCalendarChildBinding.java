/*
 * Binds the item_dialog_act_calendar_child layout to a ConstraintLayout root holding a TextView
 * and a plain View, both resolved by id in bind. A miss on either id stops construction with an
 * exception carrying that id's resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemDialogActCalendarChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed as View, so only View methods such as visibility or background are available on it
   * without a cast.
   */
  @NonNull
  public final View viewHasData;

  private ItemDialogActCalendarChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogActCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container and supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_act_calendar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActCalendarChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tv_day is checked first, so when both ids are absent the message names tv_day, not
      // view_has_data.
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

      return new ItemDialogActCalendarChildBinding((ConstraintLayout) rootView, tvDay, viewHasData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
