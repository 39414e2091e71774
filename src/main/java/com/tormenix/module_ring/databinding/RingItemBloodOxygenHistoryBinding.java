/*
 * Abstract binding for one blood-oxygen history row: it exposes five views as public final fields
 * and holds two bindable variables, a boxed Boolean and a row bean, which a subclass sets through
 * the abstract setters. The getters return the stored fields, null until assigned. The static
 * factories reach ViewDataBinding with R.layout.ring_item_blood_oxygen_history, using the default
 * component from DataBindingUtil unless a deprecated overload is given one.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for ring_item_blood_oxygen_history: one blood-oxygen history row (value, unit, time and the divider shown by showBottomLine).
 */
public abstract class RingItemBloodOxygenHistoryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Outer container of the row, exposed for direct access.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslContent;

  /**
   * The divider view; this class does not change its visibility itself.
   */
  @NonNull
  public final android.view.View ringHrHistoryItemDivider;

  @NonNull
  public final android.widget.TextView ringHrHistoryItemTvTime;

  @NonNull
  public final android.widget.TextView ringHrHistoryItemTvUnit;

  @NonNull
  public final android.widget.TextView ringHrHistoryItemTvValue;

  /**
   * Boxed Boolean, so it has three states: true, false and null when never set or set to null.
   */
  @Bindable
  protected java.lang.Boolean mShowBottomLine;

  @Bindable
  protected com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapterBean mData;

  /**
   * The five views arrive already found in the inflated tree, in the same order as the fields.
   */
  protected RingItemBloodOxygenHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cslContent,
      android.view.View ringHrHistoryItemDivider,
      android.widget.TextView ringHrHistoryItemTvTime,
      android.widget.TextView ringHrHistoryItemTvUnit,
      android.widget.TextView ringHrHistoryItemTvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.ringHrHistoryItemDivider = ringHrHistoryItemDivider;
    this.ringHrHistoryItemTvTime = ringHrHistoryItemTvTime;
    this.ringHrHistoryItemTvUnit = ringHrHistoryItemTvUnit;
    this.ringHrHistoryItemTvValue = ringHrHistoryItemTvValue;
  }

  /**
   * Abstract; a null argument is allowed, so the subclass has to decide what null means for the
   * divider.
   */
  public abstract void setShowBottomLine(@Nullable java.lang.Boolean ShowBottomLine);

  /**
   * Returns the boxed value as stored, so unboxing a null result throws NullPointerException.
   */
  @Nullable
  public java.lang.Boolean getShowBottomLine() {
    return mShowBottomLine;
  }

  /**
   * Abstract; the subclass stores the bean and schedules the rebind.
   */
  public abstract void setData(@Nullable com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapterBean Data);

  /**
   * Returns the field directly, with null until setData has stored a bean.
   */
  @Nullable
  public com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapterBean getData() {
    return mData;
  }

  @NonNull
  public static RingItemBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RingItemBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false, the usual case for list rows, only borrows
    // root's layout params.
    return ViewDataBinding.<RingItemBloodOxygenHistoryBinding>inflateInternal(inflater, R.layout.ring_item_blood_oxygen_history, root, attachToRoot, component);
  }

  @NonNull
  public static RingItemBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RingItemBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row is inflated detached, without parent layout
    // params.
    return ViewDataBinding.<RingItemBloodOxygenHistoryBinding>inflateInternal(inflater, R.layout.ring_item_blood_oxygen_history, null, false, component);
  }

  public static RingItemBloodOxygenHistoryBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RingItemBloodOxygenHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast only holds for the root of
    // ring_item_blood_oxygen_history.
    return (RingItemBloodOxygenHistoryBinding)bind(component, view, R.layout.ring_item_blood_oxygen_history);
  }
}
