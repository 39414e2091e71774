/*
 * Holds typed references to the seven views of the fragment_welcome layout, among them a Lottie
 * view and the tvSave text view, plus two binding variables: a WelcomeViewModel kept as state and
 * the WelcomeFragment's FragmentConfig. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding and return this type. setState and setConfig are abstract, left
 * to a subclass that redraws on change.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.WelcomeFragment;
import com.tormenix.health.view_model.login.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final View guideView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeSubTitle;

  /**
   * In the shown code only setState writes it, so getState returns null until a state is given.
   */
  @Bindable
  protected WelcomeViewModel mState;

  /**
   * In the shown code only setConfig writes it; null until then.
   */
  @Bindable
  protected WelcomeFragment.FragmentConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. Each view argument is
   * stored in its matching field, in order.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, ConstraintLayout cslContent, View guideView,
      LottieAnimationView lottieView, AppCompatTextView tvSave, TextView tvWelcome,
      TextView tvWelcomeSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.guideView = guideView;
    this.lottieView = lottieView;
    this.tvSave = tvSave;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSubTitle = tvWelcomeSubTitle;
  }

  /**
   * An implementation records the state and requests a rebind; null is accepted.
   */
  public abstract void setState(@Nullable WelcomeViewModel state);

  @Nullable
  public WelcomeViewModel getState() {
    return mState;
  }

  /**
   * An implementation records the config; null is accepted.
   */
  public abstract void setConfig(@Nullable WelcomeFragment.FragmentConfig config);

  @Nullable
  public WelcomeFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default component. root provides layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends component through unchanged; the generic call returns this type without a cast.
   */
  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller attaches the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_welcome layout, as the lookup uses that layout
   * id.
   */
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
