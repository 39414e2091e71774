/*
 * Binds the item_debug_setting_switch layout by inflating it, looking up its two child views by
 * id, and keeping typed references to them alongside the ConstraintLayout root. Both inflate
 * overloads end in bind, so every instance passes through the same lookup. A binding holds no
 * other state.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwitchView;
import com.tormenix.health.R;

public final class ItemDebugSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchView cbItemState;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemDebugSettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchView cbItemState, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.cbItemState = cbItemState;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_debug_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugSettingSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a miss the labeled break leaves id holding the
    // first absent view, which the message below names. A root that is not a ConstraintLayout
    // fails the cast with ClassCastException.
    missingId: {
      id = R.id.cb_item_state;
      SwitchView cbItemState = ViewBindings.findChildViewById(rootView, id);
      if (cbItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemDebugSettingSwitchBinding((ConstraintLayout) rootView, cbItemState,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
