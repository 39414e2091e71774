/*
 * Declares the binding for the fragment_custom_act layout. It holds final references to six views
 * from that layout and three bindable variables: a view model, a list adapter and a config. Their
 * setters are abstract, so a subclass decides how each change marks views for rebinding, while the
 * getters return the stored field. The static inflate and bind overloads create a binding for this
 * layout, or attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.act.adapters.CustomActAdapter;
import com.tormenix.health.act.fragment.CustomActFragment;
import com.tormenix.health.act.viewmodel.CustomActViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomActBinding extends ViewDataBinding {
  public final ConstraintLayout cslCreate;
  public final AppCompatImageView imgAdd;
  public final RecyclerView rcyList;
  public final SmartRefreshLayout refresh;
  public final ClassicsHeader refreshHeader;
  public final AppCompatTextView tvAdd;
  @Bindable
  protected CustomActViewModel mState;
  @Bindable
  protected CustomActAdapter mAdapter;
  @Bindable
  protected CustomActFragment.CustomActConfig mConfig;
  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * in the views already cast from its mapped array.
   */
  protected FragmentCustomActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslCreate, AppCompatImageView imgAdd, RecyclerView rcyList,
      SmartRefreshLayout refresh, ClassicsHeader refreshHeader, AppCompatTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCreate = cslCreate;
    this.imgAdd = imgAdd;
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.tvAdd = tvAdd;
  }

  /**
   * Subclasses must record the new value in mState and schedule a rebind. getState only returns
   * the field.
   */
  public abstract void setState(@Nullable CustomActViewModel State);

  @Nullable
  public CustomActViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable CustomActAdapter Adapter);

  @Nullable
  public CustomActAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable CustomActFragment.CustomActConfig Config);

  @Nullable
  public CustomActFragment.CustomActConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_custom_act and returns its binding. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCustomActBinding>inflateInternal(inflater, R.layout.fragment_custom_act, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCustomActBinding>inflateInternal(inflater, R.layout.fragment_custom_act, null, false, component);
  }

  public static FragmentCustomActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomActBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from fragment_custom_act, and
    // casts it to this type.
    return (FragmentCustomActBinding)bind(component, view, R.layout.fragment_custom_act);
  }
}
