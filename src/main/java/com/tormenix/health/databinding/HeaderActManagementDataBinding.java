/*
 * Defines the view-holder API for the header_act_management_data layout: fifteen views as final
 * fields and two bindable variables, config of type ActManagementActivity.ActManagementConfig and
 * state of type ActManagementViewModel. A concrete subclass implements setConfig and setState and
 * moves their values into the views, while the getters simply return the stored fields. The static
 * inflate and bind overloads all route to the ViewDataBinding machinery with
 * R.layout.header_act_management_data, passing the default component where none is given.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.ui.customize.OverlayIconLayout;
import com.tormenix.health.R;
import com.tormenix.health.act.activitys.ActManagementActivity;
import com.tormenix.health.act.viewmodel.ActManagementViewModel;

public abstract class HeaderActManagementDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvInfoDuration;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final LinearLayout cslCal;

  @NonNull
  public final ConstraintLayout cslDuration;

  @NonNull
  public final OverlayIconLayout lyOverlayIcon;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourValue;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvMinuteValue;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View viewAnchor;

  /**
   * Written only by the subclass's setConfig; null until a config is set.
   */
  @Bindable
  protected ActManagementActivity.ActManagementConfig mConfig;

  /**
   * Written only by the subclass's setState; getState returns null before that.
   */
  @Bindable
  protected ActManagementViewModel mState;

  /**
   * The subclass passes the views in the same order as the parameters; _localFieldCount is how
   * many observable fields the subclass registers, and it goes straight to ViewDataBinding.
   */
  protected HeaderActManagementDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actvInfoDuration, ConstraintLayout clTopContainer,
      LinearLayout cslCal, ConstraintLayout cslDuration, OverlayIconLayout lyOverlayIcon,
      AppCompatTextView tvHour, AppCompatTextView tvHourValue, AppCompatTextView tvItemValue,
      AppCompatTextView tvMinute, AppCompatTextView tvMinuteValue, AppCompatTextView tvSecond,
      AppCompatTextView tvSecondValue, AppCompatTextView tvTitle, AppCompatTextView tvUnit,
      View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvInfoDuration = actvInfoDuration;
    this.clTopContainer = clTopContainer;
    this.cslCal = cslCal;
    this.cslDuration = cslDuration;
    this.lyOverlayIcon = lyOverlayIcon;
    this.tvHour = tvHour;
    this.tvHourValue = tvHourValue;
    this.tvItemValue = tvItemValue;
    this.tvMinute = tvMinute;
    this.tvMinuteValue = tvMinuteValue;
    this.tvSecond = tvSecond;
    this.tvSecondValue = tvSecondValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; the base class
   * only stores the field through that subclass.
   */
  public abstract void setConfig(
      @Nullable ActManagementActivity.ActManagementConfig config);

  @Nullable
  public ActManagementActivity.ActManagementConfig getConfig() {
    return mConfig;
  }

  /**
   * Same contract as setConfig: the implementation stores the view model and requests a new
   * binding pass.
   */
  public abstract void setState(@Nullable ActManagementViewModel state);

  @Nullable
  public ActManagementViewModel getState() {
    return mState;
  }

  @NonNull
  public static HeaderActManagementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActManagementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<HeaderActManagementDataBinding>inflateInternal(inflater, R.layout.header_act_management_data, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActManagementDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActManagementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<HeaderActManagementDataBinding>inflateInternal(inflater, R.layout.header_act_management_data, null, false, component);
  }

  public static HeaderActManagementDataBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActManagementDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_act_management_data inflation; the generic result is
    // cast to this type.
    return (HeaderActManagementDataBinding)bind(component, view, R.layout.header_act_management_data);
  }
}
