/*
 * Gives callers two ways to get a binding for R.layout.item_report_common: inflate a new tree
 * through inflateInternal, or bind to a tree that is already inflated. The overloads that omit the
 * component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_report_common. It has no variables and no views with ids; the adapter only hosts header and footer views.
 */
public abstract class ItemReportCommonBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected ItemReportCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReportCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<ItemReportCommonBinding>inflateInternal(inflater, R.layout.item_report_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReportCommonBinding>inflateInternal(inflater, R.layout.item_report_common, null, false, component);
  }

  public static ItemReportCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_report_common tree; the cast assumes the binding
    // found for it has this type.
    return (ItemReportCommonBinding)bind(component, view, R.layout.item_report_common);
  }
}
