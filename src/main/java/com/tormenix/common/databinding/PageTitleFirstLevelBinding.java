/*
 * Binds the page_title_first_level layout for data binding: a back image button and a title text
 * view, plus a bindable TitleEntity variable. The abstract class keeps the view references and the
 * title field, and setTitle is left to a subclass. Each inflate and bind overload routes through
 * ViewDataBinding, using the default binding component unless one is supplied.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;

public abstract class PageTitleFirstLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * getTitle returns this field, which stays null until it is assigned.
   */
  @Bindable
  protected TitleEntity mTitle;

  /**
   * The view references are supplied by the caller; _localFieldCount is passed to ViewDataBinding
   * for tracking the binding's observable fields.
   */
  protected PageTitleFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivIncludeBack, AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIncludeBack = ivIncludeBack;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  /**
   * Accepts null, so a layout may be bound with no title entity.
   */
  public abstract void setTitle(@Nullable TitleEntity title);

  @Nullable
  public TitleEntity getTitle() {
    return mTitle;
  }

  @NonNull
  public static PageTitleFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil; the overload below lets a caller choose the
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given attach choice and returns the binding
    // associated with it.
    return ViewDataBinding.<PageTitleFirstLevelBinding>inflateInternal(inflater, R.layout.page_title_first_level, parent, attachToParent, component);
  }

  @NonNull
  public static PageTitleFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates unattached, with no parent.
    return ViewDataBinding.<PageTitleFirstLevelBinding>inflateInternal(inflater, R.layout.page_title_first_level, null, false, component);
  }

  @NonNull
  public static PageTitleFirstLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleFirstLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gives the binding for this view and layout; the cast narrows it to this
    // type.
    return (PageTitleFirstLevelBinding)bind(component, view, R.layout.page_title_first_level);
  }
}
