/*
 * Holds typed references to the views of the activity_measure_voice layout and one bindable
 * MeasureVoiceActivity.VoiceConfig variable, with static factories to inflate or bind that layout.
 * A subclass supplies the views to the constructor and implements setConfig, while getConfig reads
 * the protected field directly.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class ActivityMeasureVoiceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout addWeight;

  @NonNull
  public final View divider57;

  @NonNull
  public final View divider58;

  @NonNull
  public final ConstraintLayout plusWeight;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView textView201;

  /**
   * Binding of an included title layout rather than a plain view; its views are reached through
   * this object.
   */
  @NonNull
  public final PageTitleSecondLevelBinding voiceTitleBar;

  @NonNull
  public final ConstraintLayout weightStatble;

  @Bindable
  protected MeasureVoiceActivity.VoiceConfig mConfig;

  /**
   * Stores the views as passed, with no null checks here.
   */
  protected ActivityMeasureVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addWeight, View divider57, View divider58, ConstraintLayout plusWeight,
      TextView textView200, TextView textView201, PageTitleSecondLevelBinding voiceTitleBar,
      ConstraintLayout weightStatble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWeight = addWeight;
    this.divider57 = divider57;
    this.divider58 = divider58;
    this.plusWeight = plusWeight;
    this.textView200 = textView200;
    this.textView201 = textView201;
    this.voiceTitleBar = voiceTitleBar;
    this.weightStatble = weightStatble;
  }

  /**
   * Abstract: the subclass decides how a new config reaches the views.
   */
  public abstract void setConfig(@Nullable MeasureVoiceActivity.VoiceConfig config);

  @Nullable
  public MeasureVoiceActivity.VoiceConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overloads take one explicitly.
   */
  @NonNull
  public static ActivityMeasureVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureVoiceBinding>inflateInternal(inflater, R.layout.activity_measure_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityMeasureVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureVoiceBinding>inflateInternal(inflater, R.layout.activity_measure_voice, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_measure_voice; the two-argument form casts
   * the result to this class.
   */
  public static ActivityMeasureVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeasureVoiceBinding)bind(component, view, R.layout.activity_measure_voice);
  }
}
