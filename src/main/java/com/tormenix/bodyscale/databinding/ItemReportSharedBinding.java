/*
 * Holds typed handles for the five id-bearing views of R.layout.item_report_shared, plus the
 * factory methods that inflate that layout or attach to an existing tree of it. The subclass
 * resolves the views and the constructor just assigns them. The inflate overloads go through
 * inflateInternal with this layout id, while bind wraps a tree that was already inflated.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_report_shared.
 */
public abstract class ItemReportSharedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemReportAllDataIv;

  /**
   * The only plain View among the handles, so the layout may use any View type at this id.
   */
  @NonNull
  public final android.view.View itemReportAllDataLine;

  @NonNull
  public final android.widget.TextView itemReportAllDataStateTv;

  @NonNull
  public final android.widget.TextView itemReportAllDataTitleTv;

  @NonNull
  public final android.widget.TextView itemReportAllDataValueTv;

  /**
   * Constructor parameters come in the order the subclass reads its slots: image, line, state,
   * title, value.
   */
  protected ItemReportSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemReportAllDataIv,
      android.view.View itemReportAllDataLine,
      android.widget.TextView itemReportAllDataStateTv,
      android.widget.TextView itemReportAllDataTitleTv,
      android.widget.TextView itemReportAllDataValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReportAllDataIv = itemReportAllDataIv;
    this.itemReportAllDataLine = itemReportAllDataLine;
    this.itemReportAllDataStateTv = itemReportAllDataStateTv;
    this.itemReportAllDataTitleTv = itemReportAllDataTitleTv;
    this.itemReportAllDataValueTv = itemReportAllDataValueTv;
  }

  @NonNull
  public static ItemReportSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload of the deprecated inflate below; attachToRoot false keeps the new
    // tree detached from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSharedBinding>inflateInternal(inflater, R.layout.item_report_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root view to
    // a container.
    return ViewDataBinding.<ItemReportSharedBinding>inflateInternal(inflater, R.layout.item_report_shared, null, false, component);
  }

  public static ItemReportSharedBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_report_shared tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSharedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportSharedBinding)bind(component, view, R.layout.item_report_shared);
  }
}
