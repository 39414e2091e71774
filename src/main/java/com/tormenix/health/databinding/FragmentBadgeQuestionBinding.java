/*
 * Declares the typed binding for the fragment_badge_question layout: the included second-level
 * title binding plus three bindable inputs (view model, config and list adapter) whose setters a
 * subclass implements. The static inflate and bind overloads all resolve to that layout id; the
 * overloads that take no component pass DataBindingUtil's default component.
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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.badge.BadgeQuestionAdapter;
import com.tormenix.health.ui.fragments.badge.BadgeQuestionFragment;
import com.tormenix.health.ui.fragments.badge.BadgeQuestionViewModel;

public abstract class FragmentBadgeQuestionBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, which is set once in the constructor.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * These inputs are written by the subclass setters; the getters below only return the last
   * stored value, which may be null.
   */
  @Bindable
  protected BadgeQuestionViewModel mState;

  @Bindable
  protected BadgeQuestionFragment.BadgeQuestionConfig mConfig;

  @Bindable
  protected BadgeQuestionAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentBadgeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable BadgeQuestionViewModel State);

  @Nullable
  public BadgeQuestionViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable BadgeQuestionFragment.BadgeQuestionConfig Config);

  @Nullable
  public BadgeQuestionFragment.BadgeQuestionConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BadgeQuestionAdapter Adapter);

  @Nullable
  public BadgeQuestionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<FragmentBadgeQuestionBinding>inflateInternal(inflater, R.layout.fragment_badge_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<FragmentBadgeQuestionBinding>inflateInternal(inflater, R.layout.fragment_badge_question, null, false, component);
  }

  @NonNull
  public static FragmentBadgeQuestionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBadgeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // fragment_badge_question.
    return (FragmentBadgeQuestionBinding)bind(component, view, R.layout.fragment_badge_question);
  }
}
