/*
 * Declares the abstract binding for the ambient-light fragment layout. It holds final references
 * to the layout's views and its included second-level title binding, along with three bindable
 * variables (state, UI view model and config) whose setters subclasses implement. Callers obtain
 * an instance through the static inflate or bind methods, which resolve
 * R.layout.fragment_ambient_light. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.tormenix.bodyscale.ui.fragments.AmbientLightFragment;
import com.tormenix.bodyscale.ui.fragments.AmbientLightViewModel;
import com.tormenix.bodyscale.ui.fragments.ColorUIViewModel;
import com.tormenix.bodyscale.ui.view.ChooseColorView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentAmbientLightBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView backView;

  @NonNull
  public final ChooseColorView colorView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivWeight;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentMsg;

  @NonNull
  public final AppCompatTextView tvFragmentSubTitle;

  @NonNull
  public final AppCompatTextView tvFragmentSwitch;

  @NonNull
  public final View view;

  /**
   * The three bindable fields are read directly by the getters below, but they are written only
   * through the abstract setters, so a subclass decides which changes trigger a rebind.
   */
  @Bindable
  protected AmbientLightViewModel mState;

  @Bindable
  protected ColorUIViewModel mUiViewModel;

  @Bindable
  protected AmbientLightFragment.AmbientLightConfig mConfig;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view references
   * are stored as given, so the subclass must pass them from its mapped slot array in this
   * parameter order.
   */
  protected FragmentAmbientLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass stores the value and chooses whether to mark the binding dirty.
   */
  public abstract void setState(@Nullable AmbientLightViewModel State);

  @Nullable
  public AmbientLightViewModel getState() {
    return mState;
  }

  public abstract void setUiViewModel(@Nullable ColorUIViewModel UiViewModel);

  @Nullable
  public ColorUIViewModel getUiViewModel() {
    return mUiViewModel;
  }

  public abstract void setConfig(@Nullable AmbientLightFragment.AmbientLightConfig Config);

  @Nullable
  public AmbientLightFragment.AmbientLightConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentAmbientLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component and otherwise behaves like the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the ambient-light layout and returns its binding. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentAmbientLightBinding>inflateInternal(inflater, R.layout.fragment_ambient_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbientLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view is detached and uses no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAmbientLightBinding>inflateInternal(inflater, R.layout.fragment_ambient_light, null, false, component);
  }

  @NonNull
  public static FragmentAmbientLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from the
    // ambient-light layout.
    return (FragmentAmbientLightBinding)bind(component, view, R.layout.fragment_ambient_light);
  }
}
