/*
 * Base type for the measuring-color fragment's binding: it holds final references to the layout's
 * views and its included title binding, plus three bindable variables (the measuring view model, a
 * color UI view model and the fragment config) whose setters a subclass implements. Static inflate
 * and bind methods produce an instance for R.layout.fragment_measuring_color, either by inflating
 * the layout or by binding a view that already exists. The getters here only read the protected
 * fields, so they return whatever the subclass setters store.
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
import com.tormenix.bodyscale.ui.fragments.MeasuringColorFragment;
import com.tormenix.bodyscale.ui.fragments.MeasuringColorViewModel;
import com.tormenix.bodyscale.ui.view.ChooseColorView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentMeasuringColorBinding extends ViewDataBinding {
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

  /**
   * Binding object of the included second-level title layout, not a View.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentSubTitle;

  /**
   * Written by the subclass setter; getState returns it as stored.
   */
  @Bindable
  protected MeasuringColorViewModel mState;

  @Bindable
  protected ColorUIViewModel mUiViewModel;

  @Bindable
  protected MeasuringColorFragment.MeasuringColorConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass after it maps the inflated tree.
   */
  protected FragmentMeasuringColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backView, ChooseColorView colorView, ConstraintLayout constraintLayout,
      AppCompatImageView imageView2, AppCompatImageView ivWeight,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.colorView = colorView;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.ivWeight = ivWeight;
    this.titleFragment = titleFragment;
    this.tvFragmentSubTitle = tvFragmentSubTitle;
  }

  /**
   * getState returns whatever the implementation stores in mState.
   */
  public abstract void setState(@Nullable MeasuringColorViewModel State);

  @Nullable
  public MeasuringColorViewModel getState() {
    return mState;
  }

  public abstract void setUiViewModel(@Nullable ColorUIViewModel UiViewModel);

  @Nullable
  public ColorUIViewModel getUiViewModel() {
    return mUiViewModel;
  }

  public abstract void setConfig(@Nullable MeasuringColorFragment.MeasuringColorConfig Config);

  @Nullable
  public MeasuringColorFragment.MeasuringColorConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentMeasuringColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasuringColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasuringColorBinding>inflateInternal(inflater, R.layout.fragment_measuring_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasuringColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasuringColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasuringColorBinding>inflateInternal(inflater, R.layout.fragment_measuring_color, null, false, component);
  }

  public static FragmentMeasuringColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasuringColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_measuring_color.
    return (FragmentMeasuringColorBinding)bind(component, view, R.layout.fragment_measuring_color);
  }
}
