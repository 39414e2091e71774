/*
 * Wraps the tape-measure fragment layout: it keeps fourteen of its child views in final fields and
 * three bindable variables, and offers static factories that inflate or attach that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those call ViewDataBinding's inflateInternal or bind with R.layout.fragment_tape_measure.
 * The setters for state, config and avm are abstract, so a concrete subclass fills mState, mConfig
 * and mAvm, which the getters return.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.TapeMeasureFragment;
import com.tormenix.tape.ui.view.EndEditTipText;
import com.tormenix.tape.ui.view.SelectLengthWithGoalView;
import com.tormenix.tape.ui.view.TapeMeasureGuideView;
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel;
import com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel;

public abstract class FragmentTapeMeasureBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clFragmentContent;

  @NonNull
  public final ConstraintLayout clFragmentMeasure;

  @NonNull
  public final ConstraintLayout clFragmentTitle;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llFragmentMeasure;

  @NonNull
  public final SelectLengthWithGoalView slwgFragment;

  @NonNull
  public final AppCompatTextView tvFragmentDate;

  @NonNull
  public final EndEditTipText tvFragmentName;

  @NonNull
  public final AppCompatTextView tvFragmentTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View viewDate;

  @NonNull
  public final AppCompatImageView viewDragPoint;

  @NonNull
  public final View viewEnter;

  @NonNull
  public final TapeMeasureGuideView vpFragmentGuide;

  /**
   * These three variables are only read here, through the getters. They stay null until a
   * subclass's setter stores a value, so each getter can return null.
   */
  @Bindable
  protected TapeMeasureViewModel mState;

  @Bindable
  protected TapeMeasureFragment.TapeMeasureConfig mConfig;

  @Bindable
  protected TapeHomeViewModel mAvm;

  /**
   * The child views arrive already looked up and are stored as given. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentTapeMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clFragmentContent, ConstraintLayout clFragmentMeasure,
      ConstraintLayout clFragmentTitle, AppCompatImageView imageView,
      LinearLayout llFragmentMeasure, SelectLengthWithGoalView slwgFragment,
      AppCompatTextView tvFragmentDate, EndEditTipText tvFragmentName,
      AppCompatTextView tvFragmentTitle, AppCompatTextView tvSave, View viewDate,
      AppCompatImageView viewDragPoint, View viewEnter, TapeMeasureGuideView vpFragmentGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFragmentContent = clFragmentContent;
    this.clFragmentMeasure = clFragmentMeasure;
    this.clFragmentTitle = clFragmentTitle;
    this.imageView = imageView;
    this.llFragmentMeasure = llFragmentMeasure;
    this.slwgFragment = slwgFragment;
    this.tvFragmentDate = tvFragmentDate;
    this.tvFragmentName = tvFragmentName;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvSave = tvSave;
    this.viewDate = viewDate;
    this.viewDragPoint = viewDragPoint;
    this.viewEnter = viewEnter;
    this.vpFragmentGuide = vpFragmentGuide;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and pushed to the views.
   * getState returns whatever that setter last put in mState.
   */
  public abstract void setState(@Nullable TapeMeasureViewModel state);

  @Nullable
  public TapeMeasureViewModel getState() {
    return mState;
  }

  /**
   * Like setState, this leaves the storing of the config to the subclass. getConfig reads back
   * mConfig.
   */
  public abstract void setConfig(@Nullable TapeMeasureFragment.TapeMeasureConfig config);

  @Nullable
  public TapeMeasureFragment.TapeMeasureConfig getConfig() {
    return mConfig;
  }

  public abstract void setAvm(@Nullable TapeHomeViewModel avm);

  @Nullable
  public TapeHomeViewModel getAvm() {
    return mAvm;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static FragmentTapeMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapeMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the binding comes back as this class with no
    // cast.
    return ViewDataBinding.<FragmentTapeMeasureBinding>inflateInternal(inflater, R.layout.fragment_tape_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTapeMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated view is returned unattached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapeMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentTapeMeasureBinding>inflateInternal(inflater, R.layout.fragment_tape_measure, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from fragment_tape_measure, rather than
   * inflating a new one.
   */
  @NonNull
  public static FragmentTapeMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapeMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding for the
    // fragment_tape_measure layout.
    return (FragmentTapeMeasureBinding)bind(component, view, R.layout.fragment_tape_measure);
  }
}
