/*
 * Holds typed references to the four views of the include_title_right_text layout and a bindable
 * TitleTextBean, and offers static factories that inflate or bind that layout through
 * ViewDataBinding. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so all paths end in
 * inflateInternal or the protected bind with the same layout id. IncludeTitleRightTextBindingImpl
 * supplies setMulTitle, which stores the bean in mMulTitle and schedules a rebind; getMulTitle
 * only reads that field.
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
import com.tormenix.database.api.bean.TitleTextBean;

public abstract class IncludeTitleRightTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton includeMulBackIv;

  @NonNull
  public final ConstraintLayout includeMulTitleCl;

  @NonNull
  public final AppCompatTextView includeMulTitleTv;

  @NonNull
  public final AppCompatTextView includeRightTv;

  /**
   * Last TitleTextBean handed to setMulTitle, and may be null; on the next rebind the title text
   * and both click listeners are taken from it, or set to null when it is null.
   */
  @Bindable
  protected TitleTextBean mMulTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views arrive already cast by the
   * subclass, which maps them from the inflated root.
   */
  protected IncludeTitleRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton includeMulBackIv, ConstraintLayout includeMulTitleCl,
      AppCompatTextView includeMulTitleTv, AppCompatTextView includeRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMulBackIv = includeMulBackIv;
    this.includeMulTitleCl = includeMulTitleCl;
    this.includeMulTitleTv = includeMulTitleTv;
    this.includeRightTv = includeRightTv;
  }

  public abstract void setMulTitle(@Nullable TitleTextBean mulTitle);

  @Nullable
  public TitleTextBean getMulTitle() {
    return mMulTitle;
  }

  @NonNull
  public static IncludeTitleRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitleRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object created for it, so
    // this cast-free return depends on the layout belonging to this binding class.
    return ViewDataBinding.<IncludeTitleRightTextBinding>inflateInternal(inflater, R.layout.include_title_right_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTitleRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleRightTextBinding>inflateInternal(inflater, R.layout.include_title_right_text, null, false, component);
  }

  @NonNull
  public static IncludeTitleRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound to a layout whose binding is not an
    // IncludeTitleRightTextBinding.
    return (IncludeTitleRightTextBinding)bind(component, view, R.layout.include_title_right_text);
  }
}
