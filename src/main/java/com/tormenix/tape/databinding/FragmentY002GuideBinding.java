/*
 * Declares the binding for the fragment_y002_guide layout. It holds final references to the
 * layout's loop indicator, included title binding, skip text and ViewPager2, plus two bindable
 * variables, a Y002GuideViewModel and a GuideConfig, whose setters a subclass must provide. The
 * static inflate and bind methods create or look up an instance for that layout. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.ui.customize.LoopIndicatorView;
import com.tormenix.tape.R;
import com.tormenix.tape.ui.fragment.Y002GuideFragment;
import com.tormenix.tape.ui.viewmodel.Y002GuideViewModel;

public abstract class FragmentY002GuideBinding extends ViewDataBinding {
  @NonNull
  public final LoopIndicatorView indicatorView;

  /**
   * The title comes from an included layout, so it is exposed as its own binding object rather
   * than as a view.
   */
  @NonNull
  public final PageTitleSecondLevelBinding title;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected Y002GuideViewModel mState;

  @Bindable
  protected Y002GuideFragment.GuideConfig mConfig;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observer slots the
   * concrete binding can register.
   */
  protected FragmentY002GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopIndicatorView indicatorView, PageTitleSecondLevelBinding title, TextView tvSkip,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.title = title;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and applied, while
   * getState only returns mState.
   */
  public abstract void setState(@Nullable Y002GuideViewModel state);

  @Nullable
  public Y002GuideViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable Y002GuideFragment.GuideConfig config);

  @Nullable
  public Y002GuideFragment.GuideConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentY002GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentY002GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentY002GuideBinding>inflateInternal(inflater, R.layout.fragment_y002_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentY002GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached, and layout params that depend
    // on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentY002GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentY002GuideBinding>inflateInternal(inflater, R.layout.fragment_y002_guide, null, false, component);
  }

  @NonNull
  public static FragmentY002GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentY002GuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_y002_guide, cast to this type.
    return (FragmentY002GuideBinding)bind(component, view, R.layout.fragment_y002_guide);
  }
}
