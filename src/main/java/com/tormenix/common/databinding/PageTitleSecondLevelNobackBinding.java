/*
 * Abstract binding for the page_title_second_level_noback layout that exposes its back
 * AppCompatImageButton and title AppCompatTextView, plus the current TitleEntity. Its static
 * inflate and bind methods create or attach an instance through ViewDataBinding, and a concrete
 * subclass supplies setTitle and the binding work. The overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class PageTitleSecondLevelNobackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * The subclass's setTitle writes this field and getTitle returns it. It is null until a title is
   * set.
   */
  @Bindable
  protected TitleEntity mTitle;

  protected PageTitleSecondLevelNobackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ivIncludeBack, AppCompatTextView tvIncludeTitle) {
    // _localFieldCount counts the observable fields the subclass watches; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIncludeBack = ivIncludeBack;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setTitle(@Nullable TitleEntity title);

  @Nullable
  public TitleEntity getTitle() {
    return mTitle;
  }

  @NonNull
  public static PageTitleSecondLevelNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleSecondLevelNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTitleSecondLevelNobackBinding>inflateInternal(inflater, R.layout.page_title_second_level_noback, root, attachToRoot, component);
  }

  @NonNull
  public static PageTitleSecondLevelNobackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleSecondLevelNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<PageTitleSecondLevelNobackBinding>inflateInternal(inflater, R.layout.page_title_second_level_noback, null, false, component);
  }

  public static PageTitleSecondLevelNobackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTitleSecondLevelNobackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding by the layout id, and the cast assumes the view came from
    // page_title_second_level_noback.
    return (PageTitleSecondLevelNobackBinding)bind(component, view, R.layout.page_title_second_level_noback);
  }
}
