/*
 * Declares the typed views and the bindable TitleEntity of the include_common_title layout, plus
 * factory methods that inflate the layout or bind an existing view. setTitle is abstract, so
 * moving the entity's values onto ivIncludeBack and tvIncludeTitle belongs to a subclass.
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

public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * Holds the last entity passed to setTitle; a subclass reads it during each binding pass.
   */
  @Bindable
  protected TitleEntity mTitle;

  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivIncludeBack, AppCompatTextView tvIncludeTitle) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIncludeBack = ivIncludeBack;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setTitle(@Nullable TitleEntity title);

  @Nullable
  public TitleEntity getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, null, false, component);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of include_common_title; the cast narrows the base lookup's result
    // to this type.
    return (IncludeCommonTitleBinding)bind(component, view, R.layout.include_common_title);
  }
}
