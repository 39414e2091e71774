/*
 * Declares the binding type for the user-list fragment layout. It exposes the layout's single
 * RecyclerView and holds three bindable variables (view model, adapter and config), whose setters
 * an implementation must supply. The static inflate and bind methods all resolve the same layout
 * resource, and use DataBindingUtil's default component when none is given.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleUserAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel;

public abstract class FragmentCompositionScaleUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcy;

  /**
   * The fields are protected so the implementing setters can write them. Each getter returns the
   * last stored value, which is null until set.
   */
  @Bindable
  protected CompositionScaleUserViewModel mState;

  @Bindable
  protected CompositionScaleUserAdapter mAdapter;

  @Bindable
  protected CompositionScaleUserFragment.CompositionScaleUserConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation tracks. rcy
   * is captured once here and never reassigned.
   */
  protected FragmentCompositionScaleUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcy = rcy;
  }

  public abstract void setState(@Nullable CompositionScaleUserViewModel state);

  @Nullable
  public CompositionScaleUserViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable CompositionScaleUserAdapter adapter);

  @Nullable
  public CompositionScaleUserAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(
      @Nullable CompositionScaleUserFragment.CompositionScaleUserConfig config);

  @Nullable
  public CompositionScaleUserFragment.CompositionScaleUserConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Either way, the returned binding
   * wraps the inflated layout itself.
   */
  @NonNull
  public static FragmentCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompositionScaleUserBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_user, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, for callers that will place the view
   * themselves.
   */
  @NonNull
  public static FragmentCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompositionScaleUserBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentCompositionScaleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionScaleUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompositionScaleUserBinding)bind(component, view, R.layout.fragment_composition_scale_user);
  }
}
