/*
 * Declares the views and variables for the fragment_bgm_manager layout: three views captured at
 * construction, and three bindable variables (an adapter, a config object from BgmManagerFragment
 * and a BgmManagerViewModel state). The setters are abstract, so the concrete subclass decides how
 * a new value marks the views for refresh. The getters here only return the last value stored. All
 * static inflate and bind methods route through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.adapter.BgmManagerAdapter;
import com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment;
import com.tormenix.module_running_machine.ui.state.BgmManagerViewModel;

public abstract class FragmentBgmManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivFragmentBack;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView rvFragmentBgm;

  @Bindable
  protected BgmManagerAdapter mAdapter;

  @Bindable
  protected BgmManagerFragment.BgmManagerConfig mConfig;

  @Bindable
  protected BgmManagerViewModel mState;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 1.
   */
  protected FragmentBgmManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivFragmentBack, TextView header, RecyclerView rvFragmentBgm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivFragmentBack = aivFragmentBack;
    this.header = header;
    this.rvFragmentBgm = rvFragmentBgm;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind. Null is
   * accepted.
   */
  public abstract void setAdapter(@Nullable BgmManagerAdapter adapter);

  @Nullable
  public BgmManagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable BgmManagerFragment.BgmManagerConfig config);

  @Nullable
  public BgmManagerFragment.BgmManagerConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable BgmManagerViewModel state);

  @Nullable
  public BgmManagerViewModel getState() {
    return mState;
  }

  @NonNull
  public static FragmentBgmManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, using the caller's component. The cast matches
    // the generic type passed to inflateInternal.
    return (FragmentBgmManagerBinding)ViewDataBinding.<FragmentBgmManagerBinding>inflateInternal(inflater, R.layout.fragment_bgm_manager, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentBgmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgmManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same path as the overload above, but the parent and attach flag are handed to
    // inflateInternal.
    return (FragmentBgmManagerBinding)ViewDataBinding.<FragmentBgmManagerBinding>inflateInternal(inflater, R.layout.fragment_bgm_manager, root, attachToRoot, _bindingComponent);
  }

  public static FragmentBgmManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgmManagerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view tree. The layout ID tells ViewDataBinding which layout the tree must
    // come from.
    return (FragmentBgmManagerBinding)ViewDataBinding.<FragmentBgmManagerBinding>bind(_bindingComponent, view, R.layout.fragment_bgm_manager);
  }
}
