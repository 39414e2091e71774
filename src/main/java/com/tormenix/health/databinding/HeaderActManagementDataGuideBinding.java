/*
 * Declares typed view fields and two bindable variables for the header_act_management_data_guide
 * layout, and leaves the setters of those variables to a subclass. Callers get an instance through
 * inflate, which builds the view tree, or bind, which wraps a view that is already inflated;
 * either path runs a subclass constructor that fills the final fields. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class HeaderActManagementDataGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actvInfoDuration;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final LinearLayout cslCal;

  @NonNull
  public final ConstraintLayout cslDuration;

  @NonNull
  public final ConstraintLayout guideContainer;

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
   * Subclass setters write these protected fields and the getters below read them; neither field
   * is final, so either can be replaced at any time.
   */
  @Bindable
  protected ActManagementActivity.ActManagementConfig mConfig;

  @Bindable
  protected ActManagementViewModel mState;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass
   * tracks; each view argument is stored as given.
   */
  protected HeaderActManagementDataGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actvInfoDuration, ConstraintLayout clTopContainer,
      LinearLayout cslCal, ConstraintLayout cslDuration, ConstraintLayout guideContainer,
      OverlayIconLayout lyOverlayIcon, AppCompatTextView tvHour, AppCompatTextView tvHourValue,
      AppCompatTextView tvItemValue, AppCompatTextView tvMinute, AppCompatTextView tvMinuteValue,
      AppCompatTextView tvSecond, AppCompatTextView tvSecondValue, AppCompatTextView tvTitle,
      AppCompatTextView tvUnit, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvInfoDuration = actvInfoDuration;
    this.clTopContainer = clTopContainer;
    this.cslCal = cslCal;
    this.cslDuration = cslDuration;
    this.guideContainer = guideContainer;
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
   * Abstract, so each subclass decides whether a new config marks views dirty or requests a
   * rebind.
   */
  public abstract void setConfig(@Nullable ActManagementActivity.ActManagementConfig config);

  @Nullable
  public ActManagementActivity.ActManagementConfig getConfig() {
    return this.mConfig;
  }

  public abstract void setState(@Nullable ActManagementViewModel state);

  @Nullable
  public ActManagementViewModel getState() {
    return this.mState;
  }

  @NonNull
  public static HeaderActManagementDataGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActManagementDataGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<HeaderActManagementDataGuideBinding>inflateInternal(inflater, R.layout.header_act_management_data_guide, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActManagementDataGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActManagementDataGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is built detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<HeaderActManagementDataGuideBinding>inflateInternal(inflater, R.layout.header_act_management_data_guide, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static HeaderActManagementDataGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActManagementDataGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (HeaderActManagementDataGuideBinding)bind(component, view, R.layout.header_act_management_data_guide);
  }
}
