/*
 * Declares the typed handle for the rope_activity_device_info layout. It holds the list view
 * reference, the three @Bindable variables (state, config, adapter) and the static inflate and
 * bind entry points. Subclasses supply the setters, while the getters return the last value stored
 * in the protected fields. Every inflate and bind path ends at the same layout id, with
 * DataBindingUtil's default component unless one is passed in.
 */
package com.tormenix.module_rope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_rope.R;
import com.tormenix.module_rope.ui.activity.RopeDeviceInfoActivity;
import com.tormenix.module_rope.ui.adapter.RopeDeviceInfoAdapter;
import com.tormenix.module_rope.ui.state.RopeDeviceInfoViewModel;

/**
 * Binding for the rope_activity_device_info layout: the rope's device info rows under a title
 * with a back button. The adapter fills the list and config.routeBack() answers the back button.
 */
public abstract class RopeActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found.
   */
  @NonNull
  public final RecyclerView ropeDeviceInfoRv;

  @Bindable
  protected RopeDeviceInfoViewModel mState;

  @Bindable
  protected RopeDeviceInfoActivity.RopeDeviceInfoConfig mConfig;

  @Bindable
  protected RopeDeviceInfoAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes to
   * ViewDataBinding unchanged.
   */
  protected RopeActivityDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ropeDeviceInfoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ropeDeviceInfoRv = ropeDeviceInfoRv;
  }

  /**
   * Whether storing the state also requests a rebind is up to the implementation.
   */
  public abstract void setState(@Nullable RopeDeviceInfoViewModel state);

  @Nullable
  public RopeDeviceInfoViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable RopeDeviceInfoActivity.RopeDeviceInfoConfig config);

  @Nullable
  public RopeDeviceInfoActivity.RopeDeviceInfoConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RopeDeviceInfoAdapter adapter);

  @Nullable
  public RopeDeviceInfoAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RopeActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopeActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.rope_activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static RopeActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<RopeActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.rope_activity_device_info, null, false, component);
  }

  public static RopeActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopeActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast requires that the view was inflated from
    // rope_activity_device_info.
    return (RopeActivityDeviceInfoBinding)bind(component, view, R.layout.rope_activity_device_info);
  }
}
