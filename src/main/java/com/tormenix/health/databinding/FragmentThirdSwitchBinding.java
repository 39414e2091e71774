/*
 * Declares the typed handle for the fragment_third_switch layout. Public final fields expose the
 * layout's views and the included title binding, and two bindable slots hold a
 * ThirdSwitchViewModel and a ThirdSwitchConfig. Static factories produce an instance either by
 * inflating the layout or by binding a view that is already inflated. Setting either slot is left
 * to the concrete subclass, which stores the value and schedules a rebind; the getters here only
 * read the stored field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchFragment;
import com.tormenix.health.ui.activitys.migrate.fragment.ThirdSwitchViewModel;

@SuppressWarnings("all")
public abstract class FragmentThirdSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final SwitchButton switchs;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewClick;

  /**
   * Read back through getState and meant to be changed only through the subclass's setState,
   * because assigning the field directly sets no dirty bit and so no rebind follows.
   */
  @Bindable
  protected ThirdSwitchViewModel mState;

  /**
   * Same rule as mState: change it through setConfig so the bound views are refreshed.
   */
  @Bindable
  protected ThirdSwitchFragment.ThirdSwitchConfig mConfig;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots it must track for this layout.
   */
  protected FragmentThirdSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, Guideline guideline, ImageView ivLogo, ImageView ivTo,
      SwitchButton switchs, PageTitleSecondLevelBinding titleFragment, TextView tvTip,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.ivTo = ivTo;
    this.switchs = switchs;
    this.titleFragment = titleFragment;
    this.tvTip = tvTip;
    this.viewClick = viewClick;
  }

  /**
   * Abstract so the concrete binding can flag the change and request a rebind; null is accepted,
   * and the bound values then become null.
   */
  public abstract void setState(@Nullable ThirdSwitchViewModel state);

  @Nullable
  public ThirdSwitchViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable ThirdSwitchFragment.ThirdSwitchConfig config);

  @Nullable
  public ThirdSwitchFragment.ThirdSwitchConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentThirdSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot keep their
    // LayoutInflater.inflate meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_third_switch and returns its binding cast to this type.
    return ViewDataBinding.<FragmentThirdSwitchBinding>inflateInternal(inflater, R.layout.fragment_third_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<FragmentThirdSwitchBinding>inflateInternal(inflater, R.layout.fragment_third_switch, null, false, component);
  }

  @NonNull
  public static FragmentThirdSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_third_switch layout for this cast to hold.
    return (FragmentThirdSwitchBinding)bind(component, view, R.layout.fragment_third_switch);
  }
}
