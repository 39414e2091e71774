/*
 * Declares the typed handle for the athlete-mode layout. It exposes three public handles (the
 * title binding, the save text view and the tip text view) and three bindable variables (view
 * model state, page config and list adapter). A concrete subclass stores those variables and turns
 * them into view updates. Callers get an instance from the static inflate or bind factories, then
 * pass the variables in through the abstract setters; the getters return whatever was last stored.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.UserAthleteModeAdapter;
import com.tormenix.health.ui.fragments.login.UserAthleteModeFragment;
import com.tormenix.health.view_model.login.UserAthleteModeViewModel;

public abstract class FragmentUserAthleteModeBinding extends ViewDataBinding {
  /**
   * Binding of an included title layout, not a View; the subclass sets its title from the config.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected UserAthleteModeViewModel mState;

  @Bindable
  protected UserAthleteModeFragment.UserAthleteModeConfig mConfig;

  @Bindable
  protected UserAthleteModeAdapter mAdapter;

  /**
   * Only stores the handles, which the subclass passes already cast from the array the layout scan
   * produced; _localFieldCount is how many observable sources the base class will track.
   */
  protected FragmentUserAthleteModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvSave, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and schedule a rebind as well as storing the
   * value.
   */
  public abstract void setState(@Nullable UserAthleteModeViewModel state);

  @Nullable
  public UserAthleteModeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserAthleteModeFragment.UserAthleteModeConfig config);

  @Nullable
  public UserAthleteModeFragment.UserAthleteModeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserAthleteModeAdapter adapter);

  @Nullable
  public UserAthleteModeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root and returns the binding for
    // it.
    return ViewDataBinding.<FragmentUserAthleteModeBinding>inflateInternal(inflater, R.layout.fragment_user_athlete_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentUserAthleteModeBinding>inflateInternal(inflater, R.layout.fragment_user_athlete_mode, null, false, component);
  }

  @NonNull
  public static FragmentUserAthleteModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAthleteModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_user_athlete_mode layout.
    return (FragmentUserAthleteModeBinding)bind(component, view, R.layout.fragment_user_athlete_mode);
  }
}
