/*
 * Wraps the exercise layout: it exposes the RecyclerView and the included title binding as fields,
 * and holds three bindable variables: view model, config and adapter. inflate and bind select
 * fragment_user_exercise and, when no component is passed, the default binding component, then
 * delegate to ViewDataBinding. The concrete subclass locates the views, passes them to the
 * protected constructor, and implements the setters so that assigning a variable marks it dirty.
 * The getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.ui.adaper.UserExerciseAdapter;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.UserExerciseFragment;
import com.tormenix.health.view_model.login.UserExerciseViewModel;

public abstract class FragmentUserExerciseBinding extends ViewDataBinding {
  /**
   * The list whose adapter is set from mAdapter on rebind.
   */
  @NonNull
  public final RecyclerView rcyExercise;

  /**
   * Binding of the included page title layout; its title is taken from the config's title entity.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected UserExerciseViewModel mState;

  /**
   * Supplies getTitleEntity, whose result goes to titleFragment; null clears the title.
   */
  @Bindable
  protected UserExerciseFragment.UserWeightSelectConfig mConfig;

  /**
   * Applied to rcyExercise when the adapter bit or a full rebind is pending.
   */
  @Bindable
  protected UserExerciseAdapter mAdapter;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, for the included title.
   */
  protected FragmentUserExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyExercise, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyExercise = rcyExercise;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable UserExerciseViewModel state);

  @Nullable
  public UserExerciseViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserExerciseFragment.UserWeightSelectConfig config);

  @Nullable
  public UserExerciseFragment.UserWeightSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserExerciseAdapter adapter);

  @Nullable
  public UserExerciseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; it builds the binding through the given
    // component.
    return ViewDataBinding.<FragmentUserExerciseBinding>inflateInternal(inflater, R.layout.fragment_user_exercise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserExerciseBinding>inflateInternal(inflater, R.layout.fragment_user_exercise, null, false, component);
  }

  /**
   * Valid only for a view inflated from fragment_user_exercise, since the result is cast to this
   * type.
   */
  public static FragmentUserExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserExerciseBinding)bind(component, view, R.layout.fragment_user_exercise);
  }
}
