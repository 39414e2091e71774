package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.SwipeMenuLayout;

/**
 * A view Binding class for the layout: <code>xml/item_baby_user_measure_histroy</code>
 */
public abstract class ItemBabyUserMeasureHistroyBinding extends ViewDataBinding {

  /**
   * Root of the layout; the implementation reads it from binding slot 0.
   */
  public final ConstraintLayout clRoot;

  public final FrameLayout flCheck;

  /**
   * gl1, gl2 and labelLine are ConstraintLayout helpers that only position other views and draw
   * nothing.
   */
  public final Guideline gl1;

  public final Guideline gl2;

  /**
   * Use to display the delete icon.
   */
  public final AppCompatImageView itemBabyUserHistoryDeleteIv;

  /**
   * Use to display the select icon.
   */
  public final AppCompatImageView itemBabyUserHistorySelectIv;

  /**
   * Use to hold the item content for each measurement history item.
   */
  public final ConstraintLayout itemMeasureUserHistoryCl;

  public final Barrier labelLine;

  public final SwipeMenuLayout smlItem;

  /**
   * Shows the measured head data.
   */
  public final TextView tvHead;

  public final TextView tvHeadCircumferenceLabel;

  /**
   * Shows the head unit.
   */
  public final TextView tvHeadUnit;

  /**
   * Shows the measured height.
   */
  public final TextView tvHeight;

  public final TextView tvHeightLabel;

  /**
   * Shows the height unit.
   */
  public final TextView tvHeightUnit;

  /**
   * Shows the measured date time.
   */
  public final TextView tvTime;

  /**
   * Shows the measured weight.
   */
  public final TextView tvWeight;

  public final TextView tvWeightLabel;

  /**
   * Shows the weight unit.
   */
  public final TextView tvWeightUnit;

  public final View viewItemContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation for
   * this layout passes 0. Every view reference is set once here and never reassigned.
   */
  protected ItemBabyUserMeasureHistroyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clRoot, FrameLayout flCheck, Guideline gl1,
      Guideline gl2, AppCompatImageView itemBabyUserHistoryDeleteIv,
      AppCompatImageView itemBabyUserHistorySelectIv, ConstraintLayout itemMeasureUserHistoryCl,
      Barrier labelLine, SwipeMenuLayout smlItem, TextView tvHead,
      TextView tvHeadCircumferenceLabel, TextView tvHeadUnit, TextView tvHeight,
      TextView tvHeightLabel, TextView tvHeightUnit, TextView tvTime, TextView tvWeight,
      TextView tvWeightLabel, TextView tvWeightUnit, View viewItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCheck = flCheck;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.itemBabyUserHistoryDeleteIv = itemBabyUserHistoryDeleteIv;
    this.itemBabyUserHistorySelectIv = itemBabyUserHistorySelectIv;
    this.itemMeasureUserHistoryCl = itemMeasureUserHistoryCl;
    this.labelLine = labelLine;
    this.smlItem = smlItem;
    this.tvHead = tvHead;
    this.tvHeadCircumferenceLabel = tvHeadCircumferenceLabel;
    this.tvHeadUnit = tvHeadUnit;
    this.tvHeight = tvHeight;
    this.tvHeightLabel = tvHeightLabel;
    this.tvHeightUnit = tvHeightUnit;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeightUnit = tvWeightUnit;
    this.viewItemContent = viewItemContent;
  }

  /**
   * Inflates the view hierarchy specified by the resource layout with the default component.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param parent The {@link ViewGroup} used to resolve the layout's root view's LayoutParams.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   */
  public static ItemBabyUserMeasureHistroyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the DataBindingUtil default component set at call time, which may be null if none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the resource layout, applying the corresponding layout
   * params.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param parent If non-null, this {@link ViewGroup} will be the parent. It is used to create the
   *         {@link ViewGroup.LayoutParams} for the root of the layout in the inflated hierarchy. If
   *         {@code attachToParent} is false, it is still used to resolve the LayoutParams.
   * @param attachToParent If true, the inflated hierarchy will be attached to {@code parent} as if
   *         from a call to {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   * @param component The DataBindingComponent to use with this ViewBinding.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBabyUserMeasureHistroyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The layout id here decides which binding is built. The cast to this type relies on it
    // staying item_baby_user_measure_histroy.
    return ViewDataBinding.<ItemBabyUserMeasureHistroyBinding>inflateInternal(inflater, R.layout.item_baby_user_measure_histroy, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy specified by the resource layout with the default component.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   */
  public static ItemBabyUserMeasureHistroyBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the resource layout without a parent.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param component The DataBindingComponent to use with this ViewBinding.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   * @deprecated Use {@link #inflate(LayoutInflater)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBabyUserMeasureHistroyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always unattached, because there is no parent to attach to.
    return ViewDataBinding.<ItemBabyUserMeasureHistroyBinding>inflateInternal(inflater, R.layout.item_baby_user_measure_histroy, null, false, component);
  }

  /**
   * Binds the XML layout to an existing view.
   *
   * @param view The root view of the layout.
   * @return A prepared view binding that lets you access each view by its ID in {@code
   *         R.layout.item_baby_user_measure_histroy}.
   */
  public static ItemBabyUserMeasureHistroyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the XML layout to an existing view.
   *
   * @param view The root view of the layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return A prepared view binding that lets you access each view by its ID in {@code
   *         R.layout.item_baby_user_measure_histroy}.
   * @deprecated Use {@link #bind(View)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBabyUserMeasureHistroyBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of a view inflated from this layout.
    return (ItemBabyUserMeasureHistroyBinding)bind(component, view, R.layout.item_baby_user_measure_histroy);
  }
}
