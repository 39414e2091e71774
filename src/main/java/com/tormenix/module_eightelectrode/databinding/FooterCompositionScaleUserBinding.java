/*
 * Declares the typed binding for the footer_composition_scale_user layout. It exposes three views
 * that a subclass constructor fills in, and three bindable variables whose setters are left
 * abstract. Static factories either inflate the layout or attach to a view that is already
 * inflated. Callers get an instance through inflate or bind, then pass in the state, home view
 * model and config objects; the concrete subclass decides which setters lead to a view update.
 * Getters only return the last stored value, so each reports null until its setter has run.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel;

/**
 * The views are public final references, so callers reach the expand row, arrow image and label
 * directly. All rebinding logic sits in the subclass.
 */
public abstract class FooterCompositionScaleUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslExpand;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView tvShowMore;

  @Bindable
  protected CompositionScaleUserViewModel mState;

  @Bindable
  protected EightElectrodeHomeViewModel mHomeViewmodel;

  @Bindable
  protected CompositionScaleUserFragment.CompositionScaleUserConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * three views arrive already resolved from the inflated hierarchy.
   */
  protected FooterCompositionScaleUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslExpand, ImageView imgExpand, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslExpand = cslExpand;
    this.imgExpand = imgExpand;
    this.tvShowMore = tvShowMore;
  }

  public abstract void setState(@Nullable CompositionScaleUserViewModel state);

  @Nullable
  public CompositionScaleUserViewModel getState() {
    return mState;
  }

  public abstract void setHomeViewmodel(@Nullable EightElectrodeHomeViewModel homeViewmodel);

  @Nullable
  public EightElectrodeHomeViewModel getHomeViewmodel() {
    return mHomeViewmodel;
  }

  public abstract void setConfig(@Nullable CompositionScaleUserFragment.CompositionScaleUserConfig config);

  @Nullable
  public CompositionScaleUserFragment.CompositionScaleUserConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FooterCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil.setDefaultComponent, if
    // there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.footer_composition_scale_user and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<FooterCompositionScaleUserBinding>inflateInternal(inflater, R.layout.footer_composition_scale_user, root, attachToRoot, component);
  }

  @NonNull
  public static FooterCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no parent layout params.
    return ViewDataBinding.<FooterCompositionScaleUserBinding>inflateInternal(inflater, R.layout.footer_composition_scale_user, null, false, component);
  }

  public static FooterCompositionScaleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterCompositionScaleUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The layout id selects the binding
    // class, which is what makes the cast hold.
    return (FooterCompositionScaleUserBinding)bind(component, view, R.layout.footer_composition_scale_user);
  }
}
