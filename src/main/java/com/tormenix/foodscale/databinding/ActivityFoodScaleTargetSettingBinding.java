/*
 * Declares the view fields and bindable variables of the target-setting screen binding, and static
 * factories that inflate activity_food_scale_target_setting or attach to an existing view of it.
 * The setters are abstract: a subclass decides how each one stores its value and schedules a
 * rebind, and the getters here return the stored fields. Each overload without a component
 * argument forwards to the deprecated one with DataBindingUtil's default component.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodScaleTargetSettingActivity;
import com.tormenix.foodscale.adapter.FoodScaleTargetSettingAdapter;
import com.tormenix.foodscale.viewmodel.FoodScaleTargetViewModel;

public abstract class ActivityFoodScaleTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslDone;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyMicroelement;

  @Bindable
  protected FoodScaleTargetViewModel mState;

  @Bindable
  protected FoodScaleTargetSettingActivity.FoodScaleTargetConfig mConfig;

  @Bindable
  protected FoodScaleTargetSettingAdapter mAdapter;

  /**
   * Only stores the view references a subclass hands over; _localFieldCount tells the base class
   * how many observable slots may be registered.
   */
  protected ActivityFoodScaleTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslDone, ConstraintLayout cslTitle, ImageView imgBack,
      RecyclerView rcyMicroelement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDone = cslDone;
    this.cslTitle = cslTitle;
    this.imgBack = imgBack;
    this.rcyMicroelement = rcyMicroelement;
  }

  /**
   * The getters return whatever the subclass setter last stored, or null before any call.
   */
  public abstract void setState(@Nullable FoodScaleTargetViewModel state);

  @Nullable
  public FoodScaleTargetViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FoodScaleTargetSettingActivity.FoodScaleTargetConfig config);

  @Nullable
  public FoodScaleTargetSettingActivity.FoodScaleTargetConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable FoodScaleTargetSettingAdapter adapter);

  @Nullable
  public FoodScaleTargetSettingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.activity_food_scale_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodScaleTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFoodScaleTargetSettingBinding>inflateInternal(inflater, R.layout.activity_food_scale_target_setting, null, false, component);
  }

  public static ActivityFoodScaleTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodScaleTargetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this binding type.
    return (ActivityFoodScaleTargetSettingBinding)bind(component, view, R.layout.activity_food_scale_target_setting);
  }
}
