/*
 * Declares the data-binding class for the sport-mode login layout. Public final fields give direct
 * access to its back image, two divider views, a SwitchButton and eleven text views, all filled
 * once by the constructor. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sport_mode_login. Because the
 * class is abstract, the object they return is a concrete subclass, and this class only fixes the
 * set of fields that code can rely on.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwitchButton;
import com.tormenix.login.R;

public abstract class ActivitySportModeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider31;

  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView tvSportMode2;

  @NonNull
  public final TextView tvSportMode3;

  @NonNull
  public final TextView tvSportMode4;

  @NonNull
  public final TextView tvSportMode5;

  @NonNull
  public final TextView tvSportMode6;

  @NonNull
  public final TextView tvSportMode7;

  @NonNull
  public final TextView tvSportModeAge;

  @NonNull
  public final TextView tvSportModeTitle;

  @NonNull
  public final TextView tvSportModeTitleSuitable;

  /**
   * Called only by subclasses, which pass in views already resolved from the inflated layout;
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivitySportModeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View divider18, View divider31, SwitchButton switch1,
      TextView textView140, TextView textView146, TextView tvSportMode2, TextView tvSportMode3,
      TextView tvSportMode4, TextView tvSportMode5, TextView tvSportMode6, TextView tvSportMode7,
      TextView tvSportModeAge, TextView tvSportModeTitle, TextView tvSportModeTitleSuitable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider18 = divider18;
    this.divider31 = divider31;
    this.switch1 = switch1;
    this.textView140 = textView140;
    this.textView146 = textView146;
    this.tvSportMode2 = tvSportMode2;
    this.tvSportMode3 = tvSportMode3;
    this.tvSportMode4 = tvSportMode4;
    this.tvSportMode5 = tvSportMode5;
    this.tvSportMode6 = tvSportMode6;
    this.tvSportMode7 = tvSportMode7;
    this.tvSportModeAge = tvSportModeAge;
    this.tvSportModeTitle = tvSportModeTitle;
    this.tvSportModeTitleSuitable = tvSportModeTitleSuitable;
  }

  @NonNull
  public static ActivitySportModeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from whatever
    // DataBindingComponent was set globally, or from none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportModeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sport_mode_login into root, attaches it when
    // attachToRoot is true, and returns the binding created for that layout; this overload with an
    // explicit component is marked deprecated.
    return ViewDataBinding.<ActivitySportModeLoginBinding>inflateInternal(inflater, R.layout.activity_sport_mode_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportModeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportModeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the root variant, but with no parent and no attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivitySportModeLoginBinding>inflateInternal(inflater, R.layout.activity_sport_mode_login, null, false, component);
  }

  @NonNull
  public static ActivitySportModeLoginBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportModeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_sport_mode_login, because the generic bind
    // picks the binding class by that layout id.
    return (ActivitySportModeLoginBinding)bind(component, view, R.layout.activity_sport_mode_login);
  }
}
