/*
 * Gives typed access to the three views of the include_all_data_index_top layout: a plain View
 * plus a title and a value TextView. A caller gets an instance from inflate, which builds the view
 * tree and the binding together, or from bind, which wraps a tree that was already inflated. Every
 * overload ends in ViewDataBinding with this layout's id and a binding component, which is the
 * default one when none is passed. The subclass supplies the views to the constructor, so the
 * fields stay fixed for the life of the binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.include_all_data_index_top.
 */
public abstract class IncludeAllDataIndexTopBinding extends ViewDataBinding {
  @NonNull
  public final View includeAllDataView;

  @NonNull
  public final TextView includeAllDataTitleTv;

  @NonNull
  public final TextView includeAllDataValueTv;

  /**
   * The subclass passes the views it found by id in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected IncludeAllDataIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeAllDataView,
      TextView includeAllDataTitleTv,
      TextView includeAllDataValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAllDataView = includeAllDataView;
    this.includeAllDataTitleTv = includeAllDataTitleTv;
    this.includeAllDataValueTv = includeAllDataValueTv;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static IncludeAllDataIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAllDataIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAllDataIndexTopBinding>inflateInternal(inflater, R.layout.include_all_data_index_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAllDataIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout params are not resolved
   * against any parent.
   */
  @Deprecated
  @NonNull
  public static IncludeAllDataIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAllDataIndexTopBinding>inflateInternal(inflater, R.layout.include_all_data_index_top, null, false, component);
  }

  /**
   * view must be the root of an already inflated include_all_data_index_top tree; the default
   * component is used.
   */
  public static IncludeAllDataIndexTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAllDataIndexTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAllDataIndexTopBinding)bind(component, view, R.layout.include_all_data_index_top);
  }
}
