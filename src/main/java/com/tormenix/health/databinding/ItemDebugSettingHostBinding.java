/*
 * Exposes the item_debug_setting_host layout as typed fields: a ConstraintLayout root, a state
 * check box and a name text view. inflate creates the tree and passes it to bind. bind finds the
 * check box, then the text view, and throws NullPointerException naming the first id it cannot
 * resolve, so a returned instance never holds a null view.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * ViewBinding for {@code R.layout.item_debug_setting_host}
 */
public final class ItemDebugSettingHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbItemState;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemDebugSettingHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbItemState, @NonNull AppCompatTextView tvItemName) {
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
  public static ItemDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugSettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_debug_setting_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugSettingHostBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the error path after the block knows which child
    // failed, for example R.id.cb_item_state if the check box is absent.
    missingId: {
      id = R.id.cb_item_state;
      AppCompatCheckBox cbItemState = ViewBindings.findChildViewById(rootView, id);
      if (cbItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemDebugSettingHostBinding((ConstraintLayout) rootView, cbItemState, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
