/*
 * Abstract binding type for the voice-control layout. It holds one reference per bound view, plus
 * the included title binding and three bindable variables. Its static inflate and bind methods all
 * go through the data binding runtime, which returns the generated subclass. Callers inflate or
 * bind first and then set the variables; each getter returns whatever was last stored, null until
 * then.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.ColorUIViewModel;
import com.tormenix.bodyscale.ui.fragments.VoiceControlFragment;
import com.tormenix.bodyscale.ui.fragments.VoiceControlViewModel;
import com.tormenix.bodyscale.ui.view.ChooseColorView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

/**
 * The constructor fills the view fields once and they stay final. The abstract setters are
 * implemented by the generated subclass, which records what changed and schedules the rebind.
 */
public abstract class FragmentVoiceControlBinding extends ViewDataBinding {
  public final ShapeableImageView backView;

  public final ChooseColorView colorView;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView ivWeight;

  /**
   * This is a binding, not a view: it stands for the included title layout, whose own views live
   * inside it.
   */
  public final PageTitleSecondLevelBinding titleFragment;

  public final AppCompatTextView tvFragmentMsg;

  public final AppCompatTextView tvFragmentSubTitle;

  public final AppCompatTextView tvFragmentSwitch;

  public final View view;

  /**
   * These three variables are written only by the subclass setters, so each getter reflects the
   * last setter call.
   */
  @Bindable
  protected VoiceControlViewModel mState;

  @Bindable
  protected VoiceControlFragment.VoiceControlConfig mConfig;

  @Bindable
  protected ColorUIViewModel mUiViewModel;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass tracks, so it can
   * size its listener slots.
   */
  protected FragmentVoiceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backView, ChooseColorView colorView, ConstraintLayout constraintLayout,
      AppCompatImageView imageView2, AppCompatImageView ivWeight,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentMsg,
      AppCompatTextView tvFragmentSubTitle, AppCompatTextView tvFragmentSwitch, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.colorView = colorView;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.ivWeight = ivWeight;
    this.titleFragment = titleFragment;
    this.tvFragmentMsg = tvFragmentMsg;
    this.tvFragmentSubTitle = tvFragmentSubTitle;
    this.tvFragmentSwitch = tvFragmentSwitch;
    this.view = view;
  }

  public abstract void setState(VoiceControlViewModel state);

  public VoiceControlViewModel getState() {
    return mState;
  }

  public abstract void setConfig(VoiceControlFragment.VoiceControlConfig config);

  public VoiceControlFragment.VoiceControlConfig getConfig() {
    return mConfig;
  }

  public abstract void setUiViewModel(ColorUIViewModel uiViewModel);

  public ColorUIViewModel getUiViewModel() {
    return mUiViewModel;
  }

  /**
   * Inflates fragment_voice_control with the default binding component; root and attachToRoot
   * behave as in LayoutInflater.
   */
  @NonNull
  public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceControlBinding>inflateInternal(inflater, R.layout.fragment_voice_control, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the root element's layout_* attributes
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceControlBinding>inflateInternal(inflater, R.layout.fragment_voice_control, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of fragment_voice_control for
   * the cast below to succeed.
   */
  public static FragmentVoiceControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceControlBinding)bind(component, view, R.layout.fragment_voice_control);
  }
}
