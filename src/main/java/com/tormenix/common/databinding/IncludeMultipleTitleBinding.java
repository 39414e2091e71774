/*
 * Declares the typed views and bindable TitleMulBean of the include_multiple_title layout: a back
 * button, a cancel text, a right-hand image, the header ConstraintLayout and the title text.
 * Factory methods inflate the layout or bind an existing root. setMulTitle is abstract, so pushing
 * the bean's values onto these views belongs to a subclass.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.database.api.bean.TitleMulBean;

public abstract class IncludeMultipleTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton includeMulBackIv;

  @NonNull
  public final AppCompatTextView includeMulCancelTv;

  @NonNull
  public final AppCompatImageView includeMulRightIv;

  @NonNull
  public final ConstraintLayout includeMulTitleCl;

  @NonNull
  public final AppCompatTextView includeMulTitleTv;

  /**
   * Holds the last bean given to setMulTitle; a subclass reads it when binding and it is null
   * until set.
   */
  @Bindable
  protected TitleMulBean mMulTitle;

  protected IncludeMultipleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton includeMulBackIv,
      AppCompatTextView includeMulCancelTv, AppCompatImageView includeMulRightIv,
      ConstraintLayout includeMulTitleCl, AppCompatTextView includeMulTitleTv) {
    // _localFieldCount tells the base binding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMulBackIv = includeMulBackIv;
    this.includeMulCancelTv = includeMulCancelTv;
    this.includeMulRightIv = includeMulRightIv;
    this.includeMulTitleCl = includeMulTitleCl;
    this.includeMulTitleTv = includeMulTitleTv;
  }

  public abstract void setMulTitle(@Nullable TitleMulBean mulTitle);

  @Nullable
  public TitleMulBean getMulTitle() {
    // Returns null until setMulTitle has been called.
    return mMulTitle;
  }

  @NonNull
  public static IncludeMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_multiple_title and, when attachToRoot is true, adds it to root, which then
    // must not be null.
    return ViewDataBinding.<IncludeMultipleTitleBinding>inflateInternal(inflater, R.layout.include_multiple_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMultipleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultipleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the returned root is detached until the caller
    // places it.
    return ViewDataBinding.<IncludeMultipleTitleBinding>inflateInternal(inflater, R.layout.include_multiple_title, null, false, component);
  }

  @NonNull
  public static IncludeMultipleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMultipleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of include_multiple_title.
    return (IncludeMultipleTitleBinding)bind(component, view, R.layout.include_multiple_title);
  }
}
