/*
 * Holds typed references for the activity_cartoon_setting layout: a title TextView, a RecyclerView
 * and the binding of the included title bar. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The protected constructor stores the views that its concrete subclass resolves.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class ActivityCartoonSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartoonSettingCartoonLeftTitle;

  @NonNull
  public final RecyclerView cartoonSettingRv;

  /**
   * A child binding rather than a view. The subclass observes it and runs its bindings along with
   * its own.
   */
  @NonNull
  public final IncludeTitleBinding cartoonSettingTitleBar;

  /**
   * The three views are stored in the order the subclass passes them; nothing is checked here.
   */
  protected ActivityCartoonSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cartoonSettingCartoonLeftTitle,
      RecyclerView cartoonSettingRv, IncludeTitleBinding cartoonSettingTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartoonSettingCartoonLeftTitle = cartoonSettingCartoonLeftTitle;
    this.cartoonSettingRv = cartoonSettingRv;
    this.cartoonSettingTitleBar = cartoonSettingTitleBar;
  }

  /**
   * Uses the default DataBindingUtil component; attachToRoot decides whether the layout is added
   * to root.
   */
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonSettingBinding>inflateInternal(inflater, R.layout.activity_cartoon_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonSettingBinding>inflateInternal(inflater, R.layout.activity_cartoon_setting, null, false, component);
  }

  /**
   * The view must come from activity_cartoon_setting, because the base lookup is keyed by that
   * layout id.
   */
  public static ActivityCartoonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCartoonSettingBinding)bind(component, view, R.layout.activity_cartoon_setting);
  }
}
