/*
 * Declares the typed binding for the item_goal_manager_excitation layout. It holds the two child
 * views found during inflation and keeps one bindable string. Its static inflate and bind entry
 * points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id. A subclass implements the setter that carries the string into the views.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class ItemGoalManagerExcitationBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned once in the constructor and kept for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView excitationTv;

  @NonNull
  public final AppCompatImageView illustrationFitnessIv;

  /**
   * Holds the value last passed to the setter; the getter returns it unchanged, so it is null
   * until a value is set.
   */
  @Bindable
  protected String mInspiringSentences;

  /**
   * Receives views that the subclass has already located; the int is the number of observed
   * fields, passed straight to ViewDataBinding.
   */
  protected ItemGoalManagerExcitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView excitationTv, AppCompatImageView illustrationFitnessIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excitationTv = excitationTv;
    this.illustrationFitnessIv = illustrationFitnessIv;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view changes on the next bind
   * pass rather than at once.
   */
  public abstract void setInspiringSentences(@Nullable String inspiringSentences);

  @Nullable
  public String getInspiringSentences() {
    return mInspiringSentences;
  }

  /**
   * Supplies DataBindingUtil's default component so the caller does not have to pass one.
   */
  @NonNull
  public static ItemGoalManagerExcitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemGoalManagerExcitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning: root supplies layout params,
    // and the flag decides whether the view is added to it.
    return ViewDataBinding.<ItemGoalManagerExcitationBinding>inflateInternal(inflater, R.layout.item_goal_manager_excitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalManagerExcitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemGoalManagerExcitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemGoalManagerExcitationBinding>inflateInternal(inflater, R.layout.item_goal_manager_excitation, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemGoalManagerExcitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemGoalManagerExcitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build; the cast relies on the view having
    // come from this layout.
    return (ItemGoalManagerExcitationBinding)bind(component, view, R.layout.item_goal_manager_excitation);
  }
}
