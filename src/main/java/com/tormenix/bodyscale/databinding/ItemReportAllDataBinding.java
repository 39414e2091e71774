/*
 * Declares typed handles for ten views of R.layout.item_report_all_data, plus the static ways to
 * obtain a binding for it. A subclass extracts the views from the inflated tree and hands them to
 * the constructor, which only stores them. Every inflate overload ends in inflateInternal with
 * this layout id, and both bind overloads wrap a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_report_all_data.
 */
public abstract class ItemReportAllDataBinding extends ViewDataBinding {
  @NonNull
  public final View itemReportAllDataTopView;

  @NonNull
  public final View itemReportAllDataInnerTopView;

  /**
   * Declared with the module's rounded-corner container type; the view at this id in the layout
   * has to be of that type, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout itemReportAllDataCl;

  @NonNull
  public final ImageView itemReportAllDataIv;

  @NonNull
  public final TextView itemReportAllDataTitleTv;

  @NonNull
  public final TextView itemReportAllDataValueTv;

  @NonNull
  public final TextView itemReportAllDataStateTv;

  @NonNull
  public final View itemReportAllDataInnerBottomView;

  @NonNull
  public final View itemReportAllDataBottomLine;

  @NonNull
  public final View itemReportAllDataBottomView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemReportAllDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemReportAllDataTopView,
      View itemReportAllDataInnerTopView,
      CustomRoundedCornerConstraintLayout itemReportAllDataCl,
      ImageView itemReportAllDataIv,
      TextView itemReportAllDataTitleTv,
      TextView itemReportAllDataValueTv,
      TextView itemReportAllDataStateTv,
      View itemReportAllDataInnerBottomView,
      View itemReportAllDataBottomLine,
      View itemReportAllDataBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReportAllDataTopView = itemReportAllDataTopView;
    this.itemReportAllDataInnerTopView = itemReportAllDataInnerTopView;
    this.itemReportAllDataCl = itemReportAllDataCl;
    this.itemReportAllDataIv = itemReportAllDataIv;
    this.itemReportAllDataTitleTv = itemReportAllDataTitleTv;
    this.itemReportAllDataValueTv = itemReportAllDataValueTv;
    this.itemReportAllDataStateTv = itemReportAllDataStateTv;
    this.itemReportAllDataInnerBottomView = itemReportAllDataInnerBottomView;
    this.itemReportAllDataBottomLine = itemReportAllDataBottomLine;
    this.itemReportAllDataBottomView = itemReportAllDataBottomView;
  }

  @NonNull
  public static ItemReportAllDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportAllDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportAllDataBinding>inflateInternal(inflater, R.layout.item_report_all_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportAllDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's top element has no container to resolve its layout attributes
    // against.
    return ViewDataBinding.<ItemReportAllDataBinding>inflateInternal(inflater, R.layout.item_report_all_data, null, false, component);
  }

  public static ItemReportAllDataBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated item_report_all_data tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportAllDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the bound layout id resolving to this binding class.
    return (ItemReportAllDataBinding)bind(component, view, R.layout.item_report_all_data);
  }
}
