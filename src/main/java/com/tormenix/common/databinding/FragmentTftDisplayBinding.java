/*
 * Abstract binding for the TFT display layout. It exposes the title bar view, holds three bindable
 * variables (model, adapter, config) with getters, and offers static factories that inflate or
 * bind the layout; the setters are left to a concrete binding.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.ui.adaper.DisplayAdapter;
import com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment;
import com.tormenix.common.ui.fragments.device.tft.TftDisplayViewModel;

public abstract class FragmentTftDisplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @Bindable
  protected TftDisplayViewModel mModel;

  @Bindable
  protected DisplayAdapter mAdapter;

  @Bindable
  protected TftDisplayFragment.DisplayConfig mConfig;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; llTitle is the
   * view found in the inflated layout.
   */
  protected FragmentTftDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  /**
   * Only declared here; the getters just return the stored field, so a concrete setter must store
   * the value and schedule a refresh.
   */
  public abstract void setModel(@Nullable TftDisplayViewModel model);

  @Nullable
  public TftDisplayViewModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable DisplayAdapter adapter);

  @Nullable
  public DisplayAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable TftDisplayFragment.DisplayConfig config);

  @Nullable
  public TftDisplayFragment.DisplayConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root is only used for the new
   * view's layout parameters.
   */
  @NonNull
  public static FragmentTftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTftDisplayBinding>inflateInternal(inflater, R.layout.fragment_tft_display, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static FragmentTftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTftDisplayBinding>inflateInternal(inflater, R.layout.fragment_tft_display, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast fails if the view belongs to a
   * different layout.
   */
  @NonNull
  public static FragmentTftDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTftDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTftDisplayBinding)bind(component, view, R.layout.fragment_tft_display);
  }
}
