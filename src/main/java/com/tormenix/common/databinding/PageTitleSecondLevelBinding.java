/*
 * Abstract binding for the page_title_second_level layout that holds its root ConstraintLayout,
 * back AppCompatImageButton and title AppCompatTextView, plus the current TitleEntity. Its static
 * inflate and bind methods create or attach an instance through ViewDataBinding, and a concrete
 * subclass supplies setTitle and the binding passes. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleEntity;

public abstract class PageTitleSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncludeTitle;

  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * The subclass's setTitle writes this field, and getTitle and the subclass's binding pass read
   * it. It is null until a title is set.
   */
  @Bindable
  protected TitleEntity mTitle;

  protected PageTitleSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIncludeTitle, AppCompatImageButton ivIncludeBack,
      AppCompatTextView tvIncludeTitle) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncludeTitle = clIncludeTitle;
    this.ivIncludeBack = ivIncludeBack;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setTitle(@Nullable TitleEntity title);

  @Nullable
  public TitleEntity getTitle() {
    return mTitle;
  }

  @NonNull
  public static PageTitleSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTitleSecondLevelBinding>inflateInternal(inflater, R.layout.page_title_second_level, root, attachToRoot, component);
  }

  @NonNull
  public static PageTitleSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PageTitleSecondLevelBinding>inflateInternal(inflater, R.layout.page_title_second_level, null, false, component);
  }

  public static PageTitleSecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTitleSecondLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding for the view by the layout id, and the cast assumes the view was
    // inflated from page_title_second_level.
    return (PageTitleSecondLevelBinding)bind(component, view, R.layout.page_title_second_level);
  }
}
