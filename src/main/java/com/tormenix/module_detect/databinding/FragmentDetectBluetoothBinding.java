/*
 * Declares the binding type for the fragment_detect_bluetooth layout. It exposes the
 * ivFragmentState image and the viewFragmentBack view as public final fields. It also holds two
 * bindable variables: a DetectBluetoothViewModel state and a
 * DetectBluetoothFragment.DetectBluetoothConfig. Callers get an instance from the static inflate
 * or bind factories and then set the variables. The concrete subclass implements both setters, and
 * each getter returns the value stored last.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.R;
import com.tormenix.module_detect.ui.fragment.DetectBluetoothFragment;
import com.tormenix.module_detect.ui.viewmodel.DetectBluetoothViewModel;

public abstract class FragmentDetectBluetoothBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views the subclass mapped, and final, so it refers
   * to the same view for as long as the binding exists.
   */
  @NonNull
  public final AppCompatImageView ivFragmentState;

  @NonNull
  public final View viewFragmentBack;

  @Bindable
  protected DetectBluetoothViewModel mState;

  /**
   * The config whose closeEvent and openEvent the subclass calls from its click listeners; it
   * stays null until setConfig runs.
   */
  @Bindable
  protected DetectBluetoothFragment.DetectBluetoothConfig mConfig;

  /**
   * The subclass passes 0 for _localFieldCount and supplies both views from its mapped binding
   * slots.
   */
  protected FragmentDetectBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFragmentState, View viewFragmentBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFragmentState = ivFragmentState;
    this.viewFragmentBack = viewFragmentBack;
  }

  public abstract void setState(DetectBluetoothViewModel state);

  public DetectBluetoothViewModel getState() {
    return mState;
  }

  public abstract void setConfig(DetectBluetoothFragment.DetectBluetoothConfig config);

  public DetectBluetoothFragment.DetectBluetoothConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDetectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetectBluetoothBinding>inflateInternal(inflater, R.layout.fragment_detect_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentDetectBluetoothBinding>inflateInternal(inflater, R.layout.fragment_detect_bluetooth, null, false, component);
  }

  @NonNull
  public static FragmentDetectBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetectBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentDetectBluetoothBinding)bind(component, view, R.layout.fragment_detect_bluetooth);
  }
}
