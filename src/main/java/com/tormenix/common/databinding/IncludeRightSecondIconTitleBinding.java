/*
 * Declares the binding for the include_right_second_icon_title layout, exposing its back icon, two
 * right icons, container and title text, and holding the bound TitleRightSecondIconBean. The
 * static inflate overloads create the views through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component. IncludeRightSecondIconTitleBindingImpl implements
 * setTitleBean and the update logic.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.module.entity.TitleRightSecondIconBean;

public abstract class IncludeRightSecondIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView includeMulBackIv;

  @NonNull
  public final AppCompatImageView includeMulRightIv;

  @NonNull
  public final AppCompatImageView includeMulRightTwoIv;

  @NonNull
  public final ConstraintLayout includeMulTitleCl;

  @NonNull
  public final AppCompatTextView includeMulTitleTv;

  /**
   * Stays null until setTitleBean is called. getTitleBean returns this field directly.
   */
  @Bindable
  protected TitleRightSecondIconBean mTitleBean;

  protected IncludeRightSecondIconTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView includeMulBackIv,
      AppCompatImageView includeMulRightIv, AppCompatImageView includeMulRightTwoIv,
      ConstraintLayout includeMulTitleCl, AppCompatTextView includeMulTitleTv) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementation
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMulBackIv = includeMulBackIv;
    this.includeMulRightIv = includeMulRightIv;
    this.includeMulRightTwoIv = includeMulRightTwoIv;
    this.includeMulTitleCl = includeMulTitleCl;
    this.includeMulTitleTv = includeMulTitleTv;
  }

  /**
   * The implementation stores the bean, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleRightSecondIconBean titleBean);

  @Nullable
  public TitleRightSecondIconBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static IncludeRightSecondIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. root also supplies the layout
    // params.
    return ViewDataBinding.<IncludeRightSecondIconTitleBinding>inflateInternal(inflater, R.layout.include_right_second_icon_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightSecondIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<IncludeRightSecondIconTitleBinding>inflateInternal(inflater, R.layout.include_right_second_icon_title, null, false, component);
  }

  @NonNull
  public static IncludeRightSecondIconTitleBinding bind(@NonNull View view) {
    // Forwards with the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightSecondIconTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found or created for this view by layout id and then cast to this type.
    return (IncludeRightSecondIconTitleBinding)bind(component, view, R.layout.include_right_second_icon_title);
  }
}
