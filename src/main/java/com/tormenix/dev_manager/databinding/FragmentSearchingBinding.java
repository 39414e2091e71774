/*
 * Holds the views of the fragment_searching layout and the four variables the layout reads: two
 * list adapters, a view model and a config. The setters are abstract and the getters just return
 * the protected fields, so the subclass that implements the setters decides when a change reaches
 * the views. Every static inflate and bind method ends in ViewDataBinding, passing
 * R.layout.fragment_searching and either a given component or DataBindingUtil's default, and the
 * result is cast to this type.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.MyDeviceAdapter;
import com.tormenix.dev_manager.bind.NewDeviceAdapter;
import com.tormenix.dev_manager.bind.SearchingFragment;
import com.tormenix.dev_manager.bind.SearchingViewModel;
import com.tormenix.module.view.CustomerSpreadView;

/**
 * 搜索设备
 */
public abstract class FragmentSearchingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivDevBindBack;

  @NonNull
  public final RecyclerView rvMyDevices;

  @NonNull
  public final RecyclerView rvNewDevice;

  @NonNull
  public final CustomerSpreadView spread;

  @NonNull
  public final AppCompatTextView tvDevBindTitle;

  @NonNull
  public final AppCompatTextView tvMyDeviceTitle;

  @NonNull
  public final AppCompatTextView tvNewDeviceTitle;

  @Bindable
  protected MyDeviceAdapter mMyDeviceAdapter;

  @Bindable
  protected SearchingViewModel mState;

  @Bindable
  protected NewDeviceAdapter mAdapter;

  @Bindable
  protected SearchingFragment.SearchingConfig mConfig;

  /**
   * Takes views already found in the inflated layout and stores them in the final fields;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTitle, ImageView ivDevBindBack, RecyclerView rvMyDevices,
      RecyclerView rvNewDevice, CustomerSpreadView spread, AppCompatTextView tvDevBindTitle,
      AppCompatTextView tvMyDeviceTitle, AppCompatTextView tvNewDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTitle = cslTitle;
    this.ivDevBindBack = ivDevBindBack;
    this.rvMyDevices = rvMyDevices;
    this.rvNewDevice = rvNewDevice;
    this.spread = spread;
    this.tvDevBindTitle = tvDevBindTitle;
    this.tvMyDeviceTitle = tvMyDeviceTitle;
    this.tvNewDeviceTitle = tvNewDeviceTitle;
  }

  /**
   * The subclass stores the adapter, marks it changed and requests a rebind, so the my-devices
   * list gets it on the next binding pass rather than at once.
   */
  public abstract void setMyDeviceAdapter(@Nullable MyDeviceAdapter myDeviceAdapter);

  @Nullable
  public MyDeviceAdapter getMyDeviceAdapter() {
    return mMyDeviceAdapter;
  }

  public abstract void setState(@Nullable SearchingViewModel state);

  @Nullable
  public SearchingViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable NewDeviceAdapter adapter);

  @Nullable
  public NewDeviceAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The config is read twice: for the item decoration of both lists, and by the back button's
   * click handler.
   */
  public abstract void setConfig(@Nullable SearchingFragment.SearchingConfig config);

  @Nullable
  public SearchingFragment.SearchingConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchingBinding>inflateInternal(inflater, R.layout.fragment_searching, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchingBinding>inflateInternal(inflater, R.layout.fragment_searching, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_searching instead of inflating a new one.
   */
  public static FragmentSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from fragment_searching, the layout id handed to
   * ViewDataBinding's bind.
   */
  @Deprecated
  public static FragmentSearchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchingBinding)bind(component, view, R.layout.fragment_searching);
  }
}
