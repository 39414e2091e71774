/*
 * Abstract binding for the item_weighing_reminder layout, holding final references to two
 * TextViews, a SwitchAnimButton and a plain View, all assigned once in the constructor. The static
 * inflate overloads create a new tree from the layout id, and bind wraps an existing one. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which call ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.common.view.SwitchAnimButton;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_weighing_reminder.
 */
public abstract class ItemWeighingReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWeighingReminderTimeTv;

  @NonNull
  public final TextView itemWeighingReminderDesTv;

  /**
   * The subclass casts slot 3 to SwitchAnimButton, so the layout element must be that type or the
   * constructor throws a ClassCastException.
   */
  @NonNull
  public final SwitchAnimButton itemWeighingReminderSwitchBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View itemWeighingReminderLine;

  /**
   * Parameter order must match the subclass's casts of bindings slots 1 to 4.
   */
  protected ItemWeighingReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWeighingReminderTimeTv,
      TextView itemWeighingReminderDesTv,
      SwitchAnimButton itemWeighingReminderSwitchBtn,
      View itemWeighingReminderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeighingReminderTimeTv = itemWeighingReminderTimeTv;
    this.itemWeighingReminderDesTv = itemWeighingReminderDesTv;
    this.itemWeighingReminderSwitchBtn = itemWeighingReminderSwitchBtn;
    this.itemWeighingReminderLine = itemWeighingReminderLine;
  }

  @NonNull
  public static ItemWeighingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeighingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false and a non-null root, root
    // only supplies layout params.
    return ViewDataBinding.<ItemWeighingReminderBinding>inflateInternal(inflater, R.layout.item_weighing_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeighingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeighingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemWeighingReminderBinding>inflateInternal(inflater, R.layout.item_weighing_reminder, null, false, component);
  }

  public static ItemWeighingReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeighingReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_weighing_reminder, because the
    // lookup is keyed by that layout id.
    return (ItemWeighingReminderBinding)bind(component, view, R.layout.item_weighing_reminder);
  }
}
