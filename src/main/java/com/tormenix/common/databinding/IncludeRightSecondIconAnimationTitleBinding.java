/*
 * Declares the binding for the include_right_second_icon_animation_title layout, exposing its back
 * icon, two right icons and root container, and holding the bound
 * TitleRightSecondIconAnimatorBean. Instances come from the inflate overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal, or from bind, which attaches to an existing view
 * of that layout. The overloads without a component argument forward DataBindingUtil's default
 * component. IncludeRightSecondIconAnimationTitleBindingImpl supplies setTitleBean and the logic
 * that moves bean values into the views.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.module.entity.TitleRightSecondIconAnimatorBean;

public abstract class IncludeRightSecondIconAnimationTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView includeMulAnimationBackIv;

  @NonNull
  public final AppCompatImageView includeMulAnimationRightIv;

  @NonNull
  public final AppCompatImageView includeMulAnimationRightTwoIv;

  @NonNull
  public final ConstraintLayout includeMulAnimationTitleCl;

  @Bindable
  protected TitleRightSecondIconAnimatorBean mTitleBean;

  protected IncludeRightSecondIconAnimationTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView includeMulAnimationBackIv,
      AppCompatImageView includeMulAnimationRightIv,
      AppCompatImageView includeMulAnimationRightTwoIv,
      ConstraintLayout includeMulAnimationTitleCl) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMulAnimationBackIv = includeMulAnimationBackIv;
    this.includeMulAnimationRightIv = includeMulAnimationRightIv;
    this.includeMulAnimationRightTwoIv = includeMulAnimationRightTwoIv;
    this.includeMulAnimationTitleCl = includeMulAnimationTitleCl;
  }

  /**
   * The implementation must store the bean, mark it dirty and request a rebind so the views pick
   * up its values.
   */
  public abstract void setTitleBean(@Nullable TitleRightSecondIconAnimatorBean titleBean);

  @Nullable
  public TitleRightSecondIconAnimatorBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static IncludeRightSecondIconAnimationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any component set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconAnimationTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way, root supplies
    // the layout params.
    return ViewDataBinding.<IncludeRightSecondIconAnimationTitleBinding>inflateInternal(inflater, R.layout.include_right_second_icon_animation_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightSecondIconAnimationTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconAnimationTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the layout's root params are not resolved against any parent and
    // the view is left detached.
    return ViewDataBinding.<IncludeRightSecondIconAnimationTitleBinding>inflateInternal(inflater, R.layout.include_right_second_icon_animation_title, null, false, component);
  }

  @NonNull
  public static IncludeRightSecondIconAnimationTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconAnimationTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library looks up or creates the binding for this view by layout id, and the
    // result is cast to this type.
    return (IncludeRightSecondIconAnimationTitleBinding)bind(component, view, R.layout.include_right_second_icon_animation_title);
  }
}
