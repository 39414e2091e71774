/*
 * Abstract base binding for the integral details layout. It holds six views found by id and the
 * config variable, and offers static inflate and bind helpers that all resolve to
 * R.layout.activity_integral_details. A concrete subclass supplies setConfig and fills the view
 * fields through the protected constructor.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {
  // fields
  @Bindable
  protected com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig mConfig;


  // variable getters

  public com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig getConfig() {
    // Returns whatever the subclass's setConfig last stored, or null before any call.
    return mConfig;
  }


  // view bindings

  public final android.view.View integralDetailsBack;
  public final com.tormenix.common.ui.customize.JudgeNestedScrollView integralDetailsNsv;
  public final androidx.appcompat.widget.Toolbar integralDetailsTb;
  public final androidx.appcompat.widget.AppCompatTextView integralDetailsValueTv;
  public final androidx.viewpager2.widget.ViewPager2 integralDetailsVp2;
  public final com.tormenix.common.ui.customize.ZoomTabLayout integralDetailsZtb;

  /**
   * Each view argument is stored as given with no null check, so a null argument leaves its final
   * field null for the life of the binding.
   */
  protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
  , android.view.View integralDetailsBack, com.tormenix.common.ui.customize.JudgeNestedScrollView integralDetailsNsv, androidx.appcompat.widget.Toolbar integralDetailsTb, androidx.appcompat.widget.AppCompatTextView integralDetailsValueTv, androidx.viewpager2.widget.ViewPager2 integralDetailsVp2, com.tormenix.common.ui.customize.ZoomTabLayout integralDetailsZtb
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralDetailsBack = integralDetailsBack;
    this.integralDetailsNsv = integralDetailsNsv;
    this.integralDetailsTb = integralDetailsTb;
    this.integralDetailsValueTv = integralDetailsValueTv;
    this.integralDetailsVp2 = integralDetailsVp2;
    this.integralDetailsZtb = integralDetailsZtb;
  }
  // variable setters

  public abstract void setConfig(@Nullable com.tormenix.health.ui.integral.activity.IntegralDetailsActivity.IntegralDetailsConfig Config);
  // Static Methods

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not of this type.
    return (ActivityIntegralDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, since the delegate
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityIntegralDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
  }

  public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the layout id passed on tells the library which
    // binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
  }
}
