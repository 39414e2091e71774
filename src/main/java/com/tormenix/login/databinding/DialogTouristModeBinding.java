/*
 * Abstract data binding for dialog_tourist_mode. It holds the dialog's views with ids and two
 * bindable variables: a TouristModeViewModel state and a TouristModeFragment.TouristModeConfig.
 * The setters are abstract and left to the concrete subclass that the binding framework creates.
 * The getters return whatever value was last stored. The static inflate and bind factories pass
 * the default binding component when none is given and always use this layout id.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;
import com.tormenix.login.temporary.TouristModeFragment;
import com.tormenix.login.temporary.TouristModeViewModel;

public abstract class DialogTouristModeBinding extends ViewDataBinding {
  /**
   * Null until setState is called; read back through getState.
   */
  @Bindable
  protected TouristModeViewModel mState;

  /**
   * Null until setConfig is called; read back through getConfig.
   */
  @Bindable
  protected TouristModeFragment.TouristModeConfig mConfig;

  public final CheckBox agree;

  public final AppCompatButton button;

  public final ConstraintLayout clDialogContent;

  public final ImageView delete;

  public final TextView textView50;

  public final TextView textView58;

  public final TextView textView70;

  /**
   * _localFieldCount is passed through for the subclass's observable fields; the views are
   * assigned once and never change.
   */
  protected DialogTouristModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, AppCompatButton button, ConstraintLayout clDialogContent, ImageView delete,
      TextView textView50, TextView textView58, TextView textView70) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.button = button;
    this.clDialogContent = clDialogContent;
    this.delete = delete;
    this.textView50 = textView50;
    this.textView58 = textView58;
    this.textView70 = textView70;
  }

  /**
   * The subclass decides whether storing the state also schedules a rebind.
   */
  public abstract void setState(@Nullable TouristModeViewModel State);

  @Nullable
  public TouristModeViewModel getState() {
    return mState;
  }

  /**
   * Stores the dialog configuration; the subclass implements how it reaches the views.
   */
  public abstract void setConfig(@Nullable TouristModeFragment.TouristModeConfig Config);

  @Nullable
  public TouristModeFragment.TouristModeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_tourist_mode into root when attachToRoot is true; the variant taking a
    // component is deprecated.
    return ViewDataBinding.<DialogTouristModeBinding>inflateInternal(inflater, R.layout.dialog_tourist_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogTouristModeBinding>inflateInternal(inflater, R.layout.dialog_tourist_mode, null, false, component);
  }

  public static DialogTouristModeBinding bind(@NonNull View view) {
    // Binds a view hierarchy already inflated from dialog_tourist_mode, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTouristModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTouristModeBinding)bind(component, view, R.layout.dialog_tourist_mode);
  }
}
