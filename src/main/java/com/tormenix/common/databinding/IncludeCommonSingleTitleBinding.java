/*
 * Declares the data binding for a title bar layout with a back icon, a container and a title text,
 * plus a bindable TitleBean variable. The class is abstract: setTitle has no body here, so a
 * concrete subclass decides how the title is applied. The static inflate and bind methods go
 * through ViewDataBinding, using either the default binding component or one the caller supplies,
 * and cast the result to this type.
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
import com.tormenix.database.api.bean.TitleBean;

public abstract class IncludeCommonSingleTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView includeMulBackIv;

  @NonNull
  public final ConstraintLayout includeMulTitleCl;

  @NonNull
  public final AppCompatTextView includeMulTitleTv;

  /**
   * Read by getTitle. No code here assigns it, so it stays null until a subclass stores a value.
   */
  @Bindable
  protected TitleBean mTitle;

  protected IncludeCommonSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView includeMulBackIv, ConstraintLayout includeMulTitleCl,
      AppCompatTextView includeMulTitleTv) {
    // The component, root and local field count go unchanged to ViewDataBinding. The three views
    // are the already-found children of that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMulBackIv = includeMulBackIv;
    this.includeMulTitleCl = includeMulTitleCl;
    this.includeMulTitleTv = includeMulTitleTv;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeCommonSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the globally set component, which may be null. The deprecated
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonSingleTitleBinding>inflateInternal(inflater, R.layout.include_common_single_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonSingleTitleBinding>inflateInternal(inflater, R.layout.include_common_single_title, null, false, component);
  }

  @NonNull
  public static IncludeCommonSingleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonSingleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against this layout id. The cast assumes
    // that layout maps to this class.
    return (IncludeCommonSingleTitleBinding)bind(component, view, R.layout.include_common_single_title);
  }
}
