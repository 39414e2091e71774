/*
 * Declares the typed handle for the birthday layout. It exposes public handles for nine views or
 * included bindings and two bindable variables, the view model state and the page config. A
 * concrete subclass stores those variables and turns them into view updates. Instances come from
 * the static inflate and bind factories for R.layout.fragment_user_birthday; callers then pass the
 * variables through the abstract setters, and the getters return the last stored values.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.UserBirthdayFragment;
import com.tormenix.health.view_model.login.UserBirthdayViewModel;

public abstract class FragmentUserBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  /**
   * Located by view id rather than by a binding expression, so nothing in the binding sets its
   * date.
   */
  @NonNull
  public final DatePicker dataPicker;

  @NonNull
  public final ImageView imgTip;

  /**
   * Binding of an included title layout, not a View; its title comes from the config's title
   * entity.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final TextView tvBelowEighteen;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected UserBirthdayViewModel mState;

  @Bindable
  protected UserBirthdayFragment.UserBirthdayConfig mConfig;

  /**
   * Stores the handles passed by the subclass, already cast from the slots the layout scan filled;
   * _localFieldCount is the number of observable sources the base class tracks.
   */
  protected FragmentUserBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, DatePicker dataPicker, ImageView imgTip,
      PageTitleSecondLevelBinding titleFragment, TextView tvBelowEighteen, AppCompatTextView tvSave,
      TextView tvTime, TextView tvTip, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.dataPicker = dataPicker;
    this.imgTip = imgTip;
    this.titleFragment = titleFragment;
    this.tvBelowEighteen = tvBelowEighteen;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the subclass can also mark a dirty bit and schedule a rebind.
   */
  public abstract void setState(@Nullable UserBirthdayViewModel state);

  @Nullable
  public UserBirthdayViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserBirthdayFragment.UserBirthdayConfig config);

  @Nullable
  public UserBirthdayFragment.UserBirthdayConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root and returns the binding for
    // it.
    return ViewDataBinding.<FragmentUserBirthdayBinding>inflateInternal(inflater, R.layout.fragment_user_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentUserBirthdayBinding>inflateInternal(inflater, R.layout.fragment_user_birthday, null, false, component);
  }

  @NonNull
  public static FragmentUserBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_user_birthday layout.
    return (FragmentUserBirthdayBinding)bind(component, view, R.layout.fragment_user_birthday);
  }
}
