/*
 * Declares the typed binding for the layout_days_setting layout: six child views found once during
 * inflation, plus two bindable variables, a DaysSettingConfig and a DaysSettingViewModel. The
 * static inflate and bind methods send that layout id to ViewDataBinding, using either
 * DataBindingUtil's default component or one the caller gives. A subclass implements both setters
 * and decides how the variables drive the views. The getters only return the stored references.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.view.DaysPicker;
import com.tormenix.bodyscale.refactor.ui.viewModel.DaysSettingViewModel;

public abstract class LayoutDaysSettingBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned once in the constructor from the subclass's mapping and valid for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatTextView changeValueLabelTv;

  @NonNull
  public final AppCompatTextView changeValueTv;

  @NonNull
  public final DaysPicker daysSelectView;

  @NonNull
  public final ConstraintLayout middleInfoLl;

  @NonNull
  public final TextView noTimeSelectedTv;

  @NonNull
  public final AppCompatTextView recommend;

  /**
   * The config supplies the day listener and the click handlers used by the subclass; when it is
   * null, the listener is cleared and clicks do nothing.
   */
  @Bindable
  protected GoalSettingProcessFragment.DaysSettingConfig mConfig;

  /**
   * The state supplies the LiveData values the subclass observes; it is stored as set and may be
   * null.
   */
  @Bindable
  protected DaysSettingViewModel mState;

  /**
   * The int is the count of observed fields, passed straight to ViewDataBinding; each view
   * argument lands in the matching public field.
   */
  protected LayoutDaysSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeValueLabelTv, AppCompatTextView changeValueTv, DaysPicker daysSelectView,
      ConstraintLayout middleInfoLl, TextView noTimeSelectedTv, AppCompatTextView recommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeValueLabelTv = changeValueLabelTv;
    this.changeValueTv = changeValueTv;
    this.daysSelectView = daysSelectView;
    this.middleInfoLl = middleInfoLl;
    this.noTimeSelectedTv = noTimeSelectedTv;
    this.recommend = recommend;
  }

  /**
   * Implementations store the config, mark it dirty and schedule a rebind.
   */
  public abstract void setConfig(@Nullable GoalSettingProcessFragment.DaysSettingConfig config);

  @Nullable
  public GoalSettingProcessFragment.DaysSettingConfig getConfig() {
    return mConfig;
  }

  /**
   * Implementations store the state, mark it dirty and schedule a rebind that re-reads every
   * LiveData it exposes.
   */
  public abstract void setState(@Nullable DaysSettingViewModel state);

  @Nullable
  public DaysSettingViewModel getState() {
    return mState;
  }

  /**
   * Supplies DataBindingUtil's default component so the caller need not pass one.
   */
  @NonNull
  public static LayoutDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutDaysSettingBinding>inflateInternal(inflater, R.layout.layout_days_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDaysSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutDaysSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutDaysSettingBinding>inflateInternal(inflater, R.layout.layout_days_setting, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout rather than inflating a new one.
   */
  @NonNull
  public static LayoutDaysSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutDaysSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the framework builds; the cast relies on the view having
    // come from this layout.
    return (LayoutDaysSettingBinding)bind(component, view, R.layout.layout_days_setting);
  }
}
