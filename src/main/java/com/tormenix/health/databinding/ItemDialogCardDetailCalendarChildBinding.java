/*
 * Binds the item_dialog_card_detail_calendar_child layout, holding a TextView and a plain View
 * found under a ConstraintLayout root. All entry points end in bind, which throws with the missing
 * view's resource name if either id is absent.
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

public final class ItemDialogCardDetailCalendarChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * A plain View reference, so it offers only View-level operations unless the caller casts it.
   */
  @NonNull
  public final View viewHasData;

  private ItemDialogCardDetailCalendarChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogCardDetailCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCardDetailCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here means no layout params are generated for the root; calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_card_detail_calendar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCardDetailCalendarChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Checked after tv_day; if both views are absent, the exception reports tv_day, because that
      // lookup fails first.
      id = R.id.view_has_data;
      View viewHasData = ViewBindings.findChildViewById(rootView, id);
      if (viewHasData == null) {
        break missingId;
      }

      return new ItemDialogCardDetailCalendarChildBinding((ConstraintLayout) rootView, tvDay,
          viewHasData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
