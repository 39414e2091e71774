/*
 * Abstract binding for the page_title_two_icon layout that exposes its start and end
 * AppCompatImageViews and title AppCompatTextView, plus the current TitleIconEntity. Its static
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.data.entity.TitleIconEntity;

public abstract class PageTitleTwoIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeadEnd;

  @NonNull
  public final AppCompatImageView ivHeadStart;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * The subclass's setTitle writes this field. It is also read when an icon is clicked, so it is
   * null until a title is set.
   */
  @Bindable
  protected TitleIconEntity mTitle;

  protected PageTitleTwoIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeadEnd, AppCompatImageView ivHeadStart,
      AppCompatTextView tvIncludeTitle) {
    // _localFieldCount counts the observable fields the subclass watches; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadEnd = ivHeadEnd;
    this.ivHeadStart = ivHeadStart;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setTitle(@Nullable TitleIconEntity title);

  @Nullable
  public TitleIconEntity getTitle() {
    return mTitle;
  }

  @NonNull
  public static PageTitleTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTitleTwoIconBinding>inflateInternal(inflater, R.layout.page_title_two_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PageTitleTwoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTitleTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<PageTitleTwoIconBinding>inflateInternal(inflater, R.layout.page_title_two_icon, null, false, component);
  }

  public static PageTitleTwoIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTitleTwoIconBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by the layout id, and the cast assumes the view came from
    // page_title_two_icon.
    return (PageTitleTwoIconBinding)bind(component, view, R.layout.page_title_two_icon);
  }
}
