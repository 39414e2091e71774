package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.AboutFragment;
import com.tormenix.health.ui.fragments.AboutViewModel;

/**
 * This is an abstract holder for the views of fragment_about. The subclass implements the setters
 * and the code that writes values into the views.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final AppCompatImageView ivFragmentLogo;

  @NonNull
  public final TextView textView175;

  /**
   * This is the binding object of an included layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentName;

  /**
   * mState and mConfig are assigned only by the subclass setters. The getters return null until a
   * setter has run.
   */
  @Bindable
  protected AboutViewModel mState;

  @Bindable
  protected AboutFragment.AboutConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   * FragmentAboutBindingImpl passes 2.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView49, AppCompatImageView ivFragmentLogo, TextView textView175,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView49 = imageView49;
    this.ivFragmentLogo = ivFragmentLogo;
    this.textView175 = textView175;
    this.titleFragment = titleFragment;
    this.tvFragmentName = tvFragmentName;
  }

  public abstract void setState(@Nullable AboutViewModel state);

  @Nullable
  public AboutViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AboutFragment.AboutConfig config);

  @Nullable
  public AboutFragment.AboutConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all fall back to the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   * @param root The view to attach the views inflated by this binding to.
   * @param inflater The LayoutInflater used to inflate the View
   * @param component The optional DataBindingComponent instance to use with this binding
   * @param attachToRoot True to attach the inflated view hierarchy to the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must map to FragmentAboutBinding. The result is used as that type
    // without a further check.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent instance.
   * @param view The root view of the inflated layout. Bindings are created for all the child
   *             views.
   * @param component The optional DataBindingComponent instance to use with this
   *                  binding.
   */
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about. The result is cast to this class.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
