/*
 * Holds typed references to the views of the fragment_no_device_found layout and the three
 * bindable variables (state, config, adapter) that drive it. Callers obtain an instance through
 * inflate or bind, which pass the layout resource to ViewDataBinding so that the concrete subclass
 * is built. The abstract setters are implemented by that subclass, which decides whether a new
 * value marks anything dirty. Each getter returns the protected field, so it reflects the last
 * value handed to the matching setter, or null before any call.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.ConnectFailedAdapter;
import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.NoDeviceFoundFragment;
import com.tormenix.dev_manager.bind.NoDeviceFoundViewModel;

public abstract class FragmentNoDeviceFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acbtSearchDevice;

  @NonNull
  public final ConstraintLayout cslRouteFeedBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFeedBack;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Holds a RecyclerView even though the name has a text prefix; the subclass attaches the adapter
   * variable to it.
   */
  @NonNull
  public final RecyclerView tvConnectFailedDes;

  @NonNull
  public final AppCompatTextView tvNoDeviceFind;

  @NonNull
  public final TextView tvUnableSearch;

  /**
   * Protected so the subclass setter writes it directly; getState only reads it back.
   */
  @Bindable
  protected NoDeviceFoundViewModel mState;

  @Bindable
  protected NoDeviceFoundFragment.NoDeviceFoundConfig mConfig;

  @Bindable
  protected ConnectFailedAdapter mAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments come from the subclass's mapped bindings array and are stored unchanged in the final
   * fields.
   */
  protected FragmentNoDeviceFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acbtSearchDevice, ConstraintLayout cslRouteFeedBack, ImageView imgClose,
      ImageView imgFeedBack, ImageView imgNoData, RecyclerView tvConnectFailedDes,
      AppCompatTextView tvNoDeviceFind, TextView tvUnableSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbtSearchDevice = acbtSearchDevice;
    this.cslRouteFeedBack = cslRouteFeedBack;
    this.imgClose = imgClose;
    this.imgFeedBack = imgFeedBack;
    this.imgNoData = imgNoData;
    this.tvConnectFailedDes = tvConnectFailedDes;
    this.tvNoDeviceFind = tvNoDeviceFind;
    this.tvUnableSearch = tvUnableSearch;
  }

  public abstract void setState(@Nullable NoDeviceFoundViewModel state);

  @Nullable
  public NoDeviceFoundViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable NoDeviceFoundFragment.NoDeviceFoundConfig config);

  @Nullable
  public NoDeviceFoundFragment.NoDeviceFoundConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ConnectFailedAdapter adapter);

  @Nullable
  public ConnectFailedAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_no_device_found into root, honouring
    // attachToRoot, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentNoDeviceFoundBinding>inflateInternal(inflater, R.layout.fragment_no_device_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached and the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentNoDeviceFoundBinding>inflateInternal(inflater, R.layout.fragment_no_device_found, null, false, component);
  }

  public static FragmentNoDeviceFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDeviceFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_no_device_found; the cast holds only
    // when the view really came from that layout.
    return (FragmentNoDeviceFoundBinding)bind(component, view, R.layout.fragment_no_device_found);
  }
}
