/*
 * Abstract data-binding class for the fragment_running layout. It exposes the left title text, the
 * recycler view and the included title bar binding as final fields. Every inflate and bind
 * overload funnels into the base class's inflateInternal or bind with R.layout.fragment_running.
 * The overloads without a component argument use DataBindingUtil's default component. Views are
 * assigned once by the constructor; the generated subclass supplies them from its mapped bindings
 * array.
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

public abstract class FragmentRunningBinding extends ViewDataBinding {
  @NonNull
  public final TextView runningLeftTitle;

  @NonNull
  public final RecyclerView runningRv;

  /**
   * Held as the included layout's own binding rather than a plain View, so the title bar's
   * bindings can be driven through this one.
   */
  @NonNull
  public final IncludeTitleBinding runningTitleBar;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the
   * generated subclass passes 1 for the title bar binding.
   */
  protected FragmentRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView runningLeftTitle, RecyclerView runningRv, IncludeTitleBinding runningTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.runningLeftTitle = runningLeftTitle;
    this.runningRv = runningRv;
    this.runningTitleBar = runningTitleBar;
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so no parent layout parameters are applied to
    // the inflated root.
    return ViewDataBinding.<FragmentRunningBinding>inflateInternal(inflater, R.layout.fragment_running, null, false, component);
  }

  public static FragmentRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_running layout for the base bind to yield
    // this type.
    return (FragmentRunningBinding)bind(component, view, R.layout.fragment_running);
  }
}
