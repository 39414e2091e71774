/*
 * Declares the views and the bindable config that the fragment_health_guide_one layout exposes,
 * plus static factories that inflate that layout or attach to a view already inflated from it. A
 * subclass supplies setConfig and the change tracking. This class only holds the view references
 * and the current config, which getConfig returns as stored, possibly null.
 */
package com.tormenix.module_ring.databinding;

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

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideOneFragment;

public abstract class FragmentHealthGuideOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView healthGuideOneBackIv;

  @NonNull
  public final AppCompatTextView healthGuideOneCenterTv;

  @NonNull
  public final AppCompatTextView healthGuideOneTitleTv;

  @Bindable
  protected HealthGuideOneFragment.HealthGuideOneConfig mConfig;

  /**
   * Each view is stored in a final field only here, so the references stay fixed for the binding's
   * life. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentHealthGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView healthGuideOneBackIv, AppCompatTextView healthGuideOneCenterTv,
      AppCompatTextView healthGuideOneTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideOneBackIv = healthGuideOneBackIv;
    this.healthGuideOneCenterTv = healthGuideOneCenterTv;
    this.healthGuideOneTitleTv = healthGuideOneTitleTv;
  }

  @Nullable
  public HealthGuideOneFragment.HealthGuideOneConfig getConfig() {
    return mConfig;
  }

  public abstract void setConfig(@Nullable HealthGuideOneFragment.HealthGuideOneConfig config);

  /**
   * Uses DataBindingUtil's default component; the deprecated overloads take an explicit one.
   */
  @NonNull
  public static FragmentHealthGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideOneBinding>inflateInternal(inflater, R.layout.fragment_health_guide_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentHealthGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideOneBinding>inflateInternal(inflater, R.layout.fragment_health_guide_one, null, false, component);
  }

  @NonNull
  public static FragmentHealthGuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_health_guide_one for the cast to this type to
    // hold.
    return (FragmentHealthGuideOneBinding)bind(component, view, R.layout.fragment_health_guide_one);
  }
}
