/*
 * Declares the binding for the fragment_debug_lf_log layout. It has final references to six
 * buttons and to the binding of an included title layout, plus one bindable config whose setter is
 * abstract. The static inflate and bind overloads create a binding for this layout, or attach one
 * to an existing view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.DebugLfLogFragment;

public abstract class FragmentDebugLfLogBinding extends ViewDataBinding {
  public final AppCompatButton btn1;
  public final AppCompatButton btn2;
  public final AppCompatButton msbScaleBtn;
  public final AppCompatButton natureScaleBtn;
  public final AppCompatButton ringBtn;
  /**
   * This is the binding of an included layout, not a view. Its views are reached through this
   * object.
   */
  public final PageTitleSecondLevelBinding titleFragment;
  public final AppCompatButton wlBtn;
  @Bindable
  protected DebugLfLogFragment.LfLogConfig mConfig;
  /**
   * The subclass supplies views cast from its mapped array, along with the count of observable
   * fields it watches.
   */
  protected FragmentDebugLfLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn1, AppCompatButton btn2, AppCompatButton msbScaleBtn,
      AppCompatButton natureScaleBtn, AppCompatButton ringBtn,
      PageTitleSecondLevelBinding titleFragment, AppCompatButton wlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.msbScaleBtn = msbScaleBtn;
    this.natureScaleBtn = natureScaleBtn;
    this.ringBtn = ringBtn;
    this.titleFragment = titleFragment;
    this.wlBtn = wlBtn;
  }

  /**
   * Subclasses store the config in mConfig and schedule a rebind. getConfig returns that field.
   */
  public abstract void setConfig(@Nullable DebugLfLogFragment.LfLogConfig Config);

  @Nullable
  public DebugLfLogFragment.LfLogConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDebugLfLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugLfLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_debug_lf_log and returns its binding. When attachToRoot is false, root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentDebugLfLogBinding>inflateInternal(inflater, R.layout.fragment_debug_lf_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugLfLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugLfLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDebugLfLogBinding>inflateInternal(inflater, R.layout.fragment_debug_lf_log, null, false, component);
  }

  public static FragmentDebugLfLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugLfLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from fragment_debug_lf_log and casts it to
    // this type.
    return (FragmentDebugLfLogBinding)bind(component, view, R.layout.fragment_debug_lf_log);
  }
}
