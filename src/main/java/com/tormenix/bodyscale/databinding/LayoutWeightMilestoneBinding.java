/*
 * Gives typed access to the WeightMilestoneView of layout_weight_milestone and holds the bindable
 * MilestoneViewData. The subclass implements setMilestoneViewData to store the data and schedule a
 * rebind; getMilestoneViewData returns whatever was stored last. Each static factory passes the
 * layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.MilestoneViewData;
import com.tormenix.common.view.WeightMilestoneView;

public abstract class LayoutWeightMilestoneBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it while binding; it is null until the setter is called.
   */
  @Bindable
  protected MilestoneViewData mMilestoneViewData;

  @NonNull
  public final WeightMilestoneView weightMilestoneView;

  /**
   * weightMilestoneView arrives already located by the subclass. _localFieldCount is 0 there,
   * because no observable fields are tracked.
   */
  protected LayoutWeightMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightMilestoneView weightMilestoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightMilestoneView = weightMilestoneView;
  }

  /**
   * Abstract so the implementation can mark the data dirty and request a rebind, not just assign
   * the field.
   */
  public abstract void setMilestoneViewData(@Nullable MilestoneViewData milestoneViewData);

  @Nullable
  public MilestoneViewData getMilestoneViewData() {
    return mMilestoneViewData;
  }

  @NonNull
  public static LayoutWeightMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutWeightMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the layout id selects the binding class.
    return ViewDataBinding.<LayoutWeightMilestoneBinding>inflateInternal(inflater, R.layout.layout_weight_milestone, null, false, component);
  }

  @NonNull
  public static LayoutWeightMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutWeightMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<LayoutWeightMilestoneBinding>inflateInternal(inflater, R.layout.layout_weight_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeightMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutWeightMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (LayoutWeightMilestoneBinding)bind(component, view, R.layout.layout_weight_milestone);
  }
}
