/*
 * Holds final, typed references to the views of the activity_scenery_running layout, plus the
 * static entry points that create a binding for it. Each inflate overload ends in inflateInternal
 * with this layout resource, and bind casts the result of the base class lookup. Both paths use
 * DataBindingUtil's default component when the caller gives none. The field values come only from
 * a subclass constructor, which reads them from the slot array built while mapping the view tree.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivitySceneryRunningBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneryRunningAverageSpeed;

  @NonNull
  public final TextView sceneryRunningAverageSpeedTv;

  @NonNull
  public final TextView sceneryRunningCalorie;

  @NonNull
  public final TextView sceneryRunningCalorieTv;

  /**
   * In the implementation this is slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout sceneryRunningCl;

  @NonNull
  public final TextView sceneryRunningDuration;

  @NonNull
  public final TextView sceneryRunningDurationTv;

  @NonNull
  public final ImageView sceneryRunningHeartRateIv;

  @NonNull
  public final TextView sceneryRunningHeartRateTv;

  @NonNull
  public final TextView sceneryRunningMileage;

  /**
   * The only progress bar in the layout, in slot 3 of the implementation's array.
   */
  @NonNull
  public final ProgressBar sceneryRunningMileagePb;

  @NonNull
  public final ConstraintLayout sceneryRunningMileageSpeedCl;

  @NonNull
  public final ImageView sceneryRunningMileageSpeedIv;

  @NonNull
  public final TextView sceneryRunningMileageSpeedTv;

  @NonNull
  public final TextView sceneryRunningMileageSpeedTv2;

  @NonNull
  public final TextView sceneryRunningMileageSpeedUnitTv;

  @NonNull
  public final TextView sceneryRunningMileageSpeedUnitTv2;

  @NonNull
  public final TextView sceneryRunningMileageSurplusTv;

  @NonNull
  public final TextView sceneryRunningMileageTargetTv;

  @NonNull
  public final TextView sceneryRunningMileageTv;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the subclass has
   * to pass slots in this order; for example, slot 14 comes first as the average speed text.
   */
  protected ActivitySceneryRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sceneryRunningAverageSpeed,
      TextView sceneryRunningAverageSpeedTv, TextView sceneryRunningCalorie,
      TextView sceneryRunningCalorieTv, ConstraintLayout sceneryRunningCl,
      TextView sceneryRunningDuration, TextView sceneryRunningDurationTv,
      ImageView sceneryRunningHeartRateIv, TextView sceneryRunningHeartRateTv,
      TextView sceneryRunningMileage, ProgressBar sceneryRunningMileagePb,
      ConstraintLayout sceneryRunningMileageSpeedCl, ImageView sceneryRunningMileageSpeedIv,
      TextView sceneryRunningMileageSpeedTv, TextView sceneryRunningMileageSpeedTv2,
      TextView sceneryRunningMileageSpeedUnitTv, TextView sceneryRunningMileageSpeedUnitTv2,
      TextView sceneryRunningMileageSurplusTv, TextView sceneryRunningMileageTargetTv,
      TextView sceneryRunningMileageTv) {
    // The base constructor stores the root and reserves _localFieldCount observed slots; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneryRunningAverageSpeed = sceneryRunningAverageSpeed;
    this.sceneryRunningAverageSpeedTv = sceneryRunningAverageSpeedTv;
    this.sceneryRunningCalorie = sceneryRunningCalorie;
    this.sceneryRunningCalorieTv = sceneryRunningCalorieTv;
    this.sceneryRunningCl = sceneryRunningCl;
    this.sceneryRunningDuration = sceneryRunningDuration;
    this.sceneryRunningDurationTv = sceneryRunningDurationTv;
    this.sceneryRunningHeartRateIv = sceneryRunningHeartRateIv;
    this.sceneryRunningHeartRateTv = sceneryRunningHeartRateTv;
    this.sceneryRunningMileage = sceneryRunningMileage;
    this.sceneryRunningMileagePb = sceneryRunningMileagePb;
    this.sceneryRunningMileageSpeedCl = sceneryRunningMileageSpeedCl;
    this.sceneryRunningMileageSpeedIv = sceneryRunningMileageSpeedIv;
    this.sceneryRunningMileageSpeedTv = sceneryRunningMileageSpeedTv;
    this.sceneryRunningMileageSpeedTv2 = sceneryRunningMileageSpeedTv2;
    this.sceneryRunningMileageSpeedUnitTv = sceneryRunningMileageSpeedUnitTv;
    this.sceneryRunningMileageSpeedUnitTv2 = sceneryRunningMileageSpeedUnitTv2;
    this.sceneryRunningMileageSurplusTv = sceneryRunningMileageSurplusTv;
    this.sceneryRunningMileageTargetTv = sceneryRunningMileageTargetTv;
    this.sceneryRunningMileageTv = sceneryRunningMileageTv;
  }

  @NonNull
  public static ActivitySceneryRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneryRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySceneryRunningBinding>inflateInternal(inflater, R.layout.activity_scenery_running, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneryRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneryRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root without parent layout parameters.
    return ViewDataBinding.<ActivitySceneryRunningBinding>inflateInternal(inflater, R.layout.activity_scenery_running, null, false, component);
  }

  @NonNull
  public static ActivitySceneryRunningBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneryRunningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_scenery_running.
    return (ActivitySceneryRunningBinding)bind(component, view, R.layout.activity_scenery_running);
  }
}
