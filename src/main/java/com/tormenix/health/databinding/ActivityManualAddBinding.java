/*
 * Declares the typed binding for the activity_manual_add layout. It holds fourteen non-null view
 * references and five bindable variables: a ManualAddViewModel, a ManualAddConfig and three
 * RecyclerView adapters. The setters are abstract and are implemented by
 * ActivityManualAddBindingImpl. Callers get an instance from an inflate overload, or from bind on
 * a view already inflated from that layout, and then assign the variables. The getters only return
 * the last value a setter stored.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity;
import com.tormenix.health.ui.devicemanager.adapter.AddDeviceAdapter;
import com.tormenix.health.ui.devicemanager.adapter.ManualChildAdapter;
import com.tormenix.health.ui.devicemanager.adapter.ManualMenuAdapter;
import com.tormenix.health.ui.devicemanager.viewmodel.ManualAddViewModel;

public abstract class ActivityManualAddBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cslBleStatus;

  @NonNull
  public final ConstraintLayout cslPackUp;

  @NonNull
  public final ConstraintLayout cslSearching;

  @NonNull
  public final FrameLayout frameNoNetwork;

  @NonNull
  public final ImageView imgBleUnable;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgNoNetwork;

  @NonNull
  public final ImageView imgSearching;

  @NonNull
  public final ImageView manualAddBackIv;

  @NonNull
  public final RecyclerView manualChildRv;

  @NonNull
  public final RecyclerView manualMenuRv;

  @NonNull
  public final AppCompatTextView manualTitle;

  @NonNull
  public final LottieAnimationView spvBleScan;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Written only by setState in the subclass, which also sets the dirty bit and requests a rebind.
   * Assigning this field directly would leave the views stale.
   */
  @Bindable
  protected ManualAddViewModel mState;

  /**
   * Read at bind time for the child list's item decoration, and again at click time by the back,
   * expand and refresh handlers.
   */
  @Bindable
  protected ManualAddActivity.ManualAddConfig mConfig;

  @Bindable
  protected ManualMenuAdapter mAdapter;

  @Bindable
  protected ManualChildAdapter mCadapter;

  @Bindable
  protected AddDeviceAdapter mDadapter;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, which is six, one per
   * LiveData it reads from the view model. Each view argument must already be cast to the widget
   * type of its field.
   */
  protected ActivityManualAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBleStatus, ConstraintLayout cslPackUp, ConstraintLayout cslSearching,
      FrameLayout frameNoNetwork, ImageView imgBleUnable, ImageView imgExpand, ImageView imgNoNetwork,
      ImageView imgSearching, ImageView manualAddBackIv, RecyclerView manualChildRv,
      RecyclerView manualMenuRv, AppCompatTextView manualTitle, LottieAnimationView spvBleScan,
      TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBleStatus = cslBleStatus;
    this.cslPackUp = cslPackUp;
    this.cslSearching = cslSearching;
    this.frameNoNetwork = frameNoNetwork;
    this.imgBleUnable = imgBleUnable;
    this.imgExpand = imgExpand;
    this.imgNoNetwork = imgNoNetwork;
    this.imgSearching = imgSearching;
    this.manualAddBackIv = manualAddBackIv;
    this.manualChildRv = manualChildRv;
    this.manualMenuRv = manualMenuRv;
    this.manualTitle = manualTitle;
    this.spvBleScan = spvBleScan;
    this.tvRefresh = tvRefresh;
  }

  /**
   * With a null state, the next binding pass drops every LiveData registration and lays out the
   * views from the unboxed defaults, false and 0.
   */
  public abstract void setState(@Nullable ManualAddViewModel State);

  @Nullable
  public ManualAddViewModel getState() {
    return mState;
  }

  /**
   * A null config leaves the back, expand and refresh taps with no effect and passes a null item
   * decoration to the child list.
   */
  public abstract void setConfig(@Nullable ManualAddActivity.ManualAddConfig Config);

  @Nullable
  public ManualAddActivity.ManualAddConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable ManualMenuAdapter Adapter);

  @Nullable
  public ManualMenuAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCadapter(@Nullable ManualChildAdapter Cadapter);

  @Nullable
  public ManualChildAdapter getCadapter() {
    return mCadapter;
  }

  public abstract void setDadapter(@Nullable AddDeviceAdapter Dadapter);

  @Nullable
  public AddDeviceAdapter getDadapter() {
    return mDadapter;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters to the inflated view.
   */
  @NonNull
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manual_add and returns the binding created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityManualAddBinding>inflateInternal(inflater, R.layout.activity_manual_add, root, attachToRoot, component);
  }

  /**
   * For a standalone screen: nothing is attached and there is no parent for layout parameters.
   */
  @NonNull
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the one-argument overload above.
    return ViewDataBinding.<ActivityManualAddBinding>inflateInternal(inflater, R.layout.activity_manual_add, null, false, component);
  }

  /**
   * The view must come from an activity_manual_add inflation, because the lookup is keyed on that
   * layout id.
   */
  public static ActivityManualAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type. A view from another layout
    // would fail here.
    return (ActivityManualAddBinding)bind(component, view, R.layout.activity_manual_add);
  }
}
