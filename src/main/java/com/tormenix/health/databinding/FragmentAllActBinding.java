/*
 * Binds the fragment_all_act layout, holding final references to its list, its pull-to-refresh
 * container and that container's header, plus three bindable variables: state, adapter and config.
 * Subclasses supply the setters and decide how a new value reaches the views, while the getters
 * here only read the protected fields. The static inflate and bind factories build or attach an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding so it returns the concrete
 * class.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.act.adapters.AllActAdapter;
import com.tormenix.health.act.fragment.AllActFragment;
import com.tormenix.health.act.viewmodel.AllActViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @Bindable
  protected AllActViewModel mState;

  @Bindable
  protected AllActAdapter mAdapter;

  @Bindable
  protected AllActFragment.AllActConfig mConfig;

  /**
   * Only stores views that the subclass has already found; _localFieldCount tells the base class
   * how many observable local fields it will track.
   */
  protected FragmentAllActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyList, SmartRefreshLayout refresh, ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  /**
   * Abstract so the concrete class chooses whether a new state marks any view dirty; getState
   * returns whatever that setter last stored, or null before it runs.
   */
  public abstract void setState(@Nullable AllActViewModel state);

  @Nullable
  public AllActViewModel getState() {
    return mState;
  }

  /**
   * The concrete setter decides when the adapter is pushed into rcyList; getAdapter just returns
   * the stored field.
   */
  public abstract void setAdapter(@Nullable AllActAdapter adapter);

  @Nullable
  public AllActAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable AllActFragment.AllActConfig config);

  @Nullable
  public AllActFragment.AllActConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentAllActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAllActBinding>inflateInternal(inflater, R.layout.fragment_all_act, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAllActBinding>inflateInternal(inflater, R.layout.fragment_all_act, null, false, component);
  }

  @NonNull
  public static FragmentAllActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllActBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast narrows it to this type.
    return (FragmentAllActBinding)bind(component, view, R.layout.fragment_all_act);
  }
}
